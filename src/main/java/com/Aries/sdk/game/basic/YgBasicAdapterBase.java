/*
 * Base for the channel adapter that Aries4GameBasic creates by reflection, so a subclass needs a
 * public no-argument constructor. It gets the config once through initConfigInfo, then the
 * lifecycle calls, which do nothing unless overridden.
 */
package com.Aries.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.Properties;

/**
 * A channel's side of Aries4GameBasic.
 */
public abstract class YgBasicAdapterBase {
	/** Hands the adapter the common config. */
	public void initConfigInfo(Properties props) {
		initOtherConfigInfo(props);
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	/** Reads the channel's own entries of the common config. */
	protected abstract void initOtherConfigInfo(Properties props);

	public abstract boolean isMusic();

	public abstract void share(Context aCtx, Uri aImageUri);

	public abstract void destroy();
}
