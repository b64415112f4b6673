/*
 * Connects the game's basic layer to the UC game SDK. It initialises the SDK once, forwards resume
 * and pause to the SDK lifecycle, and on destroy exits both the pay core and the game SDK.
 * initOtherConfigInfo stores the two cmmm values from Properties, and singleInit passes them to
 * init only if it runs after they are read. Init happens on the first resume of the configured
 * main activity, or of any activity when no main activity name is set.
 */
package com.Aries.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.Aries.sdk.game.Aries4GameBasic;

import java.util.Properties;

public class YgBasicAdapterUc extends YgBasicAdapterBase {
	private static final String TAG = "YgBasicAdapterUc";
	// uc config
	private String cmmm_appId;
	private String cmmm_appKey;
	private boolean isInited = false;
	
	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		
		String mainActivity = Aries4GameBasic.getInstance().getMainActivityName();
		// If no main activity name is configured, the first resumed activity of any class starts
		// init.
		if ( mainActivity == null || mainActivity.length() == 0 ) {
			this.singleInit(activity);
		}
		else if (activity != null && activity.getClass().getName().equals(mainActivity)) { // Main Activity
			this.singleInit(activity);
		}
		
		// This is forwarded on every resume, after the possible init call, so the SDK sees the
		// first resume once init has been requested.
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_RESUME);
	}
	
	private void singleInit(Activity activity) {
		if ( isInited == false ) {
			// The flag is set before init is attempted, so an init that throws is only logged and
			// never retried on later resumes.
			isInited = true;

			// 1: pay init response callback
			UCGameSdk.defaultSdk().setCallback(1, new SDKCallbackListener(){
				@Override
				public void onSuccessful(int callbackType, Response response) {
					// Only response type 100 is logged, as pay-init success by its own message;
					// other types are ignored.
					if ( response.getType() == 100 ) {
						Log.i(TAG, "uc支付初始化成功啦!");
					}
				}

				@Override
				public void onErrorResponse(SDKError err) {
					Log.i(TAG, err.getMessage());
				}
			});

			UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String> () {
				@Override
				public void callback(int pcType, String mapStr) {
					switch (pcType) {
					default:
						break;
					}
				}
			});

			try {
				
				Bundle bundle = new Bundle();
				// app_key is added only together with app_id, so a missing app_id sends an empty
				// bundle, while app_key can still be null when app_id is present.
				if ( cmmm_appId != null ) {
					bundle.putString("app_id", cmmm_appId);
					bundle.putString("app_key", cmmm_appKey);
				}
				UCGameSdk.defaultSdk().init(activity, bundle); 
			}
			catch(Exception ex) {
				Log.i(TAG, ex.getMessage());
			}
		}
	}
	
	// uc config
	@Override
	protected void initOtherConfigInfo(Properties props) {
    	cmmm_appId = props.getProperty("cmmm_appId");
    	cmmm_appKey = props.getProperty("cmmm_appKey");
	}

	@Override
	public boolean isMusic() {
		return false;
	}

	@Override
	public void share(Context aCtx, Uri aImageUri) {
	}

	@Override
	public void destroy() {
		 // This exits with the current activity from the shared Aries4GameBasic singleton rather
		 // than one passed in, closing the pay core before the game SDK.
		 Activity activity = Aries4GameBasic.getInstance().getCurrentActivity(); 
		 SDKCore.exitSDK( activity );
		 UCGameSdk.defaultSdk().exit(null); 
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		UCGameSdk.defaultSdk().lifeCycle(activity, ActivityLifeCycle.LIFE_ON_PAUSE);
	}
}
