/*
 * Signs in as a user with both lights stored and checks that the lights tab shows light 1, that
 * typed values and wheel drags update each other, and that switching lights saves into profile 1.
 * Further tests save with no main list stored and check that each light keeps its own preset.
 */
package com.calretec.fmmouse;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.calretec.fmmouse.activity.MainActivity;
import com.calretec.fmmouse.fragment.LampFragment;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lights tab shows, edits and saves both lights. */
public class LampTabTest extends AppTest {
	static MainActivity lampTab(MainActivity main) {
		click(main, R.id.rbThree_lamp);
		idle();
		return main;
	}

	/** Drags the wheel's pointer to the right edge of the ring, where the wheel is red. */
	static void pickRed(View wheel) {
		// c is half the width and serves for both coordinates, so each tap lies on the horizontal
		// line through the centre, to its right; the loop taps every 2 px from halfway out to the
		// edge, each as its own down, move and up.
		float c = wheel.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		for (float r = c * 0.5f; r < c; r += 2) {
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c + r, c, 0));
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, c + r, c, 0));
			wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, c + r, c, 0));
		}
	}

	/**
	 * Reads a fresh cell from the grid's adapter; a visible background ring counts as that preset
	 * being chosen.
	 */
	static boolean ringShown(MainActivity main, int position) {
		GridView grid = (GridView) main.findViewById(R.id.lap_total_effect_total_prese_color);
		return grid.getAdapter().getView(position, null, grid)
				.findViewById(R.id.lamp_prese_color_iv_background).getVisibility() == View.VISIBLE;
	}

	@Test
	public void showsEditsAndSavesTheLights() throws Exception {
		MainActivity main = lampTab(openMain("13800000007"));
		// light 1 is stored on and in RGB mode, colour 10 + 20*256 + 30*65536
		assertTrue(checked(main, R.id.lap_total_effect_total_on_light));
		assertTrue(checked(main, R.id.lap_total_effect_total_rgb_tolb));
		assertFalse(checked(main, R.id.lap_total_effect_total_prese_tolb));
		assertTrue(checked(main, R.id.lap_total_effect_total_on_off_tog_1));
		assertEquals("呼吸", text(main, R.id.lap_total_effect_total_on_off_button_1));
		assertEquals("10", text(main, R.id.lap_total_effect_total_rgb_r_1));
		assertEquals("20", text(main, R.id.lap_total_effect_total_rgb_g_1));
		assertEquals("30", text(main, R.id.lap_total_effect_total_rgb_bl_1));
		ColorPicker wheel = (ColorPicker) main.findViewById(R.id.lap_total_effect_total_rgb_cp_1);
		assertEquals(Color.rgb(10, 20, 30), wheel.getColor());

		// Typing a new green value moves the wheel at once, and after pickRed the three fields
		// follow the wheel back.
		type(main, R.id.lap_total_effect_total_rgb_g_1, "200");
		assertEquals(Color.rgb(10, 200, 30), wheel.getColor());
		pickRed(wheel);
		assertEquals("255", text(main, R.id.lap_total_effect_total_rgb_r_1));
		assertEquals("0", text(main, R.id.lap_total_effect_total_rgb_g_1));
		assertEquals("0", text(main, R.id.lap_total_effect_total_rgb_bl_1));

		// switching to light 2 saves light 1 and shows light 2: off, preset 5
		click(main, R.id.lap_total_effect_total_on_light);
		// Red 255 with green and blue 0 packs as 255 + 0*256 + 0*65536 = 255, the same packing
		// that gives 1971210 for 10, 20, 30.
		assertEquals("255", PerformanceTabTest.profile(1).getString("light1_rgb"));
		assertEquals("0", PerformanceTabTest.profile(1).getString("light1_clrtype"));
		assertEquals("3", PerformanceTabTest.profile(1).getString("light1_speed"));
		assertEquals("9", PerformanceTabTest.profile(1).getString("light1_preset"));
		assertTrue(checked(main, R.id.lap_total_effect_total_prese_tolb));
		assertFalse(checked(main, R.id.lap_total_effect_total_on_off_tog_2));
		assertTrue(ringShown(main, 5) && !ringShown(main, 0));

		// A new MainActivity has none of the earlier views, so these values come back from what
		// the switch saved.
		MainActivity reopened = lampTab(Robolectric.buildActivity(MainActivity.class).setup().get());
		assertTrue(checked(reopened, R.id.lap_total_effect_total_rgb_tolb));
		assertEquals("255", text(reopened, R.id.lap_total_effect_total_rgb_r_1));
		assertEquals("0", text(reopened, R.id.lap_total_effect_total_rgb_g_1));
	}

	@Test
	public void savesALightIntoStoredDataWithoutProfiles() throws Exception {
		MainActivity main = lampTab(openMain("13800000007"));
		click(main, R.id.lap_total_effect_total_on_light);
		// With main removed from the stored data, the static save still writes light 2's shown
		// state, off and preset 5, into profile 1.
		changeStored(data -> data.remove("main"));
		LampFragment.saveLapmFragmentInfo();
		assertEquals("0", PerformanceTabTest.profile(1).getString("light2_on"));
		assertEquals("5", PerformanceTabTest.profile(1).getString("light2_preset"));
	}

	@Test
	public void keepsThePresetOfEachLight() throws Exception {
		MainActivity main = lampTab(openMain("13800000007"));
		GridView grid = (GridView) main.findViewById(R.id.lap_total_effect_total_prese_color);
		// Position 3 is picked for light 1 and 7 for light 2; each switch back must show that
		// light's own preset rather than the last one tapped.
		grid.performItemClick(null, 3, 3);
		click(main, R.id.lap_total_effect_total_on_light);
		assertTrue(ringShown(main, 5));
		grid.performItemClick(null, 7, 7);
		click(main, R.id.lap_total_effect_total_on_light);
		assertTrue(ringShown(main, 3) && !ringShown(main, 7));
		assertEquals("3", PerformanceTabTest.profile(1).getString("light1_preset"));
		assertEquals("7", PerformanceTabTest.profile(1).getString("light2_preset"));
	}
}
