/*
 * Base for the SMS pay adapter. Subclasses show the confirm tip and run the payment. From here
 * they take the product check and each product's JSON info, both read from the config that
 * Aries4GameBasic holds. The static getters give key names inside that JSON, not values.
 */
package com.Aries.sdk.game.smspay;

import android.app.Activity;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.sdk.game.Aries4GameSmsPayListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A channel's side of Aries4GameSmsPay. Products stand in the common config under their id, their
 * info as a JSON object.
 */
public abstract class YgSmsPayAdapterBase {
	public abstract void pay(Activity activity, String productId, Aries4GameSmsPayListener listener);

	public abstract void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener);

	/** Only a product that the config holds may be bought. */
	protected boolean canAlertConfirmDialog(Activity activity, String productId) {
		// Any key of the config passes this check, not only product entries.
		return Aries4GameBasic.getInstance().getConfig(activity).containsKey(productId);
	}

	/** An empty object for a product that the config lacks. */
	public static JSONObject getProductInfo(String productId) {
		// Aries4GameSmsPay loaded the config before it created the adapter.
		String info = Aries4GameBasic.getInstance().getConfig(null).getProperty(productId, "{}");
		try {
			// A product entry must be a JSON object, as the "{}" default is.
			return new JSONObject(info);
		} catch (JSONException e) {
			// A malformed entry becomes an unchecked exception that names the product id.
			throw new IllegalStateException(productId + " in aries_4_game_common_config", e);
		}
	}

	/**
	 * Used as keys into the product's JSON, e.g. getProductInfo(id).optString(getProductPrice()).
	 */
	public static String getProductAppName() {
		return "app_name";
	}

	public static String getProductName() {
		return "product_name";
	}

	public static String getProductPrice() {
		return "price";
	}

	public static String getFeeIdCmcc() {
		return "feeid_cmcc";
	}

	public static String getFeeIdUnicom() {
		return "feeid_unicom";
	}

	public static String getFeeIdTelecom() {
		return "feeid_telecom";
	}

	public static String getFeeIdCmmm() {
		return "feeid_cmmm";
	}
}
