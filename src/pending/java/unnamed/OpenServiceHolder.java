/*
 * Holds one shared OpenServiceManager, built with a null argument when the class first loads.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenServiceManager;

public abstract class OpenServiceHolder {
    public static final OpenServiceManager serviceManager = new OpenServiceManager(null);
}
