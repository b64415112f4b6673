/*
 * Runs a purchase in two steps. The SMS pay adapter named in the common config first shows a
 * confirm tip, and only a yes goes on to its pay with the caller's listener. A no reports
 * onCanceled. The adapter is built on the first purchase and reused for all later ones.
 */
package com.Aries.sdk.game;

import android.app.Activity;

import com.Aries.sdk.game.smspay.YgIConfirmPayListener;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterBase;

import java.util.Properties;

/**
 * Hands a purchase to the SMS pay adapter that the common config names, once it is confirmed.
 */
public class Aries4GameSmsPay {
	private static Aries4GameSmsPay sInstance;
	private YgSmsPayAdapterBase mAdapter;

	public static synchronized Aries4GameSmsPay getInstance() {
		if ( sInstance == null ) {
			sInstance = new Aries4GameSmsPay();
		}
		return sInstance;
	}

	public void startPay(final Activity activity, final String productId, final Aries4GameSmsPayListener listener) {
		// The adapters read the products from the config, so it is loaded before any of them runs.
		Properties config = Aries4GameBasic.getInstance().getConfig(activity);
		if ( mAdapter == null ) {
			mAdapter = (YgSmsPayAdapterBase) Aries4GameBasic.newAdapter(config, "smspay_adapter");
		}
		mAdapter.showConfirmTip(activity, productId, new YgIConfirmPayListener() {
			@Override
			public void onResult(boolean confirmed) {
				if ( confirmed ) {
					mAdapter.pay(activity, productId, listener);
				} else {
					listener.onCanceled();
				}
			}
		});
	}
}
