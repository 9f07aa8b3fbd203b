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
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository
import com.mellarel.lumefilm.main.MainActivity
import java.io.File
import okhttp3.ResponseBody

/**
 * Coroutine body shared by several call sites; [kind] selects which one runs.
 * Suspending calls receive this lambda as their continuation and [label]
 * records the point to resume from.
 */
class SuspendTaskLambda : nd4, Function2<Any?, Any?, Any?> {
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

    constructor(first: Any?, second: Any?, completion: an0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * first stays null here. For kinds built this way, create fills it from the incoming value
     * where needed.
     */
    constructor(second: Any?, completion: an0?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Builds only kind 1, with the view model in first and second left empty.
     */
    constructor(viewModel: EditorViewModel, completion: an0?) : super(2, completion) {
        this.kind = 1
        this.first = viewModel
    }

    /**
     * Kinds 2, 8, 9, 13, 14, 16 and 18 take the incoming value into first as their receiver or
     * scope. The other kinds ignore value and copy their captured first and second.
     */
    override fun create(value: Any?, completion: an0): an0 {
        when (kind) {
            0 -> return SuspendTaskLambda(first as EditorViewModel, second as EditorAction, completion, 0)
            1 -> return SuspendTaskLambda(first as EditorViewModel, completion)
            2 -> {
                val lambda = SuspendTaskLambda(second as TokenRepository, completion, 2)
                lambda.first = value
                return lambda
            }
            3 -> return SuspendTaskLambda(second as ConfigSyncStarter, completion, 3)
            4 -> return SuspendTaskLambda(first as Context, second as File, completion, 4)
            5 -> return SuspendTaskLambda(first as Lume, second as mq3, completion, 5)
            6 -> return SuspendTaskLambda(second as MainActivity, completion, 6)
            7 -> return SuspendTaskLambda(first as PagerState, second as PageChangeListener, completion, 7)
            8 -> {
                val lambda = SuspendTaskLambda(second as z43, completion, 8)
                lambda.first = value
                return lambda
            }
            9 -> {
                val lambda = SuspendTaskLambda(second as CellularNetworkMonitor, completion, 9)
                lambda.first = value
                return lambda
            }
            10 -> return SuspendTaskLambda(first as CategoryViewModel, second as Long?, completion, 10)
            11 -> return SuspendTaskLambda(first as TabRequest, second as CategoryViewModel, completion, 11)
            12 -> return SuspendTaskLambda(first as CategoryViewModel, second as CategoryEvent, completion, 12)
            13 -> {
                val lambda = SuspendTaskLambda(second as ProductsRepository, completion, 13)
                lambda.first = value
                return lambda
            }
            14 -> {
                val lambda = SuspendTaskLambda(second as ProductsViewModel, completion, 14)
                lambda.first = value
                return lambda
            }
            15 -> return SuspendTaskLambda(first as EntriesViewModel, second as EntriesEvent, completion, 15)
            16 -> {
                val lambda = SuspendTaskLambda(second as SettingsEntriesRepository, completion, 16)
                lambda.first = value
                return lambda
            }
            17 -> return SuspendTaskLambda(first as GraphicsLayer, second as rg0, completion, 17)
            18 -> {
                val lambda = SuspendTaskLambda(second as lc1, completion, 18)
                lambda.first = value
                return lambda
            }
            // Any kind outside 0 to 19 falls to the last branch and is rebuilt as kind 20.
            19 -> return SuspendTaskLambda(first as UserConfigRepository, second as ToolConfig, completion, 19)
            else -> return SuspendTaskLambda(first as UserConfigRepository, second as StyleConfig, completion, 20)
        }
    }

    /**
     * Each invoke builds a fresh instance through create, so it always starts at label 0. Only
     * kind 18 takes p1 without a cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = go4.a
        return when (kind) {
            8 -> (create(p1 as c53, p2 as an0) as SuspendTaskLambda).invokeSuspend(unit)
            9 -> (create(p1 as kj3, p2 as an0) as SuspendTaskLambda).invokeSuspend(unit)
            18 -> (create(p1, p2 as an0) as SuspendTaskLambda).invokeSuspend(unit)
            else -> (create(p1 as ko0, p2 as an0) as SuspendTaskLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = go4.a
        val suspended: Any = lo0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Labels are only those set before a suspension. Any other label throws, as in
                // every branch below.
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val repository = (first as EditorViewModel).imageRepository
                        val item = (second as EditorActionToggle).item
                        val id = item.id
                        val checked = !item.isChecked
                        label = 1
                        // The new checked state is the inverse of the state the item had when the
                        // action was created.
                        val outcome = ie5.e(repository.dispatcher, SetCheckedTask(repository, id, checked, null, 1), this)
                        if (outcome === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val viewModel = first as EditorViewModel
                val state = viewModel.uiState
                // Label 2 resumes past all checks, straight to the bitmap result.
                val current = label
                val bitmapResult: Any?
                if (current == 2) {
                    qd6.b(result)
                    bitmapResult = result
                } else {
                    val entitlement: EntitlementState?
                    val itemsResult: Any?
                    if (current == 0) {
                        qd6.b(result)
                        entitlement = (state.value as EditorUiState).entitlement
                        val items = (viewModel.userConfig as UserConfigRepository).observeItems()
                        // The entitlement is kept in second because the local is gone after the
                        // flow read resumes at label 1.
                        second = entitlement
                        label = 1
                        itemsResult = d06.c(items, this)
                        if (itemsResult === suspended) return suspended
                    } else if (current == 1) {
                        entitlement = second as EntitlementState?
                        qd6.b(result)
                        itemsResult = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val items = itemsResult as List<*>?
                    var count = 0
                    if (items != null) {
                        count = items.size
                    }
                    // At 200 or more items LimitReachedEvent is queued and the coroutine ends
                    // before the entitlement check, so the limit applies even to
                    // EntitlementActive. An empty or null list counts as 0.
                    if (count >= 200) {
                        // Each pass rereads state.value and rebuilds the copy from it, repeating
                        // until state.k returns true, so the update is always applied to the value
                        // just read.
                        do {
                            val value = state.value
                            val uiState = value as EditorUiState
                        } while (!state.k(value, uiState.copy(events = df0.c0(uiState.events, LimitReachedEvent))))
                        return unit
                    }
                    // With at least 3 items and any entitlement other than EntitlementActive, the
                    // preview is never loaded. Only EntitlementInactive also queues an
                    // UpgradeEvent; a null entitlement returns with no event. Fewer than 3 items
                    // always reaches the preview.
                    if (count >= 3 && entitlement !is EntitlementActive) {
                        if (entitlement is EntitlementInactive) {
                            do {
                                val value = state.value
                                val uiState = value as EditorUiState
                            } while (!state.k(
                                    value,
                                    uiState.copy(events = df0.c0(uiState.events, UpgradeEvent(UpgradeSource)))
                                ))
                        }
                        return unit
                    }
                    // second is cleared before the next suspension because label 2 no longer needs
                    // the entitlement.
                    second = null
                    label = 2
                    bitmapResult = viewModel.loadPreviewBitmap(this)
                    if (bitmapResult === suspended) return suspended
                }
                val bitmap = bitmapResult as Bitmap?
                do {
                    val value = state.value
                } while (!state.k(value, (value as EditorUiState).copy(previewImage = bitmap?.asImageBitmap())))
                return unit
            }
            2 -> {
                val scope = first as ko0
                val current = label
                if (current != 0 && current != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (current == 0) {
                    // At label 0 result is handled outside the try. On resume it is handled inside
                    // the try, so whatever qd6.b throws there goes to FailureReporter instead of
                    // propagating.
                    qd6.b(result)
                }
                try {
                    val tokenResult: Any?
                    if (current == 0) {
                        val task = FetchTokenTask(second as TokenRepository, null, 0)
                        // scope is written back into first so the catch block still has it after a
                        // resume.
                        first = scope
                        label = 1
                        tokenResult = Retrying.retry(3, task, this)
                        if (tokenResult === suspended) return suspended
                    } else {
                        qd6.b(result)
                        tokenResult = result
                    }
                    val token = (tokenResult as TokenData).token
                    return OutcomeSuccess(token)
                } catch (e: Exception) {
                    return FailureReporter.report(scope, "Launch token", e, e)
                }
            }
            3 -> {
                val starter = second as ConfigSyncStarter
                val current = label
                // Label 4 means the flag was already cleared, so only the result is handled.
                if (current == 4) {
                    qd6.b(result)
                    return unit
                }
                if (current != 3) {
                    val sync: ConfigSync
                    val loadResult: Any?
                    if (current == 2) {
                        sync = first as ConfigSync
                        qd6.b(result)
                        loadResult = result
                    } else {
                        val pendingResult: Any?
                        if (current == 1) {
                            qd6.b(result)
                            pendingResult = result
                        } else if (current == 0) {
                            qd6.b(result)
                            val store = starter.store
                            label = 1
                            pendingResult = StoreFlags.isSyncPending(store, this)
                            if (pendingResult === suspended) return suspended
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // If no sync is pending, the coroutine ends without touching the flag.
                        if (!(pendingResult as Boolean)) {
                            return unit
                        }
                        sync = starter.configSync.get() as ConfigSync
                        // sync is held in first across the load because save needs it after the
                        // resume at label 2. first is cleared before label 3, when it is no longer
                        // read.
                        first = sync
                        label = 2
                        val defaultSync = sync as DefaultConfigSync
                        loadResult = ie5.e(defaultSync.dispatcher, LoadConfigTask(defaultSync, null, 0), this)
                        if (loadResult === suspended) return suspended
                    }
                    val outcome = loadResult as Outcome
                    if (outcome !is OutcomeSuccess) {
                        // A failed load returns before the flag is cleared, so the pending flag
                        // stays set. Any other Outcome subtype throws.
                        if (outcome is OutcomeFailure) {
                            return unit
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    val config = outcome.value as SyncedConfig?
                    if (config != null) {
                        first = null
                        label = 3
                        if ((sync as DefaultConfigSync).save(config, this) === suspended) return suspended
                    }
                } else {
                    qd6.b(result)
                }
                val store = starter.store
                first = null
                label = 4
                // Clearing the flag is the last step, so a save that throws leaves it set.
                if (StoreFlags.setSyncPending(store, false, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val context = first as Context
                        val paths = arrayOfNulls<String>(1)
                        val file = second as File
                        label = 1
                        val continuation = ka0(1, a76.b(this))
                        continuation.x()
                        // The canonical path is used. MIME type "image/jpeg" is passed for every
                        // file, whatever its content.
                        paths[0] = file.canonicalPath
                        MediaScannerConnection.scanFile(
                            context,
                            paths,
                            arrayOf("image/jpeg"),
                            ScanCompletedCallback(continuation, 0)
                        )
                        // Suspends until the continuation built above resumes. That value becomes
                        // the coroutine result at label 1.
                        return continuation.v()
                    }
                    1 -> {
                        qd6.b(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val store = (first as Lume).store
                        // The channel may be null and is written as is under "channel".
                        val channel = (second as mq3).b as String?
                        label = 1
                        if ((store as DataStoreKeyValueStore).putString("channel", channel, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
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
                        qd6.b(result)
                        launcher = MarketLauncher(activity)
                        val channelFlow = StoreFlags.channelFlow(activity.store)
                        // The launcher is kept in first because it is used after the channel read
                        // resumes at label 1.
                        first = launcher
                        label = 1
                        channelResult = d06.a(channelFlow, this)
                        if (channelResult === suspended) return suspended
                    }
                    1 -> {
                        launcher = first as MarketLauncher
                        qd6.b(result)
                        channelResult = result
                    }
                    2 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The channel is cast to a non-null String, so a null channel fails here.
                val channel = channelResult as String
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
                        // With no preferred match, df0.P(matches) supplies the fallback. If that
                        // also gives null, the component stays unset.
                        val fallback = df0.P(matches) as ResolveInfo?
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
                        val fallback = df0.P(matches) as ResolveInfo?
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
                val store = activity.store
                first = null
                label = 2
                if ((store as DataStoreKeyValueStore).putBoolean("rated", true, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val pager = first as PagerState
                        // This call returns only when collecting the transformed page flow ends.
                        val pages = b25.a(snapshotFlow(StateSupplier(pager, 6)))
                        val transformed = TransformedFlow(pages, 22)
                        val action = SuspendAction(second as PageChangeListener, null, 7)
                        label = 1
                        if (az5.a(transformed, action, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                val fetcher = second as z43
                val response = first as c53
                val sourceResult: Any?
                when (label) {
                    0 -> {
                        qd6.b(result)
                        // A response with a null body throws before any fetch starts.
                        val body = response.e
                        if (body == null) {
                            throw IllegalStateException("body == null")
                        }
                        // response stays in first because response.d is read after the resume.
                        first = response
                        label = 1
                        sourceResult = fetcher.h(body, this)
                        if (sourceResult === suspended) return suspended
                    }
                    1 -> {
                        qd6.b(result)
                        sourceResult = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val source = sourceResult as q32
                // The source comes from the body, and mimeType from fetcher.a and response.d.
                val mimeType = z43.d(fetcher.a, response.d.a())
                return x84(source, mimeType, 4)
            }
            9 -> {
                val scope = first as kj3
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val connectivityManager = ContextCompat.getSystemService(
                            (second as CellularNetworkMonitor).context,
                            ConnectivityManager::class.java
                        )
                        // Without a ConnectivityManager nothing is registered and the coroutine
                        // ends at once.
                        if (connectivityManager != null) {
                            // Only validated cellular networks reach the callback.
                            val request = NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                                .build()
                            val callback = NetworkAvailabilityCallback(scope, 1)
                            connectivityManager.registerNetworkCallback(request, callback)
                            // unregister is built now, while the manager and callback are still in
                            // scope, and is passed to zc6.a together with scope.
                            val unregister = UnregisterCallback(4, connectivityManager, callback)
                            first = null
                            label = 1
                            if (zc6.a(scope, unregister, this) === suspended) return suspended
                        }
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                val viewModel = first as CategoryViewModel
                when (label) {
                    0 -> {
                        qd6.b(result)
                        // The pager is bound to viewModelScope, so paging stops with the view
                        // model, not with this coroutine.
                        val items = viewModel.repository.pager(viewModel.viewModelScope).flow
                        val collector = CollectBlock(viewModel, second as Long?, null, 11)
                        label = 1
                        if (az5.a(items, collector, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                val viewModel = second as CategoryViewModel
                val framesTab = CategoryTab.Frames
                val trendingResult: Any?
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val request = first as TabRequest
                        // A specific request sets its own tab and never reads the stored flag.
                        if (request is TabRequestSpecific) {
                            val state = viewModel.uiState
                            do {
                                val value = state.value
                            } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = request.tab)))
                            return unit
                        }
                        if (request is TabRequestDefault || request is TabRequestFallback) {
                            val state = viewModel.uiState
                            do {
                                val value = state.value
                            } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = framesTab)))
                            return unit
                        }
                        // A request that is neither specific, default nor fallback picks its tab
                        // from the "pst" flag.
                        val flag = (viewModel.store as DataStoreKeyValueStore).booleanFlow("pst")
                        val flagValues = BooleanValueFlow(flag, 1)
                        label = 1
                        trendingResult = d06.c(flagValues, this)
                        if (trendingResult === suspended) return suspended
                    }
                    1 -> {
                        qd6.b(result)
                        trendingResult = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only an explicit true selects Trending. Both false and null select Frames.
                if (trendingResult == true) {
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                    } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = CategoryTab.Trending)))
                } else {
                    val state = viewModel.uiState
                    do {
                        val value = state.value
                    } while (!state.k(value, (value as CategoryUiState).copy(selectedTab = framesTab)))
                }
                return unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val repository = (first as CategoryViewModel).repository
                        val id = (second as CategoryEventOpen).item.id
                        label = 1
                        // Runs on the repository's io dispatcher and ignores the outcome.
                        val outcome = ie5.e(repository.dispatchers.io(), RepositoryTask(repository, id, null, 5), this)
                        if (outcome === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                val repository = second as ProductsRepository
                val scope = first as ko0
                val current = label
                if (current != 0 && current != 1 && current != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (current == 0) {
                    qd6.b(result)
                }
                try {
                    if (current != 2) {
                        val bodyResult: Any?
                        if (current == 0) {
                            val task = FetchProductsTask(repository, null, 1)
                            first = scope
                            label = 1
                            bodyResult = Retrying.retry(3, task, this)
                            if (bodyResult === suspended) return suspended
                        } else {
                            qd6.b(result)
                            bodyResult = result
                        }
                        val body = bodyResult as ResponseBody
                        val store = repository.store
                        // The whole body is read as a string and stored raw under "pro_products".
                        // Label 2 resumes inside the try, so a failed store write is reported too.
                        val products = body.string()
                        first = scope
                        label = 2
                        if ((store as DataStoreKeyValueStore).putString("pro_products", products, this) === suspended) {
                            return suspended
                        }
                    } else {
                        qd6.b(result)
                    }
                    // OutcomeSuccess is returned only after both the fetch and the store write
                    // have finished.
                    return OutcomeSuccess(unit)
                } catch (e: Exception) {
                    return FailureReporter.report(scope, "Pro products", e, e)
                }
            }
            14 -> {
                val viewModel = second as ProductsViewModel
                val scope = first as ko0
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val repository = viewModel.productsRepository
                        val stored = (repository.store as DataStoreKeyValueStore).stringFlow("pro_products")
                        val products = dz5.b(DerivedFlow(stored, repository, 5), repository.dispatcher)
                        val collector = CollectBlock(viewModel, scope, null, 15)
                        // first is cleared before collecting because scope is already captured by
                        // the collector.
                        first = null
                        label = 1
                        if (az5.a(products, collector, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val updater = (first as EntriesViewModel).entriesUpdater
                        val entries = (second as EntriesEventChanged).entries
                        label = 1
                        if (updater.update(entries, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val repository = second as SettingsEntriesRepository
                val scope = first as ko0
                val current = label
                if (current != 0 && current != 1 && current != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (current == 0) {
                    qd6.b(result)
                }
                try {
                    if (current != 2) {
                        val entriesResult: Any?
                        if (current == 0) {
                            val task = FetchSettingsEntriesTask(repository, null, 1)
                            first = scope
                            label = 1
                            entriesResult = Retrying.retry(3, task, this)
                            if (entriesResult === suspended) return suspended
                        } else {
                            qd6.b(result)
                            entriesResult = result
                        }
                        // The list may be null; it is not checked before the write.
                        val entries = entriesResult as List<*>?
                        val dao = repository.dao
                        first = scope
                        label = 2
                        // The entries are replaced inside one transaction. A null list is passed
                        // on to ReplaceEntriesTask as is.
                        val inTransaction: suspend (RoomDatabase, suspend () -> Any?) -> Any? =
                            ::performInTransactionSuspending
                        @Suppress("UNCHECKED_CAST")
                        val written = (inTransaction as (Any?, Any?, an0) -> Any?)(
                            dao.db,
                            ReplaceEntriesTask(dao, entries, null, 3),
                            this
                        )
                        if (written === suspended) return suspended
                    } else {
                        qd6.b(result)
                    }
                    // OutcomeSuccess means the fetch and the transactional replace both finished.
                    // Any Exception before that is reported under "Settings entries".
                    return OutcomeSuccess(unit)
                } catch (e: Exception) {
                    return FailureReporter.report(scope, "Settings entries", e, e)
                }
            }
            17 -> {
                val bitmapResult: Any?
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val layer = first as GraphicsLayer
                        label = 1
                        @Suppress("UNCHECKED_CAST")
                        val toImageBitmap = GraphicsLayer::toImageBitmap as (GraphicsLayer, an0) -> Any?
                        bitmapResult = toImageBitmap(layer, this)
                        if (bitmapResult === suspended) return suspended
                    }
                    1 -> {
                        qd6.b(result)
                        bitmapResult = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Result is cast to a non-null ImageBitmap before being passed to rg0.T.
                val bitmap = bitmapResult as ImageBitmap
                (second as rg0).T(bitmap)
                return unit
            }
            18 -> {
                val value = first
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val collector = second as lc1
                        // The value is moved into a local and first is cleared, so it is not held
                        // while emit is suspended.
                        first = null
                        label = 1
                        if (collector.emit(value, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            19 -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val dao = (first as UserConfigRepository).dao
                        val config = second as ToolConfig
                        // Every field is copied from the config, including updatedAt, with no new
                        // timestamp.
                        val entity = ToolConfigEntity(config.id, config.type, config.value, config.updatedAt)
                        label = 1
                        val perform: suspend (RoomDatabase, Boolean, Boolean, (SQLiteConnection) -> Any?) -> Any? =
                            ::performSuspending
                        @Suppress("UNCHECKED_CAST")
                        val outcome = (perform as (Any?, Boolean, Boolean, Any?, an0) -> Any?)(
                            dao.db,
                            false,
                            true,
                            DaoWriteAction(14, dao, entity),
                            this
                        )
                        if (outcome === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        qd6.b(result)
                        val dao = (first as UserConfigRepository).dao
                        val config = second as StyleConfig
                        // Every field, including updatedAt, is copied from the config unchanged.
                        val entity = StyleConfigEntity(config.id, config.name, config.type, config.value, config.updatedAt)
                        label = 1
                        val perform: suspend (RoomDatabase, Boolean, Boolean, (SQLiteConnection) -> Any?) -> Any? =
                            ::performSuspending
                        @Suppress("UNCHECKED_CAST")
                        val outcome = (perform as (Any?, Boolean, Boolean, Any?, an0) -> Any?)(
                            dao.db,
                            false,
                            true,
                            DaoWriteAction(15, dao, entity),
                            this
                        )
                        if (outcome === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        qd6.b(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
