/*
 * A Predicate whose test hands its argument to one IntentSanitizer.Builder static method chosen by
 * kind, after casting the argument to the type that method takes. Kinds 0 to 10 each pick a
 * Builder method, and any other value goes to Predicate.e.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerFilter implements Predicate
{
    public final int kind;

    public SanitizerFilter(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object arg)
    {
        // An argument of the wrong type for the chosen kind throws ClassCastException.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) arg);
            case 1:
                return IntentSanitizer.Builder.i(arg);
            case 2:
                return IntentSanitizer.Builder.p((String) arg);
            case 3:
                return IntentSanitizer.Builder.l((Uri) arg);
            case 4:
                return IntentSanitizer.Builder.b((String) arg);
            case 5:
                return IntentSanitizer.Builder.k((String) arg);
            case 6:
                return IntentSanitizer.Builder.f((String) arg);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) arg);
            case 8:
                return IntentSanitizer.Builder.m((Uri) arg);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) arg);
            case 10:
                return IntentSanitizer.Builder.o(arg);
            default:
                return Predicate.e(arg);
        }
    }
}
