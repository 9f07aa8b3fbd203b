package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazily made values of the navigation shell, chosen by kind: the first back stack (the launch
 * screen) and the serializers of the object routes.
 */
public final class LazyInitializer2 implements Function0<Object> {
    public final int kind;

    public LazyInitializer2() {
        this(-1);
    }

    public LazyInitializer2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.Home", HomeRoute.INSTANCE);
            case 8:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.Profile", Profile.INSTANCE);
            default:
                return new NavBackStack<AppRoute>(new StartRoute(false));
        }
    }
}
