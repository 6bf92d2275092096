// Stand-in for the AdMob ad request and its builder a.
package unnamed;

public final class aip {
    public static final class a {
        /** Builds the request. */
        public aip a() {
            return new aip();
        }
    }
}
