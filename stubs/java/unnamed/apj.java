// Stand-in for the ad SDK's flag set-up, which an overlay runs before it launches; it has no flags.
package unnamed;

public final class apj {
    public static void b() {
    }
}
