/*
 * Checks that the boot broadcast is declared for BootReceiver alone and that delivering it leads
 * to one notification ad request.
 */
package com.widget.info.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootCompletedReachesBootReceiverWhichLoadsTheNotificationAd() {
		Phone phone = new Phone();
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		assertEquals(1, shadowOf(phone.app).getReceiversForIntent(boot).size());
		assertTrue(shadowOf(phone.app).getReceiversForIntent(boot).get(0) instanceof BootReceiver);
		phone.app.sendBroadcast(boot);
		phone.run();
		// AdController's loadNotification writes one log entry under this tag, so a single entry
		// means one request.
		assertEquals(1, ShadowLog.getLogsForTag("AdController").size());
	}
}
