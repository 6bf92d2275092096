package electron.media.pro.singkaraoke.recordsingkaraoke;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the main looper until an answer from the network has been handled.
 */
public final class Screens {
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(10_000, done);
    }

    public static void waitFor(long millis, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
