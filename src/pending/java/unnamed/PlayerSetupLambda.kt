/*
 * Resolves what the chosen source points to and rebuilds the editor's media state only when
 * something changed. A CameraRecord supplies its path and, for a new uri, prepares the media on
 * the IO dispatcher. An ImageInput looks up its item through the repository's flow. Either path
 * sets the media type in holder, the path, and the view model's videoDuration. If the type, path
 * or uri then differs from what the view model has loaded, the player or pager is rebuilt and the
 * preview is rendered again.
 */
package unnamed

import android.net.Uri

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.IntSize
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

import java.util.ArrayList

import kotlin.jvm.functions.Function2

/** Loads the selected image or live photo and sets up the player and effect pager. */
@Suppress("UNCHECKED_CAST")
public class PlayerSetupLambda(
  public val viewModel: ImageEditViewModel,
  public val source: ImageSource,
  public val uri: String?,
  completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * Kept across suspension. Holds the media type being resolved, seeded with the screen's current
   * type.
   */
  public lateinit var holder: AdHolder
  /**
   * Saved before the label-1 suspension and read back on resume, because locals do not survive it.
   */
  public var path: String? = null
  /**
   * 0 at start, 1 while waiting on prepared media, 2 while waiting on the repository item. Any
   * other value is reported, and the lambda returns null.
   */
  public var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val source: ImageSource = this.source
    val uri: String? = this.uri
    return PlayerSetupLambda(viewModel, source, uri, completion)
  }

  override fun invoke(
    scope: Any?,
    continuation: Any?
  ): Any? = (create(scope as CoroutineScope, continuation as Continuation<*>) as PlayerSetupLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val label = this.label
    val image = MediaType.Image
    val livePhoto = MediaType.LivePhoto
    val unit = Unit
    val uri = this.uri
    val viewModel = this.viewModel
    lateinit var holder: AdHolder
    var path: String? = null
    run resolved@{
      var loadedItem: Any? = null
      run fromRepository@{
        val loadedMedia: Any?
        if (label == 0) {
          ResultKt.throwOnFailure(result)
          holder = AdHolder(0)
          holder.value = (viewModel.uiState.value as ImageScreenState).mediaType
          val source = this.source
          val isRecord = source is CameraRecord
          val suspended = lo0.COROUTINE_SUSPENDED
          if (!isRecord) {
            if (source !is ImageInput) {
              CompatHelper.throwUnsupported()
              return null
            }
            val flow = viewModel.mediaRepository.itemFlow(source.key)
            this.holder = holder
            this.label = 2
            loadedItem = d06.c(flow, this)
            if (loadedItem !== suspended) {
              return@fromRepository
            }
            return suspended
          }
          path = (source as CameraRecord).path
          // A null or already-loaded uri skips preparation, so holder keeps the current type and
          // only the record's path can differ.
          if (uri == null || uri == viewModel.loadedUri) {
            return@resolved
          }
          val loader = viewModel.mediaLoader
          val parsed = Uri.parse(uri)
          this.holder = holder
          this.path = path
          this.label = 1
          loadedMedia = ie5.e(loader.dispatchers.io(), PrepareSource(loader, parsed, null, 29), this)
          if (loadedMedia === suspended) {
            return suspended
          }
        } else {
          if (label != 1) {
            if (label == 2) {
              holder = this.holder
              ResultKt.throwOnFailure(result)
              loadedItem = result
              return@fromRepository
            }
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          path = this.path
          holder = this.holder
          ResultKt.throwOnFailure(result)
          loadedMedia = result
        }
        // Non-null media means a live photo whose video path replaces the record path. Null falls
        // back to an image with zero duration.
        val media = loadedMedia as MediaInfo?
        if (media != null) {
          holder.value = livePhoto
          path = media.videoPath
          viewModel.videoDuration = media.videoDuration
          return@resolved
        }
        holder.value = image
        viewModel.videoDuration = 0L
        return@resolved
      }
      val item = loadedItem as MediaFile?
      if (item == null) {
        return unit
      }
      path = item.mediaPath()
      if (item is LivePhotoItem) {
        holder.value = livePhoto
        viewModel.videoDuration = item.videoDuration()
      } else {
        holder.value = image
        viewModel.videoDuration = 0L
      }
    }
    val mediaType = holder.value
    val uiState = viewModel.uiState
    val playerHolder = viewModel.playerHolder
    // Example: the same type and uri with a new path still triggers the rebuild. When all three
    // are equal, the job returns Unit without rendering.
    if (mediaType !== (uiState.value as ImageScreenState).mediaType ||
        !z66.d(path, viewModel.loadedPath) || !z66.d(uri, viewModel.loadedUri)) {
      viewModel.loadedPath = path
      viewModel.loadedUri = uri
      val ordinal = (holder.value as MediaType).ordinal
      // Ordinal 1 sets up the player and a pager without Bokeh presets. Ordinal 0 resets imageSize
      // and uses all presets. Any other ordinal ends in throwUnsupported.
      if (ordinal != 0) {
        if (ordinal != 1) {
          CompatHelper.throwUnsupported()
          return null
        }
        val player: Player = (playerHolder.value as VideoController as ExoVideoController).player
        // A null path, or one for which xb4.G returns true, clears the player instead of loading a
        // media item.
        if (path != null && !xb4.G(path)) {
          player.setMediaItem(MediaItem.fromUri(path))
          player.prepare()
          player.setPlayWhenReady(true)
        } else {
          player.clearMediaItems()
        }
        val controller = playerHolder.value as VideoController
        val listener = ViewRunnable(viewModel, 7)
        (controller as ExoVideoController).listener = listener
        val presets = Highlights.presets as Iterable<*>
        val list = ArrayList<Any?>()
        for (preset in presets) {
          // Bokeh effects are left out for live photos.
          if ((preset as Effect) !is Bokeh) {
            list.add(preset)
          }
        }
        do {
          val current = uiState.value as ImageScreenState
        } while (!uiState.k(current,
            ImageScreenState.copyWith(current, null, holder.value as MediaType, null,
                playerHolder.value as VideoController, null, null, false, false, null, null,
                EffectPagerState.copyWith(current.effectPager, list, PagerState(pageCount = ListWrapper(list, 15)),
                    null, null, false, 28),
                null, null, null, null, null, null, false, null, null, false, null, 8386539)))
      } else {
        viewModel.imageSize = IntSize.Zero
        do {
          val current = uiState.value as ImageScreenState
          val type = holder.value as MediaType
          val effectPager = current.effectPager
          val pagerState = PagerState(pageCount = CountedPage(6))
        } while (!uiState.k(current,
            ImageScreenState.copyWith(current, null, type, null, null, null, null, false, false, null, null,
                EffectPagerState.copyWith(effectPager, Highlights.presets, pagerState, null, null, false, 28),
                null, null, null, null, null, null, false, null, null, false, null, 8386555)))
      }
      // Runs only after the screen state holds the new type and pager.
      viewModel.renderPreview()
      return unit
    }
    return unit
  }
}
