/*
 * Callback taking an action code, Bundle arguments and a result callback; returns a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
   boolean dispatch(int action, Bundle arguments, ResultCallback4 callback);
}
