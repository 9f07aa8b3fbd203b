/*
 * Creates an SdkSession for an activity from the static config, returning null when config is
 * unset or the activity is null. Otherwise it first points the SDK's shared context at the
 * activity and then builds the session from config.name.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public abstract class SdkSessionFactory {

    public static DiskCacheKey config;

    public static SdkSession createSession(Activity activity) {
        if (SdkSessionFactory.config == null || activity == null) {
            return null;
        }

        DouYinSdkContext.inst().setContext(activity);

        return new SdkSession(activity, SdkSessionFactory.config.name);
    }
}
