/*
 * TTCustomController subclass whose only override, alist(), always returns false.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTCustomController;

public final class AlistDisabledController extends TTCustomController {
    @Override // com.bytedance.sdk.openadsdk.TTCustomController
    public final boolean alist() {
        return false;
    }
}
