/*
 * No-argument supplier. With type 0 it returns the holder's lazy string value. Any other type runs
 * a SwitchedSuspendLambda over the holder through CoroutineRunner.runBlocking and returns the
 * result as a Map.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class LazyStringOrMapSupplier implements Function0 {
    public final int type;

    public final MediaHolder source;

    public LazyStringOrMapSupplier(MediaHolder mediaHolder, int i2) {
        this.type = i2;
        this.source = mediaHolder;
    }

    @Override
    public final Object invoke() {
        int i2 = this.type;
        MediaHolder mediaHolder = this.source;
        switch (i2) {
            case 0:
                return (String) mediaHolder.lazy.getValue();
            default:
                // The result is cast to Map, so the lambda must produce a Map or a
                // ClassCastException follows.
                return (Map) CoroutineRunner.runBlocking(EmptyContext2.INSTANCE, new SwitchedSuspendLambda(mediaHolder, null, 22));
        }
    }
}
