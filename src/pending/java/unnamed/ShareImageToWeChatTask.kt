/*
 * Sends an image into a WeChat chat through the WeChat SDK. It first picks a path the WeChat app
 * can read: the content URI with a read grant when the installed WeChat is new enough, or else a
 * copy in the external cache directory. If neither works, or the path is blank, nothing is sent.
 * Otherwise it loads the image file as a thumbnail and attaches it when that succeeds, then sends
 * the request to the chat scene.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class ShareImageToWeChatTask(
    private val activity: Activity,
    private val imageUri: Uri,
    private val imageFile: File
) {

    suspend fun share() {
        val appId = AdConstants.weChatAppId()
        val api = WXAPIFactory.createWXAPI(activity, appId)
        // The URI route is tried first; the file copy runs only when the installed WeChat build is
        // too old for it.
        val path = tryGrantUriPermission(api, imageUri)
            ?: tryCopyToExternalCacheDir(imageFile) ?: return
        if (path.isBlank()) return
        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.scene = SendMessageToWX.Req.WXSceneSession
        val wxMsg = WXMediaMessage()
        val obj = WXImageObject()
        obj.setImagePath(path)
        wxMsg.mediaObject = obj
        val imageLoader = d64.a(activity)
        val requestBuilder = k22(activity)
        requestBuilder.c = imageFile
        requestBuilder.l = io3(kf6.a(256, 256))
        val request = requestBuilder.a()
        // A missing image or a failed bitmap conversion only drops the thumbnail; the message is
        // still sent.
        val image = (imageLoader.b(request) as r22).image
        if (image != null) {
            val thumb = BitmapConverter.toBitmapOrNull(image)
            if (thumb != null) {
                wxMsg.setThumbImage(thumb)
            }
        }
        req.message = wxMsg
        api.sendReq(req)
    }

    // WeChat builds at or above this API level are handed the content URI directly
    private fun tryGrantUriPermission(api: IWXAPI, uri: Uri) = if (api.wxAppSupportAPI >= 654314752) {
        // The read grant must come before WeChat receives the URI, because the URI string itself
        // becomes the image path.
        activity.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        uri.toString()
    } else {
        null
    }

    /**
     * runCatching turns any failure in the copy into null, as does a missing external cache
     * directory.
     */
    private fun tryCopyToExternalCacheDir(file: File) = runCatching {
        activity.externalCacheDir?.let { parent ->
            if (!parent.exists()) {
                parent.mkdirs()
            }

            // A fixed file name means each share overwrites the previous copy; the old file is
            // deleted first because copyTo without overwrite throws when the target exists.
            val copy = parent.resolve("share-to-we-chat.${file.extension}")
            if (copy.exists()) {
                copy.delete()
            }

            file.copyTo(copy)
            copy.canonicalPath
        }
    }.getOrNull()
}
