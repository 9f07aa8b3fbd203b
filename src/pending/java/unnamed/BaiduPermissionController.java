/*
 * Baidu network controller whose getPermissionAppList override always answers false.
 */
package unnamed;

import com.anythink.network.baidu.BaiduATCustomController;

public final class BaiduPermissionController extends BaiduATCustomController {
    public BaiduPermissionController() {
    }

    @Override
    public final boolean getPermissionAppList() {
        return false;
    }
}
