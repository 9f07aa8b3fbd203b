/*
 * On each invoke, calls one of five static SessionConfigAdapter accessors on the held adapter and
 * returns its result. The accessor is chosen by the variant fixed at construction: 0 calls e, 1
 * calls c, 2 calls b, 3 calls d, and any other value calls a.
 */
package unnamed;

import androidx.camera.camera2.adapter.SessionConfigAdapter;

import kotlin.jvm.functions.Function0;

public final class SessionConfigGetter implements Function0 {
    public final int variant;
    public final SessionConfigAdapter adapter;

    public SessionConfigGetter(SessionConfigAdapter sessionConfigAdapter, int i) {
        this.variant = i;
        this.adapter = sessionConfigAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SessionConfigAdapter.e(this.adapter);
            case 1:
                return SessionConfigAdapter.c(this.adapter);
            case 2:
                return SessionConfigAdapter.b(this.adapter);
            case 3:
                return SessionConfigAdapter.d(this.adapter);
            default:
                return SessionConfigAdapter.a(this.adapter);
        }
    }
}
