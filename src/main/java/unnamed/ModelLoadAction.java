/*
 * Runs one of two suspend bodies for the home view model, chosen by mode. Mode 0 starts the view
 * model's loading job if none exists. Any other mode loads a PAG animation from a raw resource and
 * swaps it into the view model's state flow. create copies the view model and mode into a fresh
 * instance for each coroutine start, and invoke runs that copy at once. Neither body suspends, so
 * each returns Unit directly.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel;

import java.io.InputStream;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.libpag.PAGFile;

public final class ModelLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final HomeViewModel viewModel;

    public ModelLoadAction(HomeViewModel model, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any mode other than 0 becomes 1 in the copy; invokeSuspend treats every nonzero mode the
        // same way, so behaviour is unchanged.
        switch (this.mode) {
            case 0:
                return new ModelLoadAction(this.viewModel, continuation, 0);
            default:
                return new ModelLoadAction(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.mode) {
            case 0:
                ((ModelLoadAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ModelLoadAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    // The standard first step of a suspend body: if the resumed value carries a
                    // failure, it is thrown here.
                    ResultKt.throwOnFailure(obj);

                    // Launches at most once while job is still null.
                    if (this.viewModel.job == null) {
                        HomeViewModel model = this.viewModel;
                        // The job runs in the view model's scope, so it is cancelled when the view
                        // model is cleared. Storing it in job makes a later mode-0 run see a
                        // non-null job and skip.
                        model.job = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HasMoreEntriesLoader(model, 1));
                    }
                    return (Unit.INSTANCE);
                default:
                    ResultKt.throwOnFailure(obj);

                    // The whole resource is read into memory before parsing. If the read fails,
                    // closeFinally closes the stream with that exception attached, and the
                    // original error is rethrown.
                    InputStream openRawResource = this.viewModel.application.getResources().openRawResource(com.mellarel.lumefilm.R.raw.home_pag);
                    byte[] bytes;
                    try {
                        bytes = ByteStreamsKt.readBytes(openRawResource);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(openRawResource, e);
                        }
                    }
                    // On the success path the stream is closed here, before parsing, so
                    // PAGFile.Load works only on the byte copy.
                    openRawResource.close();
                    PAGFile pagFile = PAGFile.Load(bytes);
                    MutableStateFlow stateFlow = this.viewModel.state;
                    Object current;
                    List items;
                    // This compare-and-set loop rereads the state and retries if another writer
                    // changed it between the read and the set. A concurrent change to the items is
                    // kept, and only the PAG file is replaced.
                    do {
                        current = stateFlow.getValue();
                        HomeState state = (HomeState) current;
                        items = state.getItems();
                        state.getClass();
                    } while (!stateFlow.compareAndSet(current, new HomeState(pagFile, items)));

                    return (Unit.INSTANCE);
            }
        } catch (Throwable e) {
            // The throwable is rethrown unchanged, without wrapping, so callers see the original
            // exception type.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause; at run time the original object propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
