/*
 * Performs SMS payment through the UC pay core. pay reads product fields by id and puts app name,
 * product name, amount and a pay code into an Intent. It then calls SDKCore.pay and relays the
 * outcome to the listener on the UI thread. The pay code comes from a chain: getSimState gates
 * getOperator, which reads the SIM's MCC+MNC string. getOperatorByMnc maps that string to 0, 1 or
 * 2, and getPaycode picks the matching fee id. showConfirmTip hands the base class's confirm
 * decision straight to its listener.
 */
package com.Aries.sdk.game.smspay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.Aries.sdk.game.Aries4GameSmsPayListener;

import org.json.JSONObject;

public class YgSmsPayAdapterUc extends YgSmsPayAdapterBase {
	private static final String TAG = "YgSmsPayAdapterUc";
	
	@Override
	public void pay(final Activity activity,String productId,
			final Aries4GameSmsPayListener listener) {
		
		// optString returns an empty string for a missing key, so absent product fields reach the
		// Intent as empty extras.
		JSONObject jsonObj =getProductInfo(productId);
		String appname=jsonObj.optString(getProductAppName());
		String proName  =jsonObj.optString(getProductName());
		String proPrice = jsonObj.optString(getProductPrice());
		
		Log.i(TAG,"appname=" + appname + "--proName=" + proName + "--price=" + proPrice);
		
		Intent dataIntent = new Intent();
		dataIntent.putExtra("app_name", appname);
		dataIntent.putExtra("product_name", proName);
		// The price goes in as the same string stored in the product info, without conversion.
		dataIntent.putExtra("order_amount", proPrice);
		
		
		// This may be an empty string when the SIM's operator has no code; the toast in getPaycode
		// is the only notice, and pay is still called.
		String paycode = getPaycode(productId, activity.getApplicationContext());
		dataIntent.putExtra("pay_code", paycode);
		
		try {
			// Listener results are posted to the UI thread. If pay itself throws, the order failed.
			SDKCore.pay(activity, dataIntent,new SDKCallbackListener() {
						@Override
						public void onSuccessful(int callbackType,
								final Response data) {

							// A type other than 100 or 101 produces no listener call.
							if (data.getType() == 100) {
								// 支付初始化成功，无需处理

							} else if (data.getType() == 101) {
								// 支付成功
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										data.setMessage("00");
										listener.onSuccess();
									}
								});
							} 
						}

						@Override
						public void onErrorResponse(SDKError err) {
							// 支付失败，err为异常信息。
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									listener.onFailed();
								}
							});
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					listener.onFailed();
				}
			});
		}
		
	}
	
	/**
	 * 按SIM卡运营商从付费点信息中取得paycode
	 */
	
	private static String getPaycode(String productId,
			Context ctx) {
		// Toasts below are shown on the application context passed in by pay.
		int operator=getOperatorByMnc(getOperator(ctx));
		JSONObject jsonObj = getProductInfo(productId);
		String paycode="";
		String paycode_cmcc=jsonObj.optString(getFeeIdCmcc());
		String paycode_unicom=jsonObj.optString(getFeeIdUnicom());
		String paycode_telecom=jsonObj.optString(getFeeIdTelecom());
		String paycode_cmmm=jsonObj.optString(getFeeIdCmmm());

		// For example, SIM code "46001" gives operator 1, so the unicom fee id is used; if it is
		// empty, the toast shows and "" is returned.
		switch (operator) {
		case 0:
			 // Only operator 0 has a fallback, from the cmcc code to the cmmm code.
			 if(!TextUtils.isEmpty(paycode_cmcc)){
				 paycode=paycode_cmcc;
			 }else if(!TextUtils.isEmpty(paycode_cmmm)){
				 paycode=paycode_cmmm;
			 }else{
				 Toast.makeText(ctx, "不支持中国移动卡", Toast.LENGTH_SHORT).show();	
			 }
			break;
		case 1:
			 if(!TextUtils.isEmpty(paycode_unicom)){
				 paycode=paycode_unicom;
			 }else{
				 Toast.makeText(ctx, "不支持中国联通卡", Toast.LENGTH_SHORT).show();
			 }
			break;
		case 2:
			 if(!TextUtils.isEmpty(paycode_telecom)){
				 paycode=paycode_telecom;
			 }else{
				 Toast.makeText(ctx, "不支持中国电信卡", Toast.LENGTH_SHORT).show();
			 }
			break;
		default:
			Toast.makeText(ctx, "请检查sim卡的状态", Toast.LENGTH_SHORT).show();
		}
		
		return paycode;

	}
	
	/**
	 * 是否插入，并且读sim卡数据
	 */
	public static boolean getSimState(Context ctx) {
		TelephonyManager telephonyManager = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		int simState = telephonyManager.getSimState();
		// Only SIM_STATE_READY counts; absent, locked or unknown states all return false.
		if (simState == TelephonyManager.SIM_STATE_READY) {
			return true;
		}
		return false;
	}

	/**
	 * 取得SIM卡运营商代码(MCC+MNC)，SIM卡未就绪时返回空串。
	 */
	public static String getOperator(Context ctx) {
		String type = "";
		if (getSimState(ctx)) {
			TelephonyManager telephonyManager = (TelephonyManager) ctx
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A null operator string is left as the empty default.
			String operator = telephonyManager.getSimOperator();
			if (operator != null) {
				type = operator;
			}
		}
		return type;
	}
	
	/**
	 * 通过已解析的SIM取得运营商类型
	 * 
	 * 返回int 0为中国移动、1为中国联通、2为中国电信
	 */

	public static int getOperatorByMnc(String mccmnc) {
		// Empty input returns 0. Unparsable input also returns 0, because networkOperator stays 0
		// and matches no case, and so do unlisted codes. For example, "46003" returns 2.
		int type = 0;
		if (TextUtils.isEmpty(mccmnc)) {
			type = 0;
		} else {
			int networkOperator = 0;
			try {
				networkOperator = Integer.parseInt(mccmnc);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			switch (networkOperator) {
			case 46000:
				// 中国移动
			case 46002:
			case 46007:
			case 46020: // 中国铁通
				type = 0;
				break;

			case 46001: // 中国联通
			case 46006:
				type = 1;
				break;

			case 46003: // 中国电信
			case 46005:
			case 46011:
				type = 2;
				break;

			default:
				break;
			}
		}
		return type;
	}
	
	/**
	 * UC 计费的confirm Dialog 全部采用基类默认的Confirm Dialog
	 */
	@Override
	public void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener){
		// No dialog is shown here; canAlertConfirmDialog's answer goes directly to onResult, and
		// with a null listener it is dropped.
		if (canAlertConfirmDialog(activity, productId)) {
			if(listener != null) {
				listener.onResult(true);
			}
		} else {
			if(listener != null) {
				listener.onResult(false);
			}
		}
	}
	
}
