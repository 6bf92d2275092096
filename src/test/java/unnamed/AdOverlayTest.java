/*
 * Drives the ad overlay classes directly under Robolectric. A shared Listeners object counts every
 * callback, overlay builds the info parcel around it, and each test calls the delegate's methods
 * on a plain started Activity, then checks the counts and whether the host is finishing. Further
 * tests cover the parcel creator reading each field and rejecting a bad length, the
 * invalid-overlay activity, the close button's pixel sizes and visibility, and both the success
 * and failure paths of the web view factory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad overlay pieces, run on the ad SDK's stand-ins; the test does the SDK's part.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    /**
     * Key the tests read from the bundle after b(saved), and put into the bundle handed to a(...)
     * to mimic an overlay that has already resumed.
     */
    private static final String RESUMED = "com.google.android.gms.ads.internal.overlay.hasResumed";

    /** The ad's listeners, as the SDK hands them over in binders. */
    static final class Listeners extends Binder implements OverlayCallbacks, AdOverlayInfoParcel.ClickListener {
        /**
         * The counters live on a per-test instance, so every test starts from zero; the same
         * object fills both listener slots of the parcel.
         */
        int clicks, opened, resumes, paused, destroyed;

        @Override
        public void e() {
            clicks++;
        }

        @Override
        public void onOpened() {
            opened++;
        }

        @Override
        public void onResumed() {
            resumes++;
        }

        @Override
        public void onPaused() {
            paused++;
        }

        @Override
        public void onDestroyed() {
            destroyed++;
        }
    }

    private final Listeners listeners = new Listeners();

    /**
     * setup() takes the activity through create, start and resume, so isFinishing starts false and
     * changes only if the code under test calls finish.
     */
    private static Activity activity(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    /**
     * Leaves every field other than the launch info and the two listener slots null, false or
     * zero, so only the launch info differs between tests.
     */
    private AdOverlayInfoParcel overlay(amr launchInfo) {
        return new AdOverlayInfoParcel(launchInfo, listeners, listeners, null, null, null, false, null, null, 0, 0, null, null, null, null);
    }

    @Test
    public void firstCreateReportsTheClickAndOpeningAndFinishesWhenTheLaunchFails() {
        // With a parsable intent URI as launch info, the test expects one click, one opened
        // callback and the host left running.
        Activity launched = activity(new Intent());
        new AdOverlayActivityDelegate(launched, overlay(new amr("https://ads.test/landing#Intent;action=android.intent.action.VIEW;end"))).a((Bundle) null);
        assertEquals(1, listeners.clicks);
        assertEquals(1, listeners.opened);
        assertFalse(launched.isFinishing());

        // Counts carry over from the first half: with no launch info and shouldCallOnOverlayOpened
        // false, a second click is counted, opened stays at 1 and the host is finished.
        Activity failed = activity(new Intent().putExtra("shouldCallOnOverlayOpened", false));
        new AdOverlayActivityDelegate(failed, overlay(null)).a((Bundle) null);
        assertEquals(2, listeners.clicks);
        assertEquals(1, listeners.opened);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void aResumedStateOrNoOverlayInfoFinishes() {
        // A bundle saying the overlay already resumed makes the host finish before any click is
        // counted.
        Bundle resumed = new Bundle();
        resumed.putBoolean(RESUMED, true);
        Activity restored = activity(new Intent());
        new AdOverlayActivityDelegate(restored, overlay(null)).a(resumed);
        assertTrue(restored.isFinishing());
        assertEquals(0, listeners.clicks);

        // With no info parcel the host also finishes; k() is called last with no parcel, so the
        // test fails if that throws.
        Activity empty = activity(new Intent());
        AdOverlayActivityDelegate noInfo = new AdOverlayActivityDelegate(empty, null);
        noInfo.a((Bundle) null);
        assertTrue(empty.isFinishing());
        noInfo.k();
    }

    @Test
    public void firstResumeReachesTheAdAndALaterOneFinishesAndIsSaved() {
        Activity host = activity(new Intent());
        AdOverlayActivityDelegate delegate = new AdOverlayActivityDelegate(host, overlay(null));
        // Before any h() call, b(saved) stores false under the resumed key.
        Bundle saved = new Bundle();
        delegate.b(saved);
        assertFalse(saved.getBoolean(RESUMED));

        // The first h() reaches onResumed and b(saved) then stores true; a second h() is not
        // forwarded and finishes the host instead.
        delegate.h();
        assertEquals(1, listeners.resumes);
        assertFalse(host.isFinishing());
        delegate.b(saved);
        assertTrue(saved.getBoolean(RESUMED));
        delegate.h();
        assertEquals(1, listeners.resumes);
        assertTrue(host.isFinishing());
    }

    @Test
    public void pauseReachesTheAdAndDestroyedComesOnceWhenFinishing() {
        // While the host is not finishing, i() forwards onPaused and k() sends no onDestroyed.
        // After finish, a second onPaused arrives, and j() and k() together give exactly one
        // onDestroyed.
        Activity host = activity(new Intent());
        AdOverlayActivityDelegate delegate = new AdOverlayActivityDelegate(host, overlay(null));
        delegate.i();
        delegate.k();
        assertEquals(1, listeners.paused);
        assertEquals(0, listeners.destroyed);

        host.finish();
        delegate.i();
        delegate.j();
        delegate.k();
        assertEquals(2, listeners.paused);
        assertEquals(1, listeners.destroyed);
    }

    @Test
    public void creatorReadsTheSafeParcel() {
        // Writes ids 2 and 7 through 17 and leaves out 3 to 6 and 10; id 15 holds a value no
        // assertion checks, so an unrecognised field must be skipped without disturbing ids 16 and
        // 17.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, new amr("intent:#Intent;end"), 0, false);
        SafeParcelWriter.writeString(parcel, 7, "<html/>", false);
        SafeParcelWriter.writeBoolean(parcel, 8, true);
        SafeParcelWriter.writeString(parcel, 9, "https://ads.test/", false);
        SafeParcelWriter.writeInt(parcel, 11, 6);
        SafeParcelWriter.writeInt(parcel, 12, 2);
        SafeParcelWriter.writeString(parcel, 13, "https://ads.test/click", false);
        SafeParcelWriter.writeParcelable(parcel, 14, new bme(12451000), 0, false);
        SafeParcelWriter.writeString(parcel, 15, "a field this reader doesn't know", false);
        SafeParcelWriter.writeString(parcel, 16, "debug", false);
        SafeParcelWriter.writeParcelable(parcel, 17, new aoe("{\"immersive\":true}"), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);

        // Each asserted field matches the id it was written under; c was never written and reads
        // back null.
        AdOverlayInfoParcel info = (AdOverlayInfoParcel) new AdOverlayInfoParcelCreator().createFromParcel(parcel);
        assertEquals("intent:#Intent;end", info.a_3.a);
        assertEquals("<html/>", info.f);
        assertTrue(info.g);
        assertEquals("https://ads.test/", info.h);
        assertEquals(6, info.j);
        assertEquals(2, info.k);
        assertEquals("https://ads.test/click", info.l);
        assertEquals(12451000, info.m.a);
        assertEquals("debug", info.n);
        assertEquals("{\"immersive\":true}", info.o.a);
        assertNull(info.c);

        // the header's length now reaches past the data
        parcel.setDataPosition(4);
        // Offset 4 is the size word that beginObjectHeader reserved after the header tag; with the
        // whole data size written there, createFromParcel must throw ParseException, and fail()
        // catches a creator that reads on instead.
        parcel.writeInt(parcel.dataSize());
        parcel.setDataPosition(0);
        try {
            new AdOverlayInfoParcelCreator().createFromParcel(parcel);
            fail();
        } catch (SafeParcelReader.ParseException expected) {
        }
    }

    @Test
    public void invalidOverlayFinishes() {
        // The invalid overlay is expected to finish its host as soon as a(null) runs.
        Activity host = activity(new Intent());
        new InvalidOverlayActivity(host).a((Bundle) null);
        assertTrue(host.isFinishing());
    }

    /**
     * The hdpi qualifier sets the display density to 1.5; the expected pixel paddings and the
     * 24-pixel button size depend on it and would differ at another density.
     */
    @Test
    @Config(qualifiers = "hdpi")
    public void closeButtonIsSizedInPixelsReportsTapsAndHides() {
        final int[] closes = {0};
        CloseButtonLayout layout = new CloseButtonLayout(activity(new Intent()), new ane(2, 4, 6, 10), () -> closes[0]++);
        View button = layout.getChildAt(0);
        assertEquals(3, button.getPaddingLeft());
        assertEquals(0, button.getPaddingTop());
        assertEquals(6, button.getPaddingRight());
        assertEquals(9, button.getPaddingBottom());
        assertEquals(24, button.getLayoutParams().width);
        assertEquals(24, button.getLayoutParams().height);

        // A tap on the button and a tap on the layout around it each reach the close callback, so
        // the counter ends at 2.
        button.performClick();
        layout.performClick();
        assertEquals(2, closes[0]);

        // Expected mapping of the two flags: (true, true) leaves the button INVISIBLE, (false,
        // true) makes it GONE, and (false, false) shows it.
        layout.updateCloseButtonVisibility(true, true);
        assertEquals(View.INVISIBLE, button.getVisibility());
        layout.updateCloseButtonVisibility(false, true);
        assertEquals(View.GONE, button.getVisibility());
        layout.updateCloseButtonVisibility(false, false);
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void newAdWebViewWrapsAWebViewWithItsClientsOrReportsTheFailure() throws Exception {
        // With a real Activity, the wrapper's field a holds the WebView, and both a web view
        // client and a chrome client must be set on it.
        AdWebView wrapper = WebViewFactory.newAdWebView(activity(new Intent()), null, null, false, false, null, null, null, null, null, null);
        WebView webView = (WebView) ((AdWebViewWrapper) wrapper).a;
        assertTrue(webView.getWebViewClient() != null);
        assertTrue(webView.getWebChromeClient() != null);

        // A null context makes construction fail; the factory must log the cause under the
        // AdServices tag and throw WebViewInitException wrapping it, so the logged throwable and
        // the exception's cause are the same object.
        try {
            WebViewFactory.newAdWebView(null, null, null, false, false, null, null, null, null, null, null);
            fail();
        } catch (WebViewInitException e) {
            assertEquals("Webview initialization failed.", e.getMessage());
            ShadowLog.LogItem reported = ShadowLog.getLogsForTag("AdServices").get(0);
            assertEquals("AdWebViewFactory.newAdWebView2", reported.msg);
            assertSame(e.getCause(), reported.throwable);
        }
    }
}
