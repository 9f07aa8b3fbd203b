/*
 * Function2 that runs one save routine chosen by switchIndex on a SaverScope and a value. Cases 0
 * to 3 save text annotations and styles, case 4 saves a ScrollState, and any other index saves a
 * TextFieldValue. The index is its only state.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {
    public final int switchIndex;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The type of o2 must match the chosen case, or the cast throws ClassCastException.
        switch (this.switchIndex) {
            case 0: {
                return SaversKt.r((SaverScope)o, (VerbatimTtsAnnotation)o2);
            }
            case 1: {
                return SaversKt.H((SaverScope)o, (UrlAnnotation)o2);
            }
            case 2: {
                return SaversKt.e0((SaverScope)o, (ParagraphStyle)o2);
            }
            case 3: {
                return SaversKt.j((SaverScope)o, (SpanStyle)o2);
            }
            case 4: {
                return ScrollState.b((SaverScope)o, (ScrollState)o2);
            }
            default: {
                return TextFieldValue.a((SaverScope)o, (TextFieldValue)o2);
            }
        }
    }

    public SaverDispatcher(final int switchIndex) {
        this.switchIndex = switchIndex;
    }
}
