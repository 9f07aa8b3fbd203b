/*
 * Wraps one of 21 static boolean checks on a SafeActivityEmbeddingComponentProvider as a
 * no-argument Kotlin function. The constructor fixes which check runs and on which provider. Each
 * invoke runs that check afresh on the stored provider and boxes the result as a Boolean, so
 * nothing is cached between calls. One class therefore serves many distinct function objects,
 * which differ only in the selector int.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class ComponentCheckFunction implements Function0 {
    /**
     * Selects the check to run. Each value from 0 through 19 picks its own method, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int switching_field;
    public final SafeActivityEmbeddingComponentProvider provider;

    /**
     * The argument order is provider first and selector second, the reverse of the field order.
     * For example, new ComponentCheckFunction(p, 3).invoke() returns the boxed result of
     * SafeActivityEmbeddingComponentProvider.n(p).
     */
    public ComponentCheckFunction(SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider, int i) {
        this.switching_field = i;
        this.provider = safeActivityEmbeddingComponentProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        SafeActivityEmbeddingComponentProvider safeActivityEmbeddingComponentProvider = this.provider;
        // Each case calls a different method and no two cases share a target, so renumbering a
        // case changes which check a given selector means for every existing caller.
        switch (i) {
            case 0:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.w(safeActivityEmbeddingComponentProvider));
            case 1:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.E(safeActivityEmbeddingComponentProvider));
            case 2:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Q(safeActivityEmbeddingComponentProvider));
            case 3:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.n(safeActivityEmbeddingComponentProvider));
            case 4:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.K(safeActivityEmbeddingComponentProvider));
            case 5:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.A(safeActivityEmbeddingComponentProvider));
            case 6:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.Z(safeActivityEmbeddingComponentProvider));
            case 7:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.s(safeActivityEmbeddingComponentProvider));
            case 8:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.d(safeActivityEmbeddingComponentProvider));
            case 9:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.k0(safeActivityEmbeddingComponentProvider));
            case 10:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.l(safeActivityEmbeddingComponentProvider));
            case 11:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.F(safeActivityEmbeddingComponentProvider));
            case 12:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.U(safeActivityEmbeddingComponentProvider));
            case 13:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.c0(safeActivityEmbeddingComponentProvider));
            case 14:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.L(safeActivityEmbeddingComponentProvider));
            case 15:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.b(safeActivityEmbeddingComponentProvider));
            case 16:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.j0(safeActivityEmbeddingComponentProvider));
            case 17:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.e(safeActivityEmbeddingComponentProvider));
            case 18:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.T(safeActivityEmbeddingComponentProvider));
            case 19:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.o(safeActivityEmbeddingComponentProvider));
            // Reached for 20 and above as well as for negatives, so an out-of-range selector runs
            // C rather than failing.
            default:
                return Boolean.valueOf(SafeActivityEmbeddingComponentProvider.C(safeActivityEmbeddingComponentProvider));
        }
    }
}
