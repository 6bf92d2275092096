// Stand-in for the ad SDK's runner that calls a callable under a thread policy; it has no policy
// and calls it on this thread.
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunner {
    public static Object run(Object policy, Callable callable) throws Exception {
        return callable.call();
    }
}
