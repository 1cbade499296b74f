/*
 * Abstract support-library Fragment whose subclasses must supply a no-argument update() method.
 */
package com.calretec.fmmouse.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void update();

}
