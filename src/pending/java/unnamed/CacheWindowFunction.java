/*
 * A two-argument function bound to one CacheWindowLogic and one CacheWindowScope. Both arguments
 * are unboxed to ints, and kind picks which static CacheWindowLogic helper gets the logic, the
 * scope and the two ints.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {
    public final int kind;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowFunction(CacheWindowLogic logic, CacheWindowScope scope, int kind) {
        this.kind = kind;
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both arguments must be non-null Integers, or the cast or the unboxing throws.
        int first = (Integer)object;
        int second = (Integer)object2;
        // Kind 1 calls a, and kind 0 breaks out to the call to c after the switch. Any other kind
        // calls b.
        switch (this.kind) {
            default: {
                return CacheWindowLogic.b(this.logic, this.scope, first, second);
            }
            case 1: {
                return CacheWindowLogic.a(this.logic, this.scope, first, second);
            }
            case 0: 
        }
        return CacheWindowLogic.c(this.logic, this.scope, first, second);
    }
}
