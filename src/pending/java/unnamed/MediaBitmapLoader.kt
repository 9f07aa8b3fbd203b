/*
 * Three independent suspend helpers. The first pairs each layer key with a source URI and a bitmap
 * in the loader's two maps, consuming the caller's URI list. The second prefers a cache snapshot
 * over the raw network body. The third writes bytes on the IO dispatcher and reports the result by
 * toast.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.collection.MutableScatterMap
import com.mellarel.lumefilm.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer

/**
 * 按 key 取图层预览 Bitmap：已缓存时直接返回，并把对应的 URI 从列表中移除；
 * 否则取该 key 记录的 URI（没有时从列表中取一个）加载，成功后写入缓存
 */
internal suspend fun loadLayerBitmap(
    loader: LayerPreviewLoader,
    options: PreviewOptions,
    uris: ArrayList<Uri>,
    spec: DecodeSpec,
    key: LayerKey,
): Bitmap? {
    val uriCache: MutableScatterMap<LayerKey, Uri> = loader.uriCache
    val bitmapCache: MutableScatterMap<LayerKey, Bitmap> = loader.bitmapCache
    val cachedBitmap = bitmapCache[key]
    if (cachedBitmap != null) {
        val cachedUri = uriCache[key]
        if (cachedUri != null) {
            // Removing this key's URI from the list keeps a later lookup from picking it from the
            // list.
            uris.remove(cachedUri)
        }
        return cachedBitmap
    }
    // The key's recorded URI comes first, then the list's first entry. When requireUri is set, an
    // empty list makes first() throw NoSuchElementException instead of returning null.
    val uri = uriCache[key]
        ?: (if (options.requireUri) uris.first() else uris.firstOrNull())
        ?: return null
    val bitmap = loader.loadBitmap(spec, uri, false) ?: return null
    // Both maps are written only after a successful decode, so a failed load leaves no entry and
    // the next call tries again.
    bitmapCache[key] = bitmap
    uriCache[key] = uri
    return bitmap
}

/**
 * 将网络响应写入缓存；写入成功时从缓存快照返回结果，否则读取响应体，非空时返回
 */
internal suspend fun readNetworkResponse(
    snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
    fetcher: CachingFetcher,
    cachedResponseRef: Ref.ObjectRef<FetchResponse?>,
    response: FetchResponse,
): SourceResult? {
    // writeToCache replaces the snapshot in the shared ref. The cached-response ref is updated
    // below, so the caller sees both after this returns.
    snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cachedResponseRef.element, response)
    fetcher.checkResponse(response)
    val snapshot = snapshotRef.element
    if (snapshot != null) {
        cachedResponseRef.element = fetcher.snapshotResponse(snapshot)
        val source = fetcher.snapshotSource(snapshot)
        val mimeType = fetcher.resolveMimeType(
            fetcher.url,
            cachedResponseRef.element?.headers?.contentType(),
        )
        return SourceResult(source, mimeType, 4)
    }
    val body = response.body ?: error("body == null")
    val buffer: Buffer = readToBuffer(body)
    // An empty body yields null rather than an empty source.
    if (buffer.size > 0L) {
        val source = bufferSource(buffer, fetcher.fileSystem())
        val mimeType = fetcher.resolveMimeType(fetcher.url, response.headers.contentType())
        return SourceResult(source, mimeType, 4)
    }
    return null
}

/**
 * 将导出的媒体文件保存到本地；Android 11 以下缺少写存储权限时改为请求该权限
 */
internal suspend fun saveMediaFile(
    context: Context,
    requestPermission: (String) -> Unit,
    toastHelper: ToastHelper,
    fileName: String,
    bytes: ByteArray,
    scope: CoroutineScope,
) {
    // Below API 30 the write needs WRITE_EXTERNAL_STORAGE. Without it, only the permission request
    // is made and nothing is written on this call.
    if (Build.VERSION.SDK_INT < 30 &&
        !isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")
    ) {
        requestPermission.invoke("android.permission.WRITE_EXTERNAL_STORAGE")
        return
    }
    try {
        // 保存文件
        val saved = withContext(Dispatchers.IO, MediaWriteLambda(context, fileName, bytes, null, 20))
        MediaPublisher(context).publish(saved)
        toastHelper.showResource(R.string.profile_work_saved)
    } catch (e: Exception) {
        ensureScopeActive(scope)
        toastHelper.showMessage(e.message.toString())
    }
}
