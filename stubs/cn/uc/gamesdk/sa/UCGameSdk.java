// Stand-in for the UC channel SDK: logs what it is handed; init answers the pay-init callback.
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import java.util.HashMap;
import java.util.Map;

public class UCGameSdk {
	private static final String TAG = "UCGameSdk";
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int type, Object listener) {
		callbacks.put(type, listener);
	}

	/** The listener set under 1 hears that pay is ready (a Response of type 100). */
	public void init(Activity activity, Bundle params) {
		Log.i(TAG, "init app_id=" + params.getString("app_id") + " app_key=" + params.getString("app_key"));
		Object payInit = callbacks.get(1);
		if (payInit instanceof SDKCallbackListener) {
			((SDKCallbackListener) payInit).onSuccessful(1, new Response(100));
		}
	}

	public void lifeCycle(Activity activity, ActivityLifeCycle event) {
		Log.i(TAG, event + " " + activity);
	}

	public void exit(Activity activity) {
		Log.i(TAG, "exit");
	}
}
