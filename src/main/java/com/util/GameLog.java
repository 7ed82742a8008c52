/*
 * Forwards messages to Android's Log at a chosen severity, but only while a private flag is set;
 * both flags start false here.
 */
package com.util;

import android.util.Log;

public class GameLog
{

	private static final String TAG = "ADSDK";
	private static final String TAG_AD = "ADSDK";
	private static boolean Islog = false;
	/**
	 * Gates only d, which always logs at warning level under TAG, independently of Islog.
	 */
	private static boolean isOpen = false;

	public enum Logtype
	{
		E, W, I, D
	}

	public static void Debug(Logtype t, String Msg)
	{
		if (Islog)
			switch (t)
			{
			case E:
				Log.e(TAG, Msg);
				break;
			case W:
				Log.w(TAG, Msg);
				break;
			case I:
				Log.i(TAG, Msg);
				break;
			case D:
				Log.d(TAG, Msg);
				break;
			}
	}

	/**
	 * Same as Debug but uses TAG_AD.
	 */
	public static void AdDebug(Logtype t, String Msg)
	{
		if (Islog)
			switch (t)
			{
			case E:
				Log.e(TAG_AD, Msg);
				break;
			case W:
				Log.w(TAG_AD, Msg);
				break;
			case I:
				Log.i(TAG_AD, Msg);
				break;
			case D:
				Log.d(TAG_AD, Msg);
				break;
			}
	}

	public static void d(String string)
	{
		if (isOpen)
			Log.w(TAG,string);
	}

}
