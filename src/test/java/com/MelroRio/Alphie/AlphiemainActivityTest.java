/*
 * Robolectric tests of the game's main activity. They judge it by the log lines that the stubbed
 * UC SDK and the adapters write, by the intent it starts and by whether it is finishing. The
 * Aries4GameBasic singleton is cleared before each test, so every test builds its adapter anew.
 */
package com.MelroRio.Alphie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.Aries.sdk.game.Aries4GameBasic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AlphiemainActivityTest {
	/**
	 * Joins every message logged under the tag, one per line, so a test can search or count them.
	 */
	static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	/** Each test starts the game in a fresh process. */
	@Before
	public void newProcess() throws Exception {
		// Without this, an adapter made in an earlier test would be reused, its init would not run
		// again, and the once-only count would find none.
		Field instance = Aries4GameBasic.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void startSetsUcUpOnceAndForwardsTheLifecycle() {
		ActivityController<AlphiemainActivity> game = Robolectric.buildActivity(AlphiemainActivity.class).setup();
		game.pause().resume();
		String uc = logs("UCGameSdk");
		// Counting by split: one occurrence gives two pieces, so length - 1 is 1. A second init on
		// the resume after pause would make it 2.
		assertEquals(uc, 1, uc.split("init app_id=300008800001 app_key=A11A8242A972E442").length - 1);
		assertTrue(logs("YgBasicAdapterUc").contains("uc支付初始化成功啦!"));
		assertTrue(uc.contains("LIFE_ON_PAUSE"));
		// One resume comes from setup() and one from resume(), and both must reach the UC
		// lifecycle.
		assertEquals(uc, 2, uc.split("LIFE_ON_RESUME").length - 1);
		game.pause().stop().destroy();
		// After destroy, exit must be the last UC log line, and the billing SDK must be closed as
		// well.
		assertTrue(logs("UCGameSdk").endsWith("exit\n"));
		assertTrue(logs("SDKCore").contains("exitSDK"));
	}

	@Test
	public void otherActivityDoesNotSetUcUp() {
		// This first resume goes to the shared instance by hand with the web activity, so it
		// builds the adapter. The adapter must forward the event but not init UC for an activity
		// that is not the main one.
		Aries4GameBasic.getInstance().onResume(Robolectric.buildActivity(WebviewActivity.class).setup().get());
		String uc = logs("UCGameSdk");
		assertTrue(uc, uc.contains("LIFE_ON_RESUME") && !uc.contains("init"));
	}

	@Test
	public void goWebShowsThePage() {
		AlphiemainActivity game = Robolectric.buildActivity(AlphiemainActivity.class).setup().get();
		game.goWeb("http://localhost/alphie");
		// The intent is captured rather than launched. Building the web activity from it checks
		// that the URL extra arrives.
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
		WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
		WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost/alphie", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void getInstaceAndGameExit() {
		AlphiemainActivity game = Robolectric.buildActivity(AlphiemainActivity.class).setup().get();
		// getInstace must return the activity that was just created.
		assertSame(game, AlphiemainActivity.getInstace());
		game.gameExit();
		assertTrue(game.isFinishing());
	}
}
