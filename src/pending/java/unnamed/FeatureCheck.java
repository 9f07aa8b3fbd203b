/*
 * Evaluates one static boolean check from SafeActivityEmbeddingComponentProvider, chosen by the
 * index given at construction, and returns it boxed each time it is invoked. Indexes 8, 11 and 28
 * are tested by if statements first, 0 to 7 by the outer switch, and 9, 10 and 12 to 27 by the
 * nested switch. The nested switch's default also takes every index outside 0 to 28, so any int
 * yields exactly one check.
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

public final class FeatureCheck implements Function0 {
    /**
     * Fixed per instance, so the same check runs on every invoke.
     */
    public final int index;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int ordinal = index;
        // Only a starting value: every branch below assigns z before the return.
        boolean z = false;
        // Index 8 is tested here and 11 and 28 just below, so the switches never see those three;
        // for example, index 11 calls y().
        if (ordinal != 8) {
            if (ordinal != 11) {
                if (ordinal != 28) {
                    switch (ordinal) {
                        // Indexes 0 to 7 map one to one onto these cases.
                        case 0:
                            z = SafeActivityEmbeddingComponentProvider.S();
                            break;
                        case 1:
                            z = SafeActivityEmbeddingComponentProvider.f0();
                            break;
                        case 2:
                            z = SafeActivityEmbeddingComponentProvider.V();
                            break;
                        case 3:
                            z = SafeActivityEmbeddingComponentProvider.H();
                            break;
                        case 4:
                            z = SafeActivityEmbeddingComponentProvider.g();
                            break;
                        case 5:
                            z = SafeActivityEmbeddingComponentProvider.x();
                            break;
                        case 6:
                            z = SafeActivityEmbeddingComponentProvider.e0();
                            break;
                        case 7:
                            z = SafeActivityEmbeddingComponentProvider.t();
                            break;
                        // Reached by every index outside 0 to 8, 11 and 28, so the nested switch
                        // covers the remaining numbered cases.
                        default:
                            switch (ordinal) {
                                case 9:
                                    z = SafeActivityEmbeddingComponentProvider.d0();
                                    break;
                                case 10:
                                    z = SafeActivityEmbeddingComponentProvider.b0();
                                    break;
                                // There is no case 11 here because the if chain above already
                                // handles it.
                                case 12:
                                    z = SafeActivityEmbeddingComponentProvider.c();
                                    break;
                                case 13:
                                    z = SafeActivityEmbeddingComponentProvider.u();
                                    break;
                                case 14:
                                    z = SafeActivityEmbeddingComponentProvider.g0();
                                    break;
                                case 15:
                                    z = SafeActivityEmbeddingComponentProvider.M();
                                    break;
                                case 16:
                                    z = SafeActivityEmbeddingComponentProvider.P();
                                    break;
                                case 17:
                                    z = SafeActivityEmbeddingComponentProvider.a();
                                    break;
                                case 18:
                                    z = SafeActivityEmbeddingComponentProvider.p();
                                    break;
                                case 19:
                                    z = SafeActivityEmbeddingComponentProvider.z();
                                    break;
                                case 20:
                                    z = SafeActivityEmbeddingComponentProvider.i0();
                                    break;
                                case 21:
                                    z = SafeActivityEmbeddingComponentProvider.G();
                                    break;
                                case 22:
                                    z = SafeActivityEmbeddingComponentProvider.r();
                                    break;
                                case 23:
                                    z = SafeActivityEmbeddingComponentProvider.Y();
                                    break;
                                case 24:
                                    z = SafeActivityEmbeddingComponentProvider.m();
                                    break;
                                case 25:
                                    z = SafeActivityEmbeddingComponentProvider.X();
                                    break;
                                case 26:
                                    z = SafeActivityEmbeddingComponentProvider.D();
                                    break;
                                case 27:
                                    z = SafeActivityEmbeddingComponentProvider.q();
                                    break;
                                // Catch-all for indexes such as 29, 100 or -1: an out-of-range
                                // index still returns a Boolean rather than failing.
                                default:
                                    z = SafeActivityEmbeddingComponentProvider.h0();
                                    break;
                            }
                    }
                } else {
                    // Index 28.
                    z = SafeActivityEmbeddingComponentProvider.B();
                }
            } else {
                // Index 11.
                z = SafeActivityEmbeddingComponentProvider.y();
            }
        } else {
            // Index 8.
            z = SafeActivityEmbeddingComponentProvider.R();
        }
        // Boxed because Function0 returns an Object.
        return Boolean.valueOf(z);
    }

    /**
     * No range check is made; any int is accepted, and unmatched values fall to the catch-all.
     */
    public FeatureCheck(int value) {
        this.index = value;
    }
}
