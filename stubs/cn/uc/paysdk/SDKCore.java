// Stand-in for UC's SMS billing: logs the order it is handed and answers unpaid; it bills nothing.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	private static final String TAG = "SDKCore";

	public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
		Log.i(TAG, "pay app_name=" + order.getStringExtra("app_name")
				+ " product_name=" + order.getStringExtra("product_name")
				+ " order_amount=" + order.getStringExtra("order_amount")
				+ " pay_code=" + order.getStringExtra("pay_code"));
		listener.onErrorResponse(new SDKError("unpaid"));
	}

	public static void exitSDK(Activity activity) {
		Log.i(TAG, "exitSDK");
	}
}
