// Stand-in for the ad SDK's client-side utility accessor; blr does the conversions here.
package unnamed;

public final class cpj {
    public static void a() {
    }
}
