// Stand-in for the AdMob ad listener that the interstitials are given.
package unnamed;

public interface ain {
    void a();

    void b();

    void c();
}
