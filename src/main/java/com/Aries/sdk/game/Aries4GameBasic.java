/*
 * Keeps one process-wide instance that loads the common config from a raw resource once and, on
 * the first resume, builds the basic adapter whose class name that config gives. Every resume
 * records the activity and is passed on to that adapter. onPause and destroy call the same
 * adapter, so they need an onResume to have run first.
 */
package com.Aries.sdk.game;

import android.app.Activity;
import android.content.Context;

import com.Aries.forgamelib.R;
import com.Aries.sdk.game.basic.YgBasicAdapterBase;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Forwards the activity lifecycle to the channel adapter that the common config names.
 */
public class Aries4GameBasic {
	private static Aries4GameBasic sInstance;
	private Properties mConfig;
	private YgBasicAdapterBase mAdapter;
	private String mMainActivityName;
	private Activity mCurrentActivity;

	public static synchronized Aries4GameBasic getInstance() {
		if ( sInstance == null ) {
			sInstance = new Aries4GameBasic();
		}
		return sInstance;
	}

	/**
	 * Loads the common config on the first call; ctx is read only then.
	 */
	public synchronized Properties getConfig(Context ctx) {
		// Later calls return the cached object, so every caller shares this one Properties
		// instance.
		if ( mConfig == null ) {
			Properties props = new Properties();
			try {
				// Reading through a UTF-8 Reader keeps non-Latin values intact, where
				// Properties.load on a raw stream would take the bytes as ISO-8859-1.
				Reader reader = new InputStreamReader(ctx.getResources().openRawResource(R.raw.aries_4_game_common_config), "UTF-8");
				try {
					props.load(reader);
				} finally {
					reader.close();
				}
			} catch (IOException e) {
				// mConfig stays null after a failure, so the next call tries the load again.
				throw new IllegalStateException("aries_4_game_common_config", e);
			}
			mConfig = props;
		}
		return mConfig;
	}

	static Object newAdapter(Properties config, String key) {
		try {
			// A missing key, an unknown class or a class without a public no-argument constructor
			// all end as the IllegalStateException below. A wrong type fails later, at the
			// caller's cast.
			return Class.forName(config.getProperty(key)).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(key + " in aries_4_game_common_config", e);
		}
	}

	public void onResume(Activity activity) {
		mCurrentActivity = activity;
		// Only the first resume creates the adapter and reads main_activity, whichever activity it
		// comes from. The adapter gets initConfigInfo before its first onResume.
		if ( mAdapter == null ) {
			Properties config = getConfig(activity);
			mMainActivityName = config.getProperty("main_activity");
			mAdapter = (YgBasicAdapterBase) newAdapter(config, "basic_adapter");
			mAdapter.initConfigInfo(config);
		}
		mAdapter.onResume(activity);
	}

	public void onPause(Activity activity) {
		mAdapter.onPause(activity);
	}

	public void destroy() {
		mAdapter.destroy();
	}

	public String getMainActivityName() {
		return mMainActivityName;
	}

	public Activity getCurrentActivity() {
		return mCurrentActivity;
	}
}
