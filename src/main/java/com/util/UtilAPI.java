/*
 * Singleton bridge for Unity game code that runs exit, vibration and logging work on the
 * activity's UI thread; exit goes through the vivo SDK confirmation dialog, then a delayed process
 * shutdown.
 */
package com.util;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UtilAPI
{
	/**
	 * Must be assigned before sendAD, ExitGame or Vibrate run, since each calls runOnUiThread on
	 * it.
	 */
	public static Activity UnityActivity = null;

	/**
	 * Bound to the Looper of the thread that first calls Instance, so that thread needs one;
	 * exitFunc posts to it.
	 */
	Handler handler = new Handler();

	private static UtilAPI sInstance = null;

	public static UtilAPI Instance(){
		if (sInstance == null)
		{
			sInstance = new UtilAPI();
		}

		return sInstance;
	}

	public int Finish()
	{
		GameLog.Debug(GameLog.Logtype.W, "exit----------");
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()	{
			@Override
			public void run() {
			}
		});

		return 0;
	}

	public int sendAD(final int adid){
		GameLog.d("================>come in sendAD:" + adid);
		UnityActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {

			}
		});
		return 0;
	}

	public int ExitGame()
	{
		GameLog.Debug(GameLog.Logtype.W , "ExitGame----------");
		UnityActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run() {
				VivoUnionSDK.exit(UnityActivity, new VivoExitCallback() {
					@Override
					public void onExitCancel() {
					}
					@Override
					public void onExitConfirm() {
						exitFunc();
					}
				});
			}
		});
		// Returns 1 at once, before the player answers the asynchronous exit dialog.
		return 1;
	}

	public void HideAd()
	{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{			
				GameLog.AdDebug(GameLog.Logtype.W, "unity控制关闭");
			}
		});


	}

	void exitFunc()
	{
		// After 500 ms, finishes the current Unity activity and ends the process with exit code 0.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				UnityPlayer.currentActivity.finish();
				System.exit(0);
			}
		}, 500);
	}

	public void Vibrate(final int time) {
		GameLog.d("===========================come in Vibrate,time:"+time);
		UnityActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Vibrator vibrator = (Vibrator) UnityActivity.getSystemService(Service.VIBRATOR_SERVICE);
				// Vibrator.vibrate reads time as milliseconds.
				vibrator.vibrate(time);
			}
		});
	}

}
