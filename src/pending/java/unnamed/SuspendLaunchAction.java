/*
 * Coroutine body for two ViewModels that starts background work in the model's viewModelScope.
 * With kind 0 it launches a StateUpdateSuspendLambda on an AppViewModel once; with other kinds it
 * launches a ServiceCall on a ReloadViewModel, cancelling the previous job when the requested
 * sequence changes. create copies the action for a new continuation, and invoke runs that copy's
 * body at once.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

public final class SuspendLaunchAction extends nd4
    implements Function2
{

    public SuspendLaunchAction(ViewModel viewmodel, long l, an0 continuation1, int kind2)
    {
        super(2, continuation1);
        kind= kind2;
        model = viewmodel;
        sequence = l;
    }

    @Override
    public final an0 create(Object obj, an0 continuation1){
        // The copy keeps kind, model and sequence, so kind 0 needs an AppViewModel as model and
        // other kinds a ReloadViewModel.
        switch (kind){
            case 0:
                return new SuspendLaunchAction((AppViewModel) model, sequence, continuation1, 0);
            default:
                return new SuspendLaunchAction((ReloadViewModel) model, sequence, continuation1, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1){
        go4 unit = go4.a;
        switch (kind){
            default:
                ((SuspendLaunchAction) create((ko0)obj, (an0)obj1)).invokeSuspend(unit);
                return unit;
            case 0:
                ((SuspendLaunchAction) create((ko0)obj, (an0)obj1)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj){
        int kind = this.kind;
        go4 unit= go4.a;
        qd6.b(obj);
        switch (kind){
            case 0:
                AppViewModel appModel = (AppViewModel) this.model;

                // Start only once.
                if (appModel.startJob == null)
                {
                    // startJob stays set after launching, so even a finished job keeps this path
                    // from launching again.
                    appModel.startJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appModel), null, null, new StateUpdateSuspendLambda(appModel, sequence,null,0), 3);
                }
                return unit;

            default:
                ReloadViewModel viewmodel = (ReloadViewModel) this.model;
                RunningJob job = viewmodel.job;

                // Restart the job when none is running or a different id is requested.
                if (job == null || sequence != viewmodel.lastId)
                {
                    // Example: with lastId 3 and a job present, sequence 3 does nothing, while
                    // sequence 4 records 4, cancels the old job and launches a new one.
                    viewmodel.lastId = sequence;

                    if (job != null)
                    {
                        // The old job is cancelled with a null cause before its replacement is
                        // stored.
                        job.cancel(null);
                    }
                    viewmodel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewmodel), null, null, new ServiceCall(viewmodel, sequence, null,4), 3);
                }

        return unit;
        }
    }

    public final long sequence;
    public final ViewModel model;
    public final int kind;
}
