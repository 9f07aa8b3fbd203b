/*
 * Captures a two-argument function and a Long bound as a one-argument function over Long. invoke
 * passes the function, the bound and the incoming value to one of two DateRangeInputKt statics,
 * chosen by kind.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs one of two date range input lambda bodies, chosen by {@code kind}.
 */
public final class DateRangeValidator implements Function1 {
    public final int kind;
    public final Function2 function;
    /**
     * Passed unchanged as the middle argument to both targets.
     */
    public final Long bound;

    public DateRangeValidator(Function2 function, Long bound, int kind) {
        this.kind = kind;
        this.function = function;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return DateRangeInputKt.c(this.function, this.bound, (Long) value);
            // Every kind other than 0, negatives included, goes here.
            default:
                return DateRangeInputKt.a(this.function, this.bound, (Long) value);
        }
    }
}
