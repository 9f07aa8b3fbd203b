package unnamed

import com.anythink.banner.api.ATBannerView
import com.anythink.nativead.api.ATNative

/**
 * What a preloaded ad releases when its activity is destroyed: kind 2 the banner, kind 3 the
 * native big banner; each also clears the manager's slot so the next activity preloads again.
 */
class PreloadCallback(val kind: Int, val first: Any, val second: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val manager = first as AdPreloader
            (second as ATBannerView).destroy()
            manager.bannerView.value = null
        } else {
            val manager = second as AdPreloader
            (first as ATNative).destroy()
            manager.nativeAd.value = null
        }
    }
}
