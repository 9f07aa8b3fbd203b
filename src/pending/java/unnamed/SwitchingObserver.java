/*
 * One Observer serving two targets, chosen by kind. Kind 0 passes the held LiveDataObservable and
 * each Result to LiveDataObservable.a; any other kind passes the held MappedSource and the value
 * to MappingRedirectableLiveData.b.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.lifecycle.Observer;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final Object target;

    public SwitchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // The target must have the type that kind expects, or the cast throws ClassCastException
        // on the first change.
        switch (i) {
            case 0:
                LiveDataObservable.a((LiveDataObservable) obj2, (LiveDataObservable.Result) obj);
                return;
            default:
                MappingRedirectableLiveData.b((MappedSource) obj2, obj);
                return;
        }
    }
}
