/*
 * Packs six suspending jobs for the image and media screens into one class, selected by
 * switchingField. Field 0 saves a crop record for id, and 1 loads a frame and updates the app UI
 * state. Fields 2 and 4 collect a pagination flow into a collector, and 3 loads a filter's detail
 * into the editor state. Any other value runs ListTransform in a database transaction. receiver
 * and argument hold each job's two inputs, with their types fixed per branch. invoke always starts
 * a fresh copy from create. State updates repeat until uiState.k returns true.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository

import kotlin.jvm.functions.Function2

/** Suspend lambdas for the image and media screens, chosen by [switchingField]. */
@Suppress("UNCHECKED_CAST")
public class ImageEditSuspendLambda(
  public val switchingField: Int,
  public val id: Long,
  completion: Continuation<*>?,
  public val receiver: Any?,
  public val argument: Any?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the single suspension point and 1 after it. Any other value is reported, and the job
   * returns null.
   */
  public var label: Int = 0

  /**
   * Takes the flow owner first and the view model second, so receiver holds the PaginationEntity
   * and argument holds the view model, as branches 2 and 4 expect.
   */
  public constructor(
    source: PaginationEntity,
    model: ViewModel,
    id: Long,
    completion: Continuation<*>?,
    switchingField: Int,
  ) : this(switchingField, id, completion, source, model)

  /**
   * Each branch casts receiver and argument to its own types, so a mismatched pair fails here with
   * ClassCastException. The value parameter is ignored.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val switchingField = this.switchingField
    val argument = this.argument
    val receiver = this.receiver
    return when (switchingField) {
      0 -> {
        val viewModel = receiver as CameraViewModel2
        val crop = argument as AlphaPair
        ImageEditSuspendLambda(0, id, completion, viewModel, crop)
      }

      1 -> {
        val viewModel = receiver as AppViewModel
        val startId = argument as Long?
        ImageEditSuspendLambda(1, id, completion, viewModel, startId)
      }

      2 -> ImageEditSuspendLambda(receiver as PaginationEntity, argument as AppViewModel, id, completion, 2)
      3 -> {
        val viewModel = receiver as ImageEditViewModel
        val filter = argument as FilterValue
        ImageEditSuspendLambda(3, id, completion, viewModel, filter)
      }

      4 -> ImageEditSuspendLambda(receiver as PaginationEntity, argument as AppStateViewModel, id, completion, 4)
      else -> {
        // Any switchingField outside 0 to 4 becomes 5 in the copy.
        val repository = receiver as UserConfigRepository
        val filterId = argument as String?
        ImageEditSuspendLambda(5, id, completion, repository, filterId)
      }
    }
  }

  override fun invoke(
    scope: Any?,
    continuation: Any?
  ): Any? {
    val switchingField = this.switchingField
    val unit = Unit
    val coroutineScope = scope as CoroutineScope
    val completion = continuation as Continuation<*>
    return when (switchingField) {
      0 -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
      1 -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
      2 -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
      3 -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
      4 -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
      else -> (create(coroutineScope, completion) as ImageEditSuspendLambda).invokeSuspend(unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    val switchingField = this.switchingField
    val id = this.id
    val argument = this.argument
    val receiver = this.receiver
    val suspended = lo0.COROUTINE_SUSPENDED
    val unit = Unit
    when (switchingField) {

      0 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          val userConfig = (receiver as CameraViewModel2).userConfig
          val crop = argument as AlphaPair
          // The crop's four edges are copied into the record along with id, then saved on the
          // repository's dispatcher through ie5.e. The saved result itself is not used.
          val record = ImageRecordInfo(id, crop.left, crop.top, crop.right, crop.bottom)
          this.label = 1
          val repository = userConfig as UserConfigRepository
          val saved = ie5.e(repository.dispatcher, UserConfigLambda(repository, record, null, 20), this)
          if (saved === suspended) return suspended
        }
        return unit
      }

      1 -> {
        val viewModel = receiver as AppViewModel
        val uiState = viewModel.uiState
        val label = this.label
        val loaded: Any?
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
          loaded = result
        } else {
          ResultKt.throwOnFailure(result)
          val mediaSource = viewModel.mediaSource
          this.label = 1
          // On resume, loaded comes from result instead, so both paths meet at the Result3 check
          // below.
          loaded = mediaSource.loadItem(id, this)
          if (loaded === suspended) return suspended
        }
        val outcome = loaded as Result3
        if (outcome is Success) {
          val frame = outcome.value as FrameState
          val frameId = frame.id
          val selectedId = (uiState.value as AppUiState).selection.frameId
          // Example: with nothing selected, or with selection frame 4 and loaded frame 7,
          // updateStartTime(7) is called. An equal id skips the call.
          if (selectedId == null || frameId != selectedId) {
            viewModel.updateStartTime(frameId)
          }
          // The copy is rebuilt from the value read in the same pass, and the loop repeats until
          // uiState.k returns true.
          do {
            val current = uiState.value
          } while (!uiState.k(current,
              AppUiState.copyWith(current as AppUiState, frame, false, null, false, false, false, null, 126)))
          val template = viewModel.templateState
          // With a template active, the frame goes to it along with an ActionResult for this id.
          // Otherwise the selection's id is set directly in a second update loop.
          if (template != null) {
            template.handleEvent(frame, ActionResult(viewModel, id, 1))
          } else {
            do {
              val current = uiState.value as AppUiState
            } while (!uiState.k(current,
                AppUiState.copyWith(current, null, false,
                    AppSelection.copyWith(current.selection, null, null, null, null, id, null, null, 159),
                    false, false, false, null, 123)))
          }
        } else {
          // Only Success and RottenFailure are handled. Any other Result3 ends in throwUnsupported
          // and returns null.
          if (outcome !is RottenFailure) {
            CompatHelper.throwUnsupported()
            return null
          }
          // On failure, the selection falls back to argument, and the cause is appended to errors
          // as a ListElement through df0.c0.
          val startId = argument as Long?
          do {
            val current = uiState.value as AppUiState
            val selection = AppSelection.copyWith(current.selection, null, null, null, null, startId, null, null, 159)
            val errors = current.errors as Collection<*>
            val cause = outcome.cause
          } while (!uiState.k(current,
              AppUiState.copyWith(current, null, false, selection, false, false, false,
                  df0.c0(errors, ListElement(cause)), 59)))
        }
        return unit
      }

      2 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          // Suspends in az5.a with the entity's flow and a SwitchDispatchRunnable built from the
          // view model and id. The branch ends with Unit once that call returns.
          val flow = (receiver as PaginationEntity).flow
          val viewModel = argument as AppViewModel
          val collector = SwitchDispatchRunnable(viewModel, id, null, 1)
          this.label = 1
          if (az5.a(flow, collector, this) === suspended) return suspended
        }
        return unit
      }

      3 -> {
        val viewModel = receiver as ImageEditViewModel
        val filterColorMap = viewModel.filterColorMap
        val uiState = viewModel.uiState
        val label = this.label
        val loaded: Any?
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
          loaded = result
        } else {
          ResultKt.throwOnFailure(result)
          val repository = viewModel.repository
          val filterId = ((argument as FilterValue) as FilterItem).filterId
          this.label = 1
          val dispatcher = repository.dispatcher
          // The filter id comes from argument cast to FilterItem, and the detail is fetched on the
          // repository's dispatcher.
          loaded = ie5.e(dispatcher, FilterDetailLambda(id, filterId, null, repository, null), this)
          if (loaded === suspended) return suspended
        }
        val outcome = loaded as Result3
        if (outcome is Success) {
          val detail = outcome.value as ImageFilterDetail
          // A stored offset for id takes priority. Otherwise the palette's default saturation and
          // brightness are used, or 0.5 and 0.5 when the detail has no palette.
          var savedOffset: Any? = viewModel.colorOffsets.get(id)
          if (savedOffset == null) {
            val palette = detail.palette
            val x = if (palette != null) palette.defaultSaturation else 0.5f
            val y = if (palette != null) palette.defaultBrightness else 0.5f
            savedOffset = Offset(x, y)
          }
          val offset = savedOffset as Offset
          do {
            val current = uiState.value as ImageScreenState
            val editor = current.editor
            val comparison = current.comparison
            // Intensity follows the same rule: a value kept in filterColorMap for id, otherwise
            // the detail's default intensity. The x and y values come from the offset.
            val editorState = EditorState.copyWith(editor, detail,
                if (filterColorMap.containsKey(id)) filterColorMap.get(id) else detail.defaultIntensity,
                null, null, null, offset.x, offset.y, null, null, null, null, null, 3992)
            // Layers are derived from the new editor state inside the loop, so they match the
            // state written in the same pass.
            val layers = ImageEditViewModel.buildLayerList(editorState)
            // The panel is reset. An existing comparison is replaced by a reset copy unless z66.d
            // reports that its editor equals the new one. A null comparison stays null.
            val panel = current.panel
          } while (!uiState.k(current,
              ImageScreenState.copyWith(current, null, null, null, null, editorState, null, false, false, layers,
                  null, null,
                  if (panel != null) PanelState.copyWith(panel, null, null, null, null, null, null, null, 0, false, 7167) else null,
                  null,
                  if (comparison != null && !z66.d(comparison.editor, editorState))
                    ComparisonState.copyWith(comparison, null, null, null, null, null, null, null, null, null, false, 14847)
                  else comparison,
                  null, null, null, false, null, null, false, null, 7843295)))
          // Both calls run only after the state loop ends, and always in this order.
          viewModel.applyChanges()
          viewModel.pushHistory()
        } else {
          if (outcome !is RottenFailure) {
            CompatHelper.throwUnsupported()
            return null
          }
          // On failure, the editor is left unchanged and the cause is appended to messages as an
          // ErrorMessage.
          do {
            val current = uiState.value as ImageScreenState
            val messages = current.messages as Collection<*>
            val cause = outcome.cause
          } while (!uiState.k(current,
              ImageScreenState.copyWith(current, null, null, null, null, null, null, false, false, null, null, null,
                  null, null, null, null, null, null, false, null, null, false,
                  df0.c0(messages, ErrorMessage(cause)), 4194303)))
        }
        return unit
      }

      4 -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          // Same shape as branch 2, but collects into an AppStateCollector built for an
          // AppStateViewModel.
          val flow = (receiver as PaginationEntity).flow
          val viewModel = argument as AppStateViewModel
          val collector = AppStateCollector(viewModel, id, null)
          this.label = 1
          if (az5.a(flow, collector, this) === suspended) return suspended
        }
        return unit
      }

      else -> {
        val label = this.label
        if (label != 0) {
          if (label != 1) {
            IllegalStateReporter.check("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultKt.throwOnFailure(result)
        } else {
          ResultKt.throwOnFailure(result)
          // The timestamp is taken before suspending, so it records when the job started rather
          // than when the write ran.
          val db = (receiver as UserConfigRepository).database
          val filterId = argument as String?
          val now = System.currentTimeMillis()
          this.label = 1
          val database = db.database
          // The block runs writable and inside a transaction, and receives filterId, the time and
          // id.
          val updated = performSuspending(database, false, true, ListTransform(filterId, now, id), this)
          if (updated === suspended) return suspended
        }
        return unit
      }
    }
  }
}
