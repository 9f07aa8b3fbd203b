/*
 * Builds a bridge response from a Bundle: base fields first, then error code, message, extras and
 * a sub-error code read by fixed keys. It reports type 4.
 */
package unnamed;

import android.os.Bundle;

public final class OpenSdkResponse extends BaseBridgeResp {
    public final int subErrorCode;

    public OpenSdkResponse(Bundle bundle) {
        super.fromBundle(bundle);
        this.errorCode = bundle.getInt("_aweme_open_sdk_params_error_code");
        this.errorMsg = bundle.getString("_aweme_open_sdk_params_error_msg");
        this.extras = bundle.getBundle("_bytedance_params_extra");
        // This value is read and discarded.
        bundle.getString("_aweme_open_sdk_params_state");
        // When the key is absent, the sub-error code defaults to -1000.
        this.subErrorCode = bundle.getInt("_aweme_open_sdk_params_sub_error_code", -1000);
    }

    @Override
    public final int getType() {
        return 4;
    }
}
