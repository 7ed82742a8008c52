/*
 * Drives UtilAPI through vibrate, ad, finish and exit calls on a Robolectric activity and prints
 * each result; the system properties vibrate, ad and exit choose the inputs and which exit-dialog
 * button gets pressed.
 */
package com.util;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import com.unity3d.player.UnityPlayer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Both static activity fields point at the test activity, so UtilAPI and UnityPlayer work
		// on the same one.
		UnityPlayer.currentActivity = UtilAPI.UnityActivity = activity;
		UtilAPI api = UtilAPI.Instance();
		// Integer.getInteger reads the system property and falls back to 300 when it is unset or
		// not a number.
		api.Vibrate(Integer.getInteger("vibrate", 300));
		System.out.println("sendAD: " + api.sendAD(Integer.getInteger("ad", 1)));
		api.HideAd();
		System.out.println("Finish: " + api.Finish());
		System.out.println("ExitGame: " + api.ExitGame());
		// Runs queued main-looper tasks so the dialog opened by ExitGame exists before it is
		// looked up.
		shadowOf(getMainLooper()).idle();
		System.out.println("vibrated ms: " + shadowOf((Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE)).getMilliseconds());
		boolean exit = Boolean.getBoolean("exit");
		System.out.println("exit dialog: " + (exit ? "confirm" : "cancel"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(exit ? BUTTON_POSITIVE : BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		System.out.println("activity finishing: " + activity.isFinishing());
	}
}
