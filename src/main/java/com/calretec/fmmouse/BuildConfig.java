package com.calretec.fmmouse;

public final class BuildConfig {
    public final static boolean DEBUG=true;
}
