/*
 * Receives the outcome of a purchase: paid, failed, or declined.
 */
package com.Aries.sdk.game;

public interface Aries4GameSmsPayListener {
	void onSuccess();

	void onFailed();

	void onCanceled();
}
