// Stand-in for the Umeng social SDK (not served on Maven Central). It is a sign-in service, so this
// stand-in signs nobody in: every request answers as a user who cancelled on the platform's page.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {
    private static final int ACTION_GET_PLATFORM_INFO = 2;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onCancel(platform, ACTION_GET_PLATFORM_INFO);
    }
}
