// Stand-in for the Umeng analytics service: logs the lifecycle calls; the online parameters are
// the ones kept on the device (SharedPreferences "umeng_online_config").
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";
	private static Map<String, ?> onlineParams;

	public static void openActivityDurationTrack(boolean track) {
		Log.i(TAG, "activity duration track " + track);
	}

	public static void updateOnlineConfig(Context context) {
		onlineParams = context.getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE).getAll();
	}

	/** null until updateOnlineConfig has run, or where the parameter is absent. */
	public static String getConfigParams(Context context, String key) {
		Object value = onlineParams == null ? null : onlineParams.get(key);
		return value == null ? null : value.toString();
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context);
	}

	public static void onKillProcess(Context context) {
		Log.i(TAG, "onKillProcess " + context);
	}
}
