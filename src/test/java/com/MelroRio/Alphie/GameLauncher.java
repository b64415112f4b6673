/*
 * Lets a developer watch one full run of the main activity, from create to destroy, in the
 * console.
 */
package com.MelroRio.Alphie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as tapping its launcher icon does, then leaves it, printing the log. It asserts
 * nothing: run it with -Dtest=GameLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void launch() {
		// Sends Robolectric's captured Log output to standard output as it is written.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(AlphiemainActivity.class).setup().pause().stop().destroy();
	}
}
