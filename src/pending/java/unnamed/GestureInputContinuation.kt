/*
 * One suspend function object serves two jobs, chosen by the kind each constructor sets. The load
 * constructor stores a request and a view model. Its invoke matches the request type to a
 * repository flow and a result handler, then collects the flow into that handler. The tap
 * constructor stores a state, an index, a target and a callback. Its invoke treats the argument as
 * a PointerInputScope and suspends inside tap detection, handing every tap to a TapCallback.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureInputContinuation : suspend (Any?) -> Unit {
    // 0: handles a load request, 1: installs tap detection on a pointer input scope
    private val kind: Int
    /**
     * Null, with index 0, in load mode; only tap mode reads these.
     */
    private val state: State<*>?
    private val index: Int
    /**
     * Holds the request and view model, or the tap target and callback, and is cast back in invoke
     * according to kind.
     */
    private val first: Any?
    private val second: Any?

    constructor(state: State<*>, index: Int, target: TapTarget, onTap: Function1<*, *>) {
        kind = 1
        this.state = state
        this.index = index
        first = target
        second = onTap
    }

    constructor(request: LoadRequest, viewModel: LoadViewModel) {
        kind = 0
        state = null
        index = 0
        first = request
        second = viewModel
    }

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val request = first as LoadRequest
                val viewModel = second as LoadViewModel
                val repository = viewModel.repository
                when (request) {
                    // First and retry requests load identically, passing true and the view model's
                    // filter setting, with handler mode 0.
                    LoadRequestFirst, LoadRequestRetry -> {
                        val flag = viewModel.readFlag()
                        collectWith(
                            ListRepository.load(repository, true, flag, viewModel.isFiltered),
                            ResultHandler(viewModel, null, 0),
                        )
                    }

                    // A quiet load passes false for both the boolean and the filter argument,
                    // whatever the view model holds, and uses handler mode 1.
                    LoadRequestQuiet -> {
                        val flag = viewModel.readFlag()
                        collectWith(
                            ListRepository.load(repository, false, flag, false),
                            ResultHandler(viewModel, null, 1),
                        )
                    }

                    LoadRequestExtra -> {
                        // The cast throws if extraSource holds anything other than an ExtraSource.
                        val source = viewModel.extraSource.get() as ExtraSource
                        val stream = source.store.query(3)
                        collectWith(
                            runOn(MappedStream(stream, source, 0), source.context),
                            ExtraResultHandler(viewModel, null),
                        )
                    }

                    is LoadRequestKeyword -> {
                        val keyword = request.keyword
                        val flag = viewModel.readFlag()
                        // Keyword search needs the repository to be a ListRepositoryImpl; any
                        // other implementation fails the cast.
                        collectWith(
                            (repository as ListRepositoryImpl).search(keyword, true, flag, viewModel.isFiltered),
                            ResultHandler(viewModel, null, 2),
                        )
                    }
                }
            }

            else -> {
                // In tap mode the caller must pass a PointerInputScope. detectTapGestures keeps
                // suspending for as long as the pointer input block runs.
                val pointerScope = scope as PointerInputScope
                pointerScope.detectTapGestures(
                    onTap = TapCallback(index, 4, state, first as TapTarget, pointerScope, second as Function1<*, *>),
                )
            }
        }
    }
}
