/*
 * SDK controller override that always answers false when asked whether installed packages may be
 * read.
 */
package unnamed;

import com.kwad.sdk.api.KsCustomController;

public final class NoPackageListController extends KsCustomController {
    @Override // com.kwad.sdk.api.KsCustomController
    public final boolean canReadInstalledPackages() {
        return false;
    }
}
