/*
 * Implements the UMeng social auth callback with empty bodies for start, completion, error and
 * cancel. Every auth event is ignored, errors included, and nothing is reported back.
 */
package unnamed;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public final class NoOpAuthListener implements UMAuthListener {
    @Override
    public final void onCancel(SHARE_MEDIA shareMedia, int action) {
    }

    @Override
    public final void onComplete(SHARE_MEDIA shareMedia, int action, Map map) {
    }

    @Override
    public final void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
    }

    @Override
    public final void onStart(SHARE_MEDIA shareMedia) {
    }
}
