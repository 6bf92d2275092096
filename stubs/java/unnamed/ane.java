// Stand-in for the ad SDK's close button spec, in dp: left padding a, right padding b, bottom padding
// d, button size e.
package unnamed;

public final class ane {
    public final int a;
    public final int b;
    public final int d;
    public final int e;

    public ane(int a, int b, int d, int e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
