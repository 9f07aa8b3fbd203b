/*
 * Supplies one value per invoke, picked by kind: serializers for the object routes (each bound to
 * its serial name and singleton), the ImageInput route's serializer, a polymorphic serializer over
 * NavKey, or a back stack. The no-argument constructor sets kind -1.
 */
package unnamed;

import androidx.navigation3.runtime.NavBackStack;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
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
            case 4:
                return ImageInputSerializerHolder.INSTANCE.serializer();
            case 5:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.LiquidGlass", LiquidGlass.INSTANCE);
            case 8:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.Profile", Profile.INSTANCE);
            case 9:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.Settings", SettingsObject.INSTANCE);
            case 10:
                // Serializes NavKey values by their concrete subtype, as registered in the
                // serializers module in use, rather than as one fixed route.
                return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(NavKey.class));
            case 11:
                return new ObjectSerializer<>("com.mellarel.lumefilm.main.MainDestination.Account", AccountSingleton.INSTANCE);
            default:
                // Any kind not listed above, including the default -1, falls here and gets a new
                // back stack holding only StartRoute(false).
                return new NavBackStack<AppRoute>(new StartRoute(false));
        }
    }
}
