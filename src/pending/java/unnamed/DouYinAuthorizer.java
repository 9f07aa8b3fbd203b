/*
 * Launches an authorization activity for the DouYin SDK and then reports the attempt. It restores
 * an Authorization.Request from the intent extras and starts the intent for a result. It then
 * gathers SDK, client key, network, install and scope details into an ExtractConfig, which a
 * ViewDispatcher posts as the dysdk_api_auth event.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.authorize.model.VerifyObject;
import com.bytedance.sdk.open.aweme.core.service.OpenDouYinAppService;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public final class DouYinAuthorizer implements OpenDouYinAppService {
    @Override
    public final void authWithStartApp(Activity activity, Intent intent) {
        DouyinConfigStore.getInstance();
        Authorization.Request request = new Authorization.Request();
        // If the intent has no extras, the request keeps its default fields, and the scope values
        // reported below are those defaults.
        if (intent.getExtras() != null) {
            request.fromBundle(intent.getExtras());
        }
        String packageName = intent.getComponent() != null ? intent.getComponent().getPackageName() : null;
        // The activity starts with request code 100, so its result arrives in onActivityResult
        // under that code. Reporting begins only after this launch call returns.
        activity.startActivityForResult(intent, 100);
        String packageToHostName = SdkReporter.packageToHostName(packageName);
        System.currentTimeMillis();
        ExtractConfig params = new ExtractConfig();
        params.put("sdk_version", "0.2.0.10");
        if (DouYinSdkContext.inst().getClientKey() != null) {
            params.put("client_key", DouYinSdkContext.inst().getClientKey());
        }
        params.put("is_open", !NetworkState.isActive() ? 1 : 0);
        // Any failure while getting the context or checking the two packages is swallowed. The
        // event is still sent, only without the install flags.
        try {
            Context context = DouYinSdkContext.inst().getContext();
            params.put("douyin_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
            params.put("dylite_install", PackageChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
        } catch (Exception ignored) {
        }
        params.put("auth_host_type", packageToHostName);
        params.put("support_open_fragment", 0);
        params.put("scope", request.scope);
        params.put("scope_option", request.optionalScope0);
        params.put("scope_option_checked", request.optionalScope1);
        VerifyObject verifyObject = request.verifyObject;
        if (verifyObject != null) {
            params.put("verify_scope", verifyObject.verifyScope);
            params.put("verify_openid", request.verifyObject.verifyOpenId);
            params.put("verify_tic", request.verifyObject.verifyTic);
        }
        new ViewDispatcher(9, "dysdk_api_auth", params).postCallback();
    }
}
