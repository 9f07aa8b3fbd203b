@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.mellarel.lumefilm.Lume
import com.mellarel.lumefilm.base.data.data.TokenData
// pending: image-editor (the editor kinds 0, 1, 19 and 20 wait: no file builds them) | import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import com.mellarel.lumefilm.main.MainActivity
import java.io.File
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Coroutine body shared by several call sites; [kind] selects which one runs.
 * Suspending calls receive this lambda as their continuation and [label]
 * records the point to resume from.
 */
class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This is the resume point; 0 means not started yet.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * The meaning of first depends on kind. It is set to null before suspensions whose resume no
     * longer reads it.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * first stays null here. For kinds built this way, create fills it from the incoming value
     * where needed.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

// pending: image-editor (the editor kinds 0, 1, 19 and 20 wait: no file builds them) |     /**
// pending: image-editor |      * Builds only kind 1, with the view model in first and second left empty.
// pending: image-editor |      */
// pending: image-editor |     constructor(viewModel: EditorViewModel, completion: Continuation<Any?>?) : super(2, completion) {
// pending: image-editor |         this.kind = 1
// pending: image-editor |         this.first = viewModel
// pending: image-editor |     }

    /**
     * Kinds 2, 8, 9, 13, 14, 16 and 18 take the incoming value into first as their receiver or
     * scope. The other kinds ignore value and copy their captured first and second.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
// pending: image-editor (no file builds kind 0; EditorViewModel, EditorActionToggle, SetCheckedTask are declared by no file) |             0 -> return SuspendTaskLambda(first as EditorViewModel, second as EditorAction, completion, 0)
// pending: image-editor (no file builds kind 1; EditorViewModel, EditorUiState, EntitlementState are declared by no file) |             1 -> return SuspendTaskLambda(first as EditorViewModel, completion)
// pending: data (no file builds kind 2; TokenRepository, FetchTokenTask, Retrying are declared by no file) |             2 -> {
// pending: data |                 val lambda = SuspendTaskLambda(second as TokenRepository, completion, 2)
// pending: data |                 lambda.first = value
// pending: data |                 return lambda
// pending: data |             }
// pending: data (no file builds kind 3; ConfigSyncStarter, LoadConfigTask, SyncedConfig are declared by no file) |             3 -> return SuspendTaskLambda(second as ConfigSyncStarter, completion, 3)
// pending: image-editor (no file builds kind 4; ScanCompletedCallback and the obfuscated a76, ka0 are declared by no file) |             4 -> return SuspendTaskLambda(first as Context, second as File, completion, 4)
            5 -> return SuspendTaskLambda(first as Lume, second as AdHolder, completion as Continuation<Any?>, 5)
            6 -> return SuspendTaskLambda(second as MainActivity, completion as Continuation<Any?>, 6)
            else -> throw IllegalArgumentException("SuspendTaskLambda kind $kind is not in the build")
// pending: common-ui (no file builds kind 7; PageChangeListener, StateSupplier, TransformedFlow are declared by no file) |             7 -> return SuspendTaskLambda(first as PagerState, second as PageChangeListener, completion, 7)
// pending: library-compose (library-internal: a Compose coroutine over the obfuscated z43, c53, x84; no app code builds kind 8) |             8 -> {
// pending: library-compose |                 val lambda = SuspendTaskLambda(second as z43, completion, 8)
// pending: library-compose |                 lambda.first = value
// pending: library-compose |                 return lambda
// pending: library-compose |             }
// pending: data (no file builds kind 9; CellularNetworkMonitor, NetworkAvailabilityCallback, kj3, zc6 are declared by no file) |             9 -> {
// pending: data |                 val lambda = SuspendTaskLambda(second as CellularNetworkMonitor, completion, 9)
// pending: data |                 lambda.first = value
// pending: data |                 return lambda
// pending: data |             }
// pending: playground (only CoroutineTaskWorker (pending) builds kind 10; CategoryViewModel is declared by no file) |             10 -> return SuspendTaskLambda(first as CategoryViewModel, second as Long?, completion, 10)
// pending: playground (no file builds kind 11; CategoryViewModel, TabRequest, CategoryUiState are declared by no file) |             11 -> return SuspendTaskLambda(first as TabRequest, second as CategoryViewModel, completion, 11)
// pending: playground (no file builds kind 12; CategoryViewModel, RepositoryTask are declared by no file) |             12 -> return SuspendTaskLambda(first as CategoryViewModel, second as CategoryEvent, completion, 12)
// pending: pro-and-ads (no file builds kind 13; ProductsRepository, FetchProductsTask, Retrying are declared by no file) |             13 -> {
// pending: pro-and-ads |                 val lambda = SuspendTaskLambda(second as ProductsRepository, completion, 13)
// pending: pro-and-ads |                 lambda.first = value
// pending: pro-and-ads |                 return lambda
// pending: pro-and-ads |             }
// pending: pro-and-ads (no file builds kind 14; ProductsViewModel, DerivedFlow are declared by no file) |             14 -> {
// pending: pro-and-ads |                 val lambda = SuspendTaskLambda(second as ProductsViewModel, completion, 14)
// pending: pro-and-ads |                 lambda.first = value
// pending: pro-and-ads |                 return lambda
// pending: pro-and-ads |             }
// pending: settings (no file builds kind 15; EntriesViewModel, EntriesEvent are declared by no file) |             15 -> return SuspendTaskLambda(first as EntriesViewModel, second as EntriesEvent, completion, 15)
// pending: settings (no file builds kind 16; SettingsEntriesRepository, FetchSettingsEntriesTask, ReplaceEntriesTask are declared by no file) |             16 -> {
// pending: settings |                 val lambda = SuspendTaskLambda(second as SettingsEntriesRepository, completion, 16)
// pending: settings |                 lambda.first = value
// pending: settings |                 return lambda
// pending: settings |             }
// pending: common-ui (no file builds kind 17; it hands a GraphicsLayer's bitmap to the obfuscated rg0, declared by no file) |             17 -> return SuspendTaskLambda(first as GraphicsLayer, second as rg0, completion, 17)
// pending: library-kotlin-io (library-internal: kotlinx.coroutines' single-value flow emitter over the obfuscated lc1; no app code builds kind 18) |             18 -> {
// pending: library-kotlin-io |                 val lambda = SuspendTaskLambda(second as lc1, completion, 18)
// pending: library-kotlin-io |                 lambda.first = value
// pending: library-kotlin-io |                 return lambda
// pending: library-kotlin-io |             }
// pending: library-kotlin-io |             // Any kind outside 0 to 19 falls to the last branch and is rebuilt as kind 20.
// pending: image-editor (no file builds kind 19; ToolConfig, ToolConfigEntity, DaoWriteAction 14 are declared by no file) |             19 -> return SuspendTaskLambda(first as UserConfigRepository, second as ToolConfig, completion, 19)
// pending: image-editor (no file builds kind 20; StyleConfig, StyleConfigEntity, DaoWriteAction 15 are declared by no file) |             else -> return SuspendTaskLambda(first as UserConfigRepository, second as StyleConfig, completion, 20)
        }
    }

    /**
     * Each invoke builds a fresh instance through create, so it always starts at label 0. Only
     * kind 18 takes p1 without a cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
// pending: library-compose (library-internal: a Compose coroutine over the obfuscated z43, c53, x84; no app code builds kind 8) |             8 -> (create(p1 as c53, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
// pending: data (no file builds kind 9; CellularNetworkMonitor, NetworkAvailabilityCallback, kj3, zc6 are declared by no file) |             9 -> (create(p1 as kj3, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
// pending: library-kotlin-io (library-internal: kotlinx.coroutines' single-value flow emitter over the obfuscated lc1; no app code builds kind 18) |             18 -> (create(p1, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind) {
// pending: image-editor (no file builds kind 0; EditorViewModel, EditorActionToggle, SetCheckedTask are declared by no file) |             0 -> {
// pending: image-editor |                 // Labels are only those set before a suspension. Any other label throws, as in
// pending: image-editor |                 // every branch below.
// pending: image-editor |                 when (label) {
// pending: image-editor |                     0 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         val repository = (first as EditorViewModel).imageRepository
// pending: image-editor |                         val item = (second as EditorActionToggle).item
// pending: image-editor |                         val id = item.id
// pending: image-editor |                         val checked = !item.isChecked
// pending: image-editor |                         label = 1
// pending: image-editor |                         // The new checked state is the inverse of the state the item had when the
// pending: image-editor |                         // action was created.
// pending: image-editor |                         val outcome = ie5.e(repository.dispatcher, SetCheckedTask(repository, id, checked, null, 1), this)
// pending: image-editor |                         if (outcome === suspended) return suspended
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     1 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor (no file builds kind 1; EditorViewModel, EditorUiState, EntitlementState are declared by no file) |             1 -> {
// pending: image-editor |                 val viewModel = first as EditorViewModel
// pending: image-editor |                 val state = viewModel.uiState
// pending: image-editor |                 // Label 2 resumes past all checks, straight to the bitmap result.
// pending: image-editor |                 val current = label
// pending: image-editor |                 val bitmapResult: Any?
// pending: image-editor |                 if (current == 2) {
// pending: image-editor |                     result.throwOnFailure()
// pending: image-editor |                     bitmapResult = result
// pending: image-editor |                 } else {
// pending: image-editor |                     val entitlement: EntitlementState?
// pending: image-editor |                     val itemsResult: Any?
// pending: image-editor |                     if (current == 0) {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         entitlement = (state.value as EditorUiState).entitlement
// pending: image-editor |                         val items = (viewModel.userConfig as UserConfigRepository).observeItems()
// pending: image-editor |                         // The entitlement is kept in second because the local is gone after the
// pending: image-editor |                         // flow read resumes at label 1.
// pending: image-editor |                         second = entitlement
// pending: image-editor |                         label = 1
// pending: image-editor |                         itemsResult = d06.c(items, this)
// pending: image-editor |                         if (itemsResult === suspended) return suspended
// pending: image-editor |                     } else if (current == 1) {
// pending: image-editor |                         entitlement = second as EntitlementState?
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         itemsResult = result
// pending: image-editor |                     } else {
// pending: image-editor |                         throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: image-editor |                     }
// pending: image-editor |                     val items = itemsResult as List<*>?
// pending: image-editor |                     var count = 0
// pending: image-editor |                     if (items != null) {
// pending: image-editor |                         count = items.size
// pending: image-editor |                     }
// pending: image-editor |                     // At 200 or more items LimitReachedEvent is queued and the coroutine ends
// pending: image-editor |                     // before the entitlement check, so the limit applies even to
// pending: image-editor |                     // EntitlementActive. An empty or null list counts as 0.
// pending: image-editor |                     if (count >= 200) {
// pending: image-editor |                         // Each pass rereads state.value and rebuilds the copy from it, repeating
// pending: image-editor |                         // until state.k returns true, so the update is always applied to the value
// pending: image-editor |                         // just read.
// pending: image-editor |                         do {
// pending: image-editor |                             val value = state.value
// pending: image-editor |                             val uiState = value as EditorUiState
// pending: image-editor |                         } while (!state.k(value, uiState.copy(events = df0.c0(uiState.events, LimitReachedEvent))))
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     // With at least 3 items and any entitlement other than EntitlementActive, the
// pending: image-editor |                     // preview is never loaded. Only EntitlementInactive also queues an
// pending: image-editor |                     // UpgradeEvent; a null entitlement returns with no event. Fewer than 3 items
// pending: image-editor |                     // always reaches the preview.
// pending: image-editor |                     if (count >= 3 && entitlement !is EntitlementActive) {
// pending: image-editor |                         if (entitlement is EntitlementInactive) {
// pending: image-editor |                             do {
// pending: image-editor |                                 val value = state.value
// pending: image-editor |                                 val uiState = value as EditorUiState
// pending: image-editor |                             } while (!state.k(
// pending: image-editor |                                     value,
// pending: image-editor |                                     uiState.copy(events = df0.c0(uiState.events, UpgradeEvent(UpgradeSource)))
// pending: image-editor |                                 ))
// pending: image-editor |                         }
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     // second is cleared before the next suspension because label 2 no longer needs
// pending: image-editor |                     // the entitlement.
// pending: image-editor |                     second = null
// pending: image-editor |                     label = 2
// pending: image-editor |                     bitmapResult = viewModel.loadPreviewBitmap(this)
// pending: image-editor |                     if (bitmapResult === suspended) return suspended
// pending: image-editor |                 }
// pending: image-editor |                 val bitmap = bitmapResult as Bitmap?
// pending: image-editor |                 do {
// pending: image-editor |                     val value = state.value
// pending: image-editor |                 } while (!state.k(value, (value as EditorUiState).copy(previewImage = bitmap?.asImageBitmap())))
// pending: image-editor |                 return unit
// pending: image-editor |             }
// pending: data (no file builds kind 2; TokenRepository, FetchTokenTask, Retrying are declared by no file) |             2 -> {
// pending: data |                 val scope = first as CoroutineScope
// pending: data |                 val current = label
// pending: data |                 if (current != 0 && current != 1) {
// pending: data |                     throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: data |                 }
// pending: data |                 if (current == 0) {
// pending: data |                     // At label 0 result is handled outside the try. On resume it is handled inside
// pending: data |                     // the try, so whatever qd6.b throws there goes to FailureReporter instead of
// pending: data |                     // propagating.
// pending: data |                     result.throwOnFailure()
// pending: data |                 }
// pending: data |                 try {
// pending: data |                     val tokenResult: Any?
// pending: data |                     if (current == 0) {
// pending: data |                         val task = FetchTokenTask(second as TokenRepository, null, 0)
// pending: data |                         // scope is written back into first so the catch block still has it after a
// pending: data |                         // resume.
// pending: data |                         first = scope
// pending: data |                         label = 1
// pending: data |                         tokenResult = Retrying.retry(3, task, this)
// pending: data |                         if (tokenResult === suspended) return suspended
// pending: data |                     } else {
// pending: data |                         result.throwOnFailure()
// pending: data |                         tokenResult = result
// pending: data |                     }
// pending: data |                     val token = (tokenResult as TokenData).token
// pending: data |                     return OutcomeSuccess(token)
// pending: data |                 } catch (e: Exception) {
// pending: data |                     return FailureReporter.report(scope, "Launch token", e, e)
// pending: data |                 }
// pending: data |             }
// pending: data (no file builds kind 3; ConfigSyncStarter, LoadConfigTask, SyncedConfig are declared by no file) |             3 -> {
// pending: data |                 val starter = second as ConfigSyncStarter
// pending: data |                 val current = label
// pending: data |                 // Label 4 means the flag was already cleared, so only the result is handled.
// pending: data |                 if (current == 4) {
// pending: data |                     result.throwOnFailure()
// pending: data |                     return unit
// pending: data |                 }
// pending: data |                 if (current != 3) {
// pending: data |                     val sync: ConfigSync
// pending: data |                     val loadResult: Any?
// pending: data |                     if (current == 2) {
// pending: data |                         sync = first as ConfigSync
// pending: data |                         result.throwOnFailure()
// pending: data |                         loadResult = result
// pending: data |                     } else {
// pending: data |                         val pendingResult: Any?
// pending: data |                         if (current == 1) {
// pending: data |                             result.throwOnFailure()
// pending: data |                             pendingResult = result
// pending: data |                         } else if (current == 0) {
// pending: data |                             result.throwOnFailure()
// pending: data |                             val store = starter.store
// pending: data |                             label = 1
// pending: data |                             pendingResult = StoreFlags.isSyncPending(store, this)
// pending: data |                             if (pendingResult === suspended) return suspended
// pending: data |                         } else {
// pending: data |                             throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: data |                         }
// pending: data |                         // If no sync is pending, the coroutine ends without touching the flag.
// pending: data |                         if (!(pendingResult as Boolean)) {
// pending: data |                             return unit
// pending: data |                         }
// pending: data |                         sync = starter.configSync.get() as ConfigSync
// pending: data |                         // sync is held in first across the load because save needs it after the
// pending: data |                         // resume at label 2. first is cleared before label 3, when it is no longer
// pending: data |                         // read.
// pending: data |                         first = sync
// pending: data |                         label = 2
// pending: data |                         val defaultSync = sync as DefaultConfigSync
// pending: data |                         loadResult = ie5.e(defaultSync.dispatcher, LoadConfigTask(defaultSync, null, 0), this)
// pending: data |                         if (loadResult === suspended) return suspended
// pending: data |                     }
// pending: data |                     val outcome = loadResult as Outcome
// pending: data |                     if (outcome !is OutcomeSuccess) {
// pending: data |                         // A failed load returns before the flag is cleared, so the pending flag
// pending: data |                         // stays set. Any other Outcome subtype throws.
// pending: data |                         if (outcome is OutcomeFailure) {
// pending: data |                             return unit
// pending: data |                         }
// pending: data |                         throw NoWhenBranchMatchedException()
// pending: data |                     }
// pending: data |                     val config = outcome.value as SyncedConfig?
// pending: data |                     if (config != null) {
// pending: data |                         first = null
// pending: data |                         label = 3
// pending: data |                         if ((sync as DefaultConfigSync).save(config, this) === suspended) return suspended
// pending: data |                     }
// pending: data |                 } else {
// pending: data |                     result.throwOnFailure()
// pending: data |                 }
// pending: data |                 val store = starter.store
// pending: data |                 first = null
// pending: data |                 label = 4
// pending: data |                 // Clearing the flag is the last step, so a save that throws leaves it set.
// pending: data |                 if (StoreFlags.setSyncPending(store, false, this) !== suspended) {
// pending: data |                     return unit
// pending: data |                 }
// pending: data |                 return suspended
// pending: data |             }
// pending: image-editor (no file builds kind 4; ScanCompletedCallback and the obfuscated a76, ka0 are declared by no file) |             4 -> {
// pending: image-editor |                 when (label) {
// pending: image-editor |                     0 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         val context = first as Context
// pending: image-editor |                         val paths = arrayOfNulls<String>(1)
// pending: image-editor |                         val file = second as File
// pending: image-editor |                         label = 1
// pending: image-editor |                         val continuation = ka0(1, a76.b(this))
// pending: image-editor |                         continuation.x()
// pending: image-editor |                         // The canonical path is used. MIME type "image/jpeg" is passed for every
// pending: image-editor |                         // file, whatever its content.
// pending: image-editor |                         paths[0] = file.canonicalPath
// pending: image-editor |                         MediaScannerConnection.scanFile(
// pending: image-editor |                             context,
// pending: image-editor |                             paths,
// pending: image-editor |                             arrayOf("image/jpeg"),
// pending: image-editor |                             ScanCompletedCallback(continuation, 0)
// pending: image-editor |                         )
// pending: image-editor |                         // Suspends until the continuation built above resumes. That value becomes
// pending: image-editor |                         // the coroutine result at label 1.
// pending: image-editor |                         return continuation.v()
// pending: image-editor |                     }
// pending: image-editor |                     1 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         return result
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: image-editor |                 }
// pending: image-editor |             }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (first as Lume).appComponent
                        // The channel may be null and is written as is under "channel".
                        val channel = (second as AdHolder).value as String?
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        val putString = PreferenceStore::setString as (PreferenceStore, String, String?, Continuation<Unit>) -> Any?
                        if (putString(store as PreferenceStore, "channel", channel, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val activity = second as MainActivity
                val launcher: MarketLauncher
                val channelResult: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        launcher = MarketLauncher(activity)
                        val store = (activity.application as Lume).appComponent as PreferenceStore
                        val channelFlow = store.stringPreference("channel")
                        // The launcher is kept in first because it is used after the channel read
                        // resumes at label 1.
                        first = launcher
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        val firstValue: suspend (Flow<Any?>) -> Any? = { it.first() }
                        channelResult = (firstValue as (Flow<Any?>, Continuation<Any?>) -> Any?)(channelFlow, this)
                        if (channelResult === suspended) return suspended
                    }
                    1 -> {
                        launcher = first as MarketLauncher
                        result.throwOnFailure()
                        channelResult = result.getOrNull()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The channel may be null, which is handled like any channel other than "google_play".
                val channel = channelResult as String?
                val context = launcher.context
                // Any channel other than "google_play", including "huawei", prefers a store that
                // is not com.android.vending. The "google_play" branch prefers
                // com.android.vending.
                if (channel != "google_play") {
                    val packageName = context.packageName
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(String.format("market://details?id=%s", *arrayOf<Any?>(packageName)))
                    )
                    if (channel == "huawei") {
                        // The intent is pinned to this store package only when some activity
                        // handles it there. Otherwise the package is dropped so the general query
                        // below is not limited to a missing store.
                        intent.setPackage("com.huawei.appmarket")
                        if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                            intent.setPackage(null)
                        }
                    }
                    val matches = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    // Prefer a store other than Google Play.
                    val preferred = matches.firstOrNull { it.activityInfo.packageName != "com.android.vending" }
                    var activityInfo: ActivityInfo? = preferred?.activityInfo
                    if (activityInfo == null) {
                        // With no preferred match, matches.firstOrNull() supplies the fallback. If that
                        // also gives null, the component stays unset.
                        val fallback = matches.firstOrNull() as ResolveInfo?
                        activityInfo = fallback?.activityInfo
                    }
                    if (activityInfo != null) {
                        intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
                    }
                    // An explicit component that does not resolve is removed so the implicit
                    // intent can still match.
                    if (intent.resolveActivity(context.packageManager) == null) {
                        intent.component = null
                    }
                    // If nothing resolves, a chooser is started instead. FLAG_ACTIVITY_NEW_TASK
                    // lets startActivity run from a Context that is not an Activity.
                    context.startActivity(
                        (if (intent.resolveActivity(context.packageManager) == null) Intent.createChooser(intent, null) else intent)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } else {
                    val packageName = context.packageName
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(String.format("market://details?id=%s", *arrayOf<Any?>(packageName)))
                    )
                    val matches = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    val preferred = matches.firstOrNull { it.activityInfo.packageName == "com.android.vending" }
                    var activityInfo: ActivityInfo? = preferred?.activityInfo
                    if (activityInfo == null) {
                        val fallback = matches.firstOrNull() as ResolveInfo?
                        activityInfo = fallback?.activityInfo
                    }
                    if (activityInfo != null) {
                        intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
                    }
                    if (intent.resolveActivity(context.packageManager) == null) {
                        intent.component = null
                    }
                    context.startActivity(
                        (if (intent.resolveActivity(context.packageManager) == null) Intent.createChooser(intent, null) else intent)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                // "rated" is written as true once the store has been opened, whether or not the
                // user goes on to rate.
                val store = (activity.application as Lume).appComponent as PreferenceStore
                first = null
                label = 2
                @Suppress("UNCHECKED_CAST")
                val putBoolean = PreferenceStore::setBoolean as (PreferenceStore, String, Boolean?, Continuation<Unit>) -> Any?
                if (putBoolean(store, "rated", true, this) !== suspended) {
                    return unit
                }
                return suspended
            }
// pending: common-ui (no file builds kind 7; PageChangeListener, StateSupplier, TransformedFlow are declared by no file) |             7 -> {
// pending: common-ui |                 when (label) {
// pending: common-ui |                     0 -> {
// pending: common-ui |                         result.throwOnFailure()
// pending: common-ui |                         val pager = first as PagerState
// pending: common-ui |                         // This call returns only when collecting the transformed page flow ends.
// pending: common-ui |                         val pages = b25.a(snapshotFlow(StateSupplier(pager, 6)))
// pending: common-ui |                         val transformed = TransformedFlow(pages, 22)
// pending: common-ui |                         val action = SuspendAction(second as PageChangeListener, null, 7)
// pending: common-ui |                         label = 1
// pending: common-ui |                         if (az5.a(transformed, action, this) === suspended) return suspended
// pending: common-ui |                         return unit
// pending: common-ui |                     }
// pending: common-ui |                     1 -> {
// pending: common-ui |                         result.throwOnFailure()
// pending: common-ui |                         return unit
// pending: common-ui |                     }
// pending: common-ui |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: common-ui |                 }
// pending: common-ui |             }
// pending: library-compose (library-internal: a Compose coroutine over the obfuscated z43, c53, x84; no app code builds kind 8) |             8 -> {
// pending: library-compose |                 val fetcher = second as z43
// pending: library-compose |                 val response = first as c53
// pending: library-compose |                 val sourceResult: Any?
// pending: library-compose |                 when (label) {
// pending: library-compose |                     0 -> {
// pending: library-compose |                         result.throwOnFailure()
// pending: library-compose |                         // A response with a null body throws before any fetch starts.
// pending: library-compose |                         val body = response.e
// pending: library-compose |                         if (body == null) {
// pending: library-compose |                             throw IllegalStateException("body == null")
// pending: library-compose |                         }
// pending: library-compose |                         // response stays in first because response.d is read after the resume.
// pending: library-compose |                         first = response
// pending: library-compose |                         label = 1
// pending: library-compose |                         sourceResult = fetcher.h(body, this)
// pending: library-compose |                         if (sourceResult === suspended) return suspended
// pending: library-compose |                     }
// pending: library-compose |                     1 -> {
// pending: library-compose |                         result.throwOnFailure()
// pending: library-compose |                         sourceResult = result
// pending: library-compose |                     }
// pending: library-compose |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: library-compose |                 }
// pending: library-compose |                 val source = sourceResult as q32
// pending: library-compose |                 // The source comes from the body, and mimeType from fetcher.a and response.d.
// pending: library-compose |                 val mimeType = z43.d(fetcher.a, response.d.a())
// pending: library-compose |                 return x84(source, mimeType, 4)
// pending: library-compose |             }
// pending: data (no file builds kind 9; CellularNetworkMonitor, NetworkAvailabilityCallback, kj3, zc6 are declared by no file) |             9 -> {
// pending: data |                 val scope = first as kj3
// pending: data |                 when (label) {
// pending: data |                     0 -> {
// pending: data |                         result.throwOnFailure()
// pending: data |                         val connectivityManager = ContextCompat.getSystemService(
// pending: data |                             (second as CellularNetworkMonitor).context,
// pending: data |                             ConnectivityManager::class.java
// pending: data |                         )
// pending: data |                         // Without a ConnectivityManager nothing is registered and the coroutine
// pending: data |                         // ends at once.
// pending: data |                         if (connectivityManager != null) {
// pending: data |                             // Only validated cellular networks reach the callback.
// pending: data |                             val request = NetworkRequest.Builder()
// pending: data |                                 .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
// pending: data |                                 .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
// pending: data |                                 .build()
// pending: data |                             val callback = NetworkAvailabilityCallback(scope, 1)
// pending: data |                             connectivityManager.registerNetworkCallback(request, callback)
// pending: data |                             // unregister is built now, while the manager and callback are still in
// pending: data |                             // scope, and is passed to zc6.a together with scope.
// pending: data |                             val unregister = UnregisterCallback(4, connectivityManager, callback)
// pending: data |                             first = null
// pending: data |                             label = 1
// pending: data |                             if (zc6.a(scope, unregister, this) === suspended) return suspended
// pending: data |                         }
// pending: data |                         return unit
// pending: data |                     }
// pending: data |                     1 -> {
// pending: data |                         result.throwOnFailure()
// pending: data |                         return unit
// pending: data |                     }
// pending: data |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: data |                 }
// pending: data |             }
// pending: playground (only CoroutineTaskWorker (pending) builds kind 10; CategoryViewModel is declared by no file) |             10 -> {
// pending: playground |                 val viewModel = first as CategoryViewModel
// pending: playground |                 when (label) {
// pending: playground |                     0 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         // The pager is bound to viewModelScope, so paging stops with the view
// pending: playground |                         // model, not with this coroutine.
// pending: playground |                         val items = viewModel.repository.pager(viewModel.viewModelScope).flow
// pending: playground |                         val collector = CollectBlock(viewModel, second as Long?, null, 11)
// pending: playground |                         label = 1
// pending: playground |                         if (az5.a(items, collector, this) === suspended) return suspended
// pending: playground |                         return unit
// pending: playground |                     }
// pending: playground |                     1 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         return unit
// pending: playground |                     }
// pending: playground |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: playground |                 }
// pending: playground |             }
// pending: playground (no file builds kind 11; CategoryViewModel, TabRequest, CategoryUiState are declared by no file) |             11 -> {
// pending: playground |                 val viewModel = second as CategoryViewModel
// pending: playground |                 val framesTab = CategoryTab.Frames
// pending: playground |                 val trendingResult: Any?
// pending: playground |                 when (label) {
// pending: playground |                     0 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         val request = first as TabRequest
// pending: playground |                         // A specific request sets its own tab and never reads the stored flag.
// pending: playground |                         if (request is TabRequestSpecific) {
// pending: playground |                             val state = viewModel.uiState
// pending: playground |                             do {
// pending: playground |                                 val value = state.value
// pending: playground |                             } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = request.tab)))
// pending: playground |                             return unit
// pending: playground |                         }
// pending: playground |                         if (request is TabRequestDefault || request is TabRequestFallback) {
// pending: playground |                             val state = viewModel.uiState
// pending: playground |                             do {
// pending: playground |                                 val value = state.value
// pending: playground |                             } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = framesTab)))
// pending: playground |                             return unit
// pending: playground |                         }
// pending: playground |                         // A request that is neither specific, default nor fallback picks its tab
// pending: playground |                         // from the "pst" flag.
// pending: playground |                         val flag = (viewModel.store as DataStoreKeyValueStore).booleanFlow("pst")
// pending: playground |                         val flagValues = BooleanValueFlow(flag, 1)
// pending: playground |                         label = 1
// pending: playground |                         trendingResult = d06.c(flagValues, this)
// pending: playground |                         if (trendingResult === suspended) return suspended
// pending: playground |                     }
// pending: playground |                     1 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         trendingResult = result
// pending: playground |                     }
// pending: playground |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: playground |                 }
// pending: playground |                 // Only an explicit true selects Trending. Both false and null select Frames.
// pending: playground |                 if (trendingResult == true) {
// pending: playground |                     val state = viewModel.uiState
// pending: playground |                     do {
// pending: playground |                         val value = state.value
// pending: playground |                     } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = CategoryTab.Trending)))
// pending: playground |                 } else {
// pending: playground |                     val state = viewModel.uiState
// pending: playground |                     do {
// pending: playground |                         val value = state.value
// pending: playground |                     } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = framesTab)))
// pending: playground |                 }
// pending: playground |                 return unit
// pending: playground |             }
// pending: playground (no file builds kind 12; CategoryViewModel, RepositoryTask are declared by no file) |             12 -> {
// pending: playground |                 when (label) {
// pending: playground |                     0 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         val repository = (first as CategoryViewModel).repository
// pending: playground |                         val id = (second as CategoryEventOpen).item.id
// pending: playground |                         label = 1
// pending: playground |                         // Runs on the repository's io dispatcher and ignores the outcome.
// pending: playground |                         val outcome = ie5.e(repository.dispatchers.io(), RepositoryTask(repository, id, null, 5), this)
// pending: playground |                         if (outcome === suspended) return suspended
// pending: playground |                         return unit
// pending: playground |                     }
// pending: playground |                     1 -> {
// pending: playground |                         result.throwOnFailure()
// pending: playground |                         return unit
// pending: playground |                     }
// pending: playground |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: playground |                 }
// pending: playground |             }
// pending: pro-and-ads (no file builds kind 13; ProductsRepository, FetchProductsTask, Retrying are declared by no file) |             13 -> {
// pending: pro-and-ads |                 val repository = second as ProductsRepository
// pending: pro-and-ads |                 val scope = first as CoroutineScope
// pending: pro-and-ads |                 val current = label
// pending: pro-and-ads |                 if (current != 0 && current != 1 && current != 2) {
// pending: pro-and-ads |                     throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: pro-and-ads |                 }
// pending: pro-and-ads |                 if (current == 0) {
// pending: pro-and-ads |                     result.throwOnFailure()
// pending: pro-and-ads |                 }
// pending: pro-and-ads |                 try {
// pending: pro-and-ads |                     if (current != 2) {
// pending: pro-and-ads |                         val bodyResult: Any?
// pending: pro-and-ads |                         if (current == 0) {
// pending: pro-and-ads |                             val task = FetchProductsTask(repository, null, 1)
// pending: pro-and-ads |                             first = scope
// pending: pro-and-ads |                             label = 1
// pending: pro-and-ads |                             bodyResult = Retrying.retry(3, task, this)
// pending: pro-and-ads |                             if (bodyResult === suspended) return suspended
// pending: pro-and-ads |                         } else {
// pending: pro-and-ads |                             result.throwOnFailure()
// pending: pro-and-ads |                             bodyResult = result
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                         val body = bodyResult as ResponseBody
// pending: pro-and-ads |                         val store = repository.store
// pending: pro-and-ads |                         // The whole body is read as a string and stored raw under "pro_products".
// pending: pro-and-ads |                         // Label 2 resumes inside the try, so a failed store write is reported too.
// pending: pro-and-ads |                         val products = body.string()
// pending: pro-and-ads |                         first = scope
// pending: pro-and-ads |                         label = 2
// pending: pro-and-ads |                         if ((store as DataStoreKeyValueStore).putString("pro_products", products, this) === suspended) {
// pending: pro-and-ads |                             return suspended
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                     } else {
// pending: pro-and-ads |                         result.throwOnFailure()
// pending: pro-and-ads |                     }
// pending: pro-and-ads |                     // OutcomeSuccess is returned only after both the fetch and the store write
// pending: pro-and-ads |                     // have finished.
// pending: pro-and-ads |                     return OutcomeSuccess(unit)
// pending: pro-and-ads |                 } catch (e: Exception) {
// pending: pro-and-ads |                     return FailureReporter.report(scope, "Pro products", e, e)
// pending: pro-and-ads |                 }
// pending: pro-and-ads |             }
// pending: pro-and-ads (no file builds kind 14; ProductsViewModel, DerivedFlow are declared by no file) |             14 -> {
// pending: pro-and-ads |                 val viewModel = second as ProductsViewModel
// pending: pro-and-ads |                 val scope = first as CoroutineScope
// pending: pro-and-ads |                 when (label) {
// pending: pro-and-ads |                     0 -> {
// pending: pro-and-ads |                         result.throwOnFailure()
// pending: pro-and-ads |                         val repository = viewModel.productsRepository
// pending: pro-and-ads |                         val stored = (repository.store as DataStoreKeyValueStore).stringFlow("pro_products")
// pending: pro-and-ads |                         val products = dz5.b(DerivedFlow(stored, repository, 5), repository.dispatcher)
// pending: pro-and-ads |                         val collector = CollectBlock(viewModel, scope, null, 15)
// pending: pro-and-ads |                         // first is cleared before collecting because scope is already captured by
// pending: pro-and-ads |                         // the collector.
// pending: pro-and-ads |                         first = null
// pending: pro-and-ads |                         label = 1
// pending: pro-and-ads |                         if (az5.a(products, collector, this) === suspended) return suspended
// pending: pro-and-ads |                         return unit
// pending: pro-and-ads |                     }
// pending: pro-and-ads |                     1 -> {
// pending: pro-and-ads |                         result.throwOnFailure()
// pending: pro-and-ads |                         return unit
// pending: pro-and-ads |                     }
// pending: pro-and-ads |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: pro-and-ads |                 }
// pending: pro-and-ads |             }
// pending: settings (no file builds kind 15; EntriesViewModel, EntriesEvent are declared by no file) |             15 -> {
// pending: settings |                 when (label) {
// pending: settings |                     0 -> {
// pending: settings |                         result.throwOnFailure()
// pending: settings |                         val updater = (first as EntriesViewModel).entriesUpdater
// pending: settings |                         val entries = (second as EntriesEventChanged).entries
// pending: settings |                         label = 1
// pending: settings |                         if (updater.update(entries, this) === suspended) return suspended
// pending: settings |                         return unit
// pending: settings |                     }
// pending: settings |                     1 -> {
// pending: settings |                         result.throwOnFailure()
// pending: settings |                         return unit
// pending: settings |                     }
// pending: settings |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: settings |                 }
// pending: settings |             }
// pending: settings (no file builds kind 16; SettingsEntriesRepository, FetchSettingsEntriesTask, ReplaceEntriesTask are declared by no file) |             16 -> {
// pending: settings |                 val repository = second as SettingsEntriesRepository
// pending: settings |                 val scope = first as CoroutineScope
// pending: settings |                 val current = label
// pending: settings |                 if (current != 0 && current != 1 && current != 2) {
// pending: settings |                     throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: settings |                 }
// pending: settings |                 if (current == 0) {
// pending: settings |                     result.throwOnFailure()
// pending: settings |                 }
// pending: settings |                 try {
// pending: settings |                     if (current != 2) {
// pending: settings |                         val entriesResult: Any?
// pending: settings |                         if (current == 0) {
// pending: settings |                             val task = FetchSettingsEntriesTask(repository, null, 1)
// pending: settings |                             first = scope
// pending: settings |                             label = 1
// pending: settings |                             entriesResult = Retrying.retry(3, task, this)
// pending: settings |                             if (entriesResult === suspended) return suspended
// pending: settings |                         } else {
// pending: settings |                             result.throwOnFailure()
// pending: settings |                             entriesResult = result
// pending: settings |                         }
// pending: settings |                         // The list may be null; it is not checked before the write.
// pending: settings |                         val entries = entriesResult as List<*>?
// pending: settings |                         val dao = repository.dao
// pending: settings |                         first = scope
// pending: settings |                         label = 2
// pending: settings |                         // The entries are replaced inside one transaction. A null list is passed
// pending: settings |                         // on to ReplaceEntriesTask as is.
// pending: settings |                         val inTransaction: suspend (RoomDatabase, suspend () -> Any?) -> Any? =
// pending: settings |                             ::performInTransactionSuspending
// pending: settings |                         @Suppress("UNCHECKED_CAST")
// pending: settings |                         val written = (inTransaction as (Any?, Any?, Continuation) -> Any?)(
// pending: settings |                             dao.db,
// pending: settings |                             ReplaceEntriesTask(dao, entries, null, 3),
// pending: settings |                             this
// pending: settings |                         )
// pending: settings |                         if (written === suspended) return suspended
// pending: settings |                     } else {
// pending: settings |                         result.throwOnFailure()
// pending: settings |                     }
// pending: settings |                     // OutcomeSuccess means the fetch and the transactional replace both finished.
// pending: settings |                     // Any Exception before that is reported under "Settings entries".
// pending: settings |                     return OutcomeSuccess(unit)
// pending: settings |                 } catch (e: Exception) {
// pending: settings |                     return FailureReporter.report(scope, "Settings entries", e, e)
// pending: settings |                 }
// pending: settings |             }
// pending: common-ui (no file builds kind 17; it hands a GraphicsLayer's bitmap to the obfuscated rg0, declared by no file) |             17 -> {
// pending: common-ui |                 val bitmapResult: Any?
// pending: common-ui |                 when (label) {
// pending: common-ui |                     0 -> {
// pending: common-ui |                         result.throwOnFailure()
// pending: common-ui |                         val layer = first as GraphicsLayer
// pending: common-ui |                         label = 1
// pending: common-ui |                         @Suppress("UNCHECKED_CAST")
// pending: common-ui |                         val toImageBitmap = GraphicsLayer::toImageBitmap as (GraphicsLayer, Continuation) -> Any?
// pending: common-ui |                         bitmapResult = toImageBitmap(layer, this)
// pending: common-ui |                         if (bitmapResult === suspended) return suspended
// pending: common-ui |                     }
// pending: common-ui |                     1 -> {
// pending: common-ui |                         result.throwOnFailure()
// pending: common-ui |                         bitmapResult = result
// pending: common-ui |                     }
// pending: common-ui |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: common-ui |                 }
// pending: common-ui |                 // Result is cast to a non-null ImageBitmap before being passed to rg0.T.
// pending: common-ui |                 val bitmap = bitmapResult as ImageBitmap
// pending: common-ui |                 (second as rg0).T(bitmap)
// pending: common-ui |                 return unit
// pending: common-ui |             }
// pending: library-kotlin-io (library-internal: kotlinx.coroutines' single-value flow emitter over the obfuscated lc1; no app code builds kind 18) |             18 -> {
// pending: library-kotlin-io |                 val value = first
// pending: library-kotlin-io |                 when (label) {
// pending: library-kotlin-io |                     0 -> {
// pending: library-kotlin-io |                         result.throwOnFailure()
// pending: library-kotlin-io |                         val collector = second as lc1
// pending: library-kotlin-io |                         // The value is moved into a local and first is cleared, so it is not held
// pending: library-kotlin-io |                         // while emit is suspended.
// pending: library-kotlin-io |                         first = null
// pending: library-kotlin-io |                         label = 1
// pending: library-kotlin-io |                         if (collector.emit(value, this) === suspended) return suspended
// pending: library-kotlin-io |                         return unit
// pending: library-kotlin-io |                     }
// pending: library-kotlin-io |                     1 -> {
// pending: library-kotlin-io |                         result.throwOnFailure()
// pending: library-kotlin-io |                         return unit
// pending: library-kotlin-io |                     }
// pending: library-kotlin-io |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: library-kotlin-io |                 }
// pending: library-kotlin-io |             }
// pending: image-editor (no file builds kind 19; ToolConfig, ToolConfigEntity, DaoWriteAction 14 are declared by no file) |             19 -> {
// pending: image-editor |                 when (label) {
// pending: image-editor |                     0 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         val dao = (first as UserConfigRepository).dao
// pending: image-editor |                         val config = second as ToolConfig
// pending: image-editor |                         // Every field is copied from the config, including updatedAt, with no new
// pending: image-editor |                         // timestamp.
// pending: image-editor |                         val entity = ToolConfigEntity(config.id, config.type, config.value, config.updatedAt)
// pending: image-editor |                         label = 1
// pending: image-editor |                         val perform: suspend (RoomDatabase, Boolean, Boolean, (SQLiteConnection) -> Any?) -> Any? =
// pending: image-editor |                             ::performSuspending
// pending: image-editor |                         @Suppress("UNCHECKED_CAST")
// pending: image-editor |                         val outcome = (perform as (Any?, Boolean, Boolean, Any?, Continuation) -> Any?)(
// pending: image-editor |                             dao.db,
// pending: image-editor |                             false,
// pending: image-editor |                             true,
// pending: image-editor |                             DaoWriteAction(14, dao, entity),
// pending: image-editor |                             this
// pending: image-editor |                         )
// pending: image-editor |                         if (outcome === suspended) return suspended
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     1 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor (no file builds kind 20; StyleConfig, StyleConfigEntity, DaoWriteAction 15 are declared by no file) |             else -> {
// pending: image-editor |                 when (label) {
// pending: image-editor |                     0 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         val dao = (first as UserConfigRepository).dao
// pending: image-editor |                         val config = second as StyleConfig
// pending: image-editor |                         // Every field, including updatedAt, is copied from the config unchanged.
// pending: image-editor |                         val entity = StyleConfigEntity(config.id, config.name, config.type, config.value, config.updatedAt)
// pending: image-editor |                         label = 1
// pending: image-editor |                         val perform: suspend (RoomDatabase, Boolean, Boolean, (SQLiteConnection) -> Any?) -> Any? =
// pending: image-editor |                             ::performSuspending
// pending: image-editor |                         @Suppress("UNCHECKED_CAST")
// pending: image-editor |                         val outcome = (perform as (Any?, Boolean, Boolean, Any?, Continuation) -> Any?)(
// pending: image-editor |                             dao.db,
// pending: image-editor |                             false,
// pending: image-editor |                             true,
// pending: image-editor |                             DaoWriteAction(15, dao, entity),
// pending: image-editor |                             this
// pending: image-editor |                         )
// pending: image-editor |                         if (outcome === suspended) return suspended
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     1 -> {
// pending: image-editor |                         result.throwOnFailure()
// pending: image-editor |                         return unit
// pending: image-editor |                     }
// pending: image-editor |                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
// pending: image-editor |                 }
// pending: image-editor |             }
            else -> throw IllegalArgumentException("SuspendTaskLambda kind $kind is not in the build")
        }
    }
}
