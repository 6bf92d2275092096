/*
 * Registers a receiver for the install-referrer action in the shadow package manager. hasReceivers
 * must then report true for that action aimed at this package, and false for an action no receiver
 * declares.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastReceiverCheckerTest {
    @Test
    public void tellsAnsweredIntentsFromUnansweredOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(context, "unnamed.ReferrerReceiver");
        // The receiver needs both the component and its intent filter; the filter is what lets the
        // intent's action resolve to it.
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(receiver, new IntentFilter("com.android.vending.INSTALL_REFERRER"));

        assertTrue(BroadcastReceiverChecker.hasReceivers(context, new Intent("com.android.vending.INSTALL_REFERRER").setPackage(context.getPackageName())));
        assertFalse(BroadcastReceiverChecker.hasReceivers(context, new Intent("unnamed.NOBODY_LISTENS")));
    }
}
