// Stand-in for the vivo union SDK: init has nothing to start; exit shows the exit dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK
{
	public static void initSdk(Context context, String appId, boolean debug)
	{
	}

	public static void exit(Activity activity, VivoExitCallback callback)
	{
		new AlertDialog.Builder(activity)
			.setMessage("Exit the game?")
			.setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
			.setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
			.show();
	}
}
