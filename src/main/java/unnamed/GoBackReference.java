package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to going back on a back stack: invoking it pops the top screen. */
public final class GoBackReference extends FunctionReferenceImpl implements Function0 {
    public final int index;

    public GoBackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public Object invoke() {
        NavigationController.popIfNotRoot((NavBackStack) getBoundReceiver());
        return Unit.INSTANCE;
    }
}
