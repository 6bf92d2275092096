/*
 * Contract for setting a component's state, which may fail with ComponentManagerException, and for
 * listing names.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentManager {
    void setComponentState(Context context, ComponentName component, int state) throws ComponentManagerException;

    List<String> getNames();
}
