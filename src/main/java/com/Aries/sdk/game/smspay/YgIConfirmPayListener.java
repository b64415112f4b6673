/*
 * Carries the answer to a confirm tip; true goes on to pay.
 */
package com.Aries.sdk.game.smspay;

public interface YgIConfirmPayListener {
	void onResult(boolean confirmed);
}
