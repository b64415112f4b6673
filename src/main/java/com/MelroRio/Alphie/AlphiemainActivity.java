/*
 * Extends the Unity native player activity and bridges it to Java services. It stores itself in a
 * static field that getInstace returns, and reads online config values through MobclickAgent.
 * Lifecycle events are forwarded to analytics and to the Aries4GameBasic singleton. On Unity's
 * request it starts an SMS purchase for a fixed product key and reports success back through
 * UnitySendMessage. goWeb opens WebviewActivity with the given URL.
 */
package com.MelroRio.Alphie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.Aries.sdk.game.Aries4GameBasic;
import com.Aries.sdk.game.Aries4GameSmsPay;
import com.Aries.sdk.game.Aries4GameSmsPayListener;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;

@SuppressLint("NewApi")
public class AlphiemainActivity extends UnityPlayerNativeActivity {
	/**
	 * This is set in onCreate and never cleared, so it holds the most recently created instance;
	 * the lifecycle methods pass it instead of this.
	 */
	public static AlphiemainActivity m_instance;
	public String wandoujiaparam;
	public String baiduparam;
	public String qihooparam;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		m_instance = this;

		MobclickAgent.openActivityDurationTrack(false);

		
		MobclickAgent.updateOnlineConfig(this); //调用了该方法后，从友盟云端获取的参数才会生效。

		
		// Results are kept in public fields; qihooparam is printed on resume and re-read in
		// gameExit.
		wandoujiaparam = MobclickAgent.getConfigParams(this,
				"Adshow_wandoujia_1.0.0"); //获取参数，null表示属性不存在
		
		qihooparam=MobclickAgent.getConfigParams(this,
				"LoginShow_qihoo_1.0.0"); //获取参数，null表示属性不存在
		
	}

	public static AlphiemainActivity getInstace() {
		System.out.println("=============getinstance==============");
		return m_instance;
	}

	public void showAd() {
	}

	public void showBanner() {
	}

	/**
	 * This only logs and delegates to Egamebuy.
	 */
	public void threeBuy() {		
		System.out.println("==================ThreeBuy================");
		Egamebuy();
	}


	
	 public void goWeb(String wangzhan) {		 
		 System.out.println(wangzhan+"==================goWeb================");		 
			// Starting the web activity is posted to the UI thread.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {										
					Intent i = new Intent(AlphiemainActivity.this, WebviewActivity.class);
			        i.putExtra("URL",wangzhan);		                   
			        startActivity(i);
				}
			}); 
		 
	 }

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(m_instance);
		Aries4GameBasic.getInstance().onPause( m_instance );
		Log.e( "MobclickAgent", "------------MobclickAgent onPause--------------m_instance:" + m_instance );
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume( m_instance );
		System.out.println(qihooparam+"======================qihoo==============");
		// The adapter's resume hook is what triggers the one-time UC SDK init on the main
		// activity.
		m_instance.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				Aries4GameBasic.getInstance().onResume( m_instance );
			}
		} );
		Log.e( "MobclickAgent", "------------MobclickAgent onResume--------------m_instance:" + m_instance );
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MobclickAgent.onKillProcess(m_instance);
		// This ends in the adapter's destroy, which exits the pay core and the game SDK.
		Aries4GameBasic.getInstance().destroy();
	}


	public void Egamebuy() {
		System.out.println("==================ThreeBuy================");
		 runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// "product_map" is the product id that startPay looks up. On success, Unity
					// object ServerObject gets responseBuy with the product string, while failure
					// and cancel only show a toast.
					Aries4GameSmsPay.getInstance().startPay( AlphiemainActivity.this, "product_map", new Aries4GameSmsPayListener() {
						@Override
						public void onSuccess() {
							Toast.makeText(AlphiemainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
				                UnityPlayer.UnitySendMessage("ServerObject", "responseBuy", "com.MelroRio.Alphie.RemoveAds");								
						}

						@Override
						public void onFailed() {
							Toast.makeText(AlphiemainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onCanceled() {
							Toast.makeText(AlphiemainActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
						}
						
					});
				}
			});
		
	}
	
		public void gameExit()
		{
			// Config values are re-fetched and only printed before finish closes the activity.
			baiduparam = MobclickAgent.getConfigParams(this,
					"ShowBaidu_1.0.0"); //获取参数，null表示属性不存在
			qihooparam=MobclickAgent.getConfigParams(this,
					"LoginShow_qihoo_1.0.0"); //获取参数，null表示属性不存在
			System.out.println(baiduparam+"==============baidu=================");
			System.out.println(qihooparam+"==============qihoo=================");
			finish();

		}	
	
}
