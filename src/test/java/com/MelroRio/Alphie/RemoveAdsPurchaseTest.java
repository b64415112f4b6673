/*
 * Robolectric tests of the remove-ads purchase, from the game's buy methods down to the billing
 * call. The SDKCore stub answers every order as unpaid. Two nested shadows swap in a paid answer
 * or a throwing call, each for a single test, through @Config. Results are read from the latest
 * toast, the SDKCore and Unity logs, and the listener's own calls.
 */
package com.MelroRio.Alphie;

import static com.MelroRio.Alphie.AlphiemainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import com.Aries.sdk.game.Aries4GameSmsPay;
import com.Aries.sdk.game.Aries4GameSmsPayListener;
import com.Aries.sdk.game.smspay.YgSmsPayAdapterUc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
	/** UC billing as it answers a paid order; only this test uses it. */
	@Implements(SDKCore.class)
	public static class PaidSDKCore {
		@Implementation
		public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
			// Answers inside pay with type 101, so the toast and Unity message exist as soon as
			// Egamebuy returns.
			listener.onSuccessful(1, new Response(101));
		}
	}

	/** UC billing when it throws on an order, as before its SDK is set up. */
	@Implements(SDKCore.class)
	public static class FailingSDKCore {
		@Implementation
		public static void pay(Activity activity, Intent order, SDKCallbackListener listener) {
			// The test still expects the failure toast, so this throw must be caught on its way
			// back to the game.
			throw new IllegalStateException("SDK not initialised");
		}
	}

	private static AlphiemainActivity startGame() {
		return Robolectric.buildActivity(AlphiemainActivity.class).setup().get();
	}

	@Test
	public void unpaidFails() {
		startGame().threeBuy();
		// The unpaid answer gives the failure toast. The order carries the app name, product name
		// and a two-decimal amount, and nothing reaches Unity.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("SDKCore").contains("pay app_name=Alphie product_name=去广告 order_amount=2.00"));
		assertEquals("", logs("Unity"));
	}

	@Test
	@Config(shadows = PaidSDKCore.class)
	public void paidRemovesAds() {
		startGame().Egamebuy();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// A paid order sends exactly one message to the Unity side, ServerObject.responseBuy with
		// the product id.
		assertEquals("ServerObject.responseBuy(com.MelroRio.Alphie.RemoveAds)\n", logs("Unity"));
	}

	@Test
	@Config(shadows = FailingSDKCore.class)
	public void payThatThrowsFails() {
		startGame().threeBuy();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void productOutsideTheConfigIsCanceled() {
		final StringBuilder results = new StringBuilder();
		Aries4GameSmsPay.getInstance().startPay(startGame(), "no_such_product", new Aries4GameSmsPayListener() {
			@Override
			public void onSuccess() {
				results.append("success");
			}

			@Override
			public void onFailed() {
				results.append("failed");
			}

			@Override
			public void onCanceled() {
				results.append("canceled");
			}
		});
		// Both checks run right after startPay returns, so the confirm step must answer no at once
		// for a product the config lacks, and SDKCore.pay never runs.
		assertEquals("canceled", results.toString());
		assertEquals("", logs("SDKCore"));
	}

	@Test
	public void paycodeFollowsTheCarrier() {
		AlphiemainActivity game = startGame();
		ShadowTelephonyManager sim = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
		// Each row pairs a SIM operator code with the pay code the order must end with. For
		// example, "46001" must give pay_code=150101.
		String[][] cases = { { "46000", "30000880000101" }, { "46001", "150101" }, { "46011", "TOOL1" } };
		for (String[] carrier : cases) {
			sim.setSimState(TelephonyManager.SIM_STATE_READY);
			sim.setSimOperator(carrier[0]);
			game.threeBuy();
			assertTrue(carrier[0], logs("SDKCore").endsWith("pay_code=" + carrier[1] + "\n"));
		}
		// With no SIM the operator reads as empty, and the order falls back to the first row's pay
		// code.
		sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("", YgSmsPayAdapterUc.getOperator(game));
		game.threeBuy();
		assertTrue(logs("SDKCore").endsWith("pay_code=30000880000101\n"));
		// An MNC that is not all digits maps to 0.
		assertEquals(0, YgSmsPayAdapterUc.getOperatorByMnc("46x01"));
	}
}
