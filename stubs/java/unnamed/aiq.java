// Stand-in for the AdMob ad size; a is the standard banner.
package unnamed;

public final class aiq {
    public static final aiq a = new aiq();
}
