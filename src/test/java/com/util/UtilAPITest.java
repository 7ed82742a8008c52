/*
 * Robolectric tests for UtilAPI, each on a fresh activity that setUp wires into both static
 * activity fields before any call. exitGame cancels the exit dialog once. It then reopens and
 * confirms it under a SecurityManager that turns System.exit into an exception, so the JVM
 * survives and the exit status can be checked.
 */
package com.util;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import com.Company.ColorBump3D.MyApplication;
import com.lanbetia.csqqcz.vivo.R;
import com.unity3d.player.UnityPlayer;
import java.security.Permission;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilAPITest {
	Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = UtilAPI.UnityActivity = activity;
	}

	@Test
	public void start() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals("Game", activity.getString(R.string.app_name));
	}

	@Test
	public void vibrate() {
		UtilAPI.Instance().Vibrate(250);
		assertEquals(250, shadowOf((Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void exitGame() {
		assertEquals(1, UtilAPI.Instance().ExitGame());
		press(BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		// The cancelled dialog is gone, so a second call opens a new one to confirm.
		UtilAPI.Instance().ExitGame();
		SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, so only exit is blocked. checkExit throws with the
		// status, and the exception comes back out of performClick.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			press(BUTTON_POSITIVE);
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
		// The exception stops the confirm handler at System.exit, so this passing shows the
		// activity was finished before the exit call.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adAndFinish() {
		assertEquals(0, UtilAPI.Instance().sendAD(1));
		UtilAPI.Instance().HideAd();
		assertEquals(0, UtilAPI.Instance().Finish());
	}

	void press(int button) {
		// Idle first so the dialog posted to the main looper is shown, then click, then let 500 ms
		// of delayed tasks run.
		shadowOf(getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
	}
}
