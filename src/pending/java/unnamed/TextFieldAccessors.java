/*
 * Applies one fixed single-argument function chosen by an integer kind, behind the Kotlin
 * Function1 interface. The kind is set once in the constructor, and each invoke call switches on
 * it, casts the argument and returns the result as an Object. Depending on the kind, the result
 * comes from a static Compose helper, an entity's id field, a full-line grid span or a semantics
 * setter. The kind is the only state, so one instance always runs the same branch.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each kind selects one fixed function. The argument must have the type its case casts to, or a
 * ClassCastException is thrown.
 */
public final class TextFieldAccessors implements Function1 {
    /**
     * Final, so an instance never changes branch; values 0 to 28 have their own cases.
     */
    public final int kind;
    @Override
    public final Object invoke(Object obj){
        // Every kind from 29 up, and any negative kind, falls to the default case.
        switch (kind){
            // Kinds 0 through 7 all take a TextFieldPreparedSelection and differ only in which
            // TextFieldKeyInput member they call.
            case 0:
                return TextFieldKeyInput.a((TextFieldPreparedSelection) obj);
            case 1:
                return TextFieldKeyInput.j((TextFieldPreparedSelection) obj);
            case 2:
                return TextFieldKeyInput.f((TextFieldPreparedSelection) obj);
            case 3:
                return TextFieldKeyInput.e((TextFieldPreparedSelection) obj);
            case 4:
                return TextFieldKeyInput.b((TextFieldPreparedSelection) obj);
            case 5:
                return TextFieldKeyInput.c((TextFieldPreparedSelection) obj);
            case 6:
                return TextFieldKeyInput.i((TextFieldPreparedSelection) obj);
            case 7:
                return TextFieldKeyInput.h((TextFieldPreparedSelection) obj);
            case 8:
                // Kinds 8, 9 and 11 take a TextFieldValue instead of a prepared selection.
                return TextFieldKeyInput.d((TextFieldValue) obj);
            case 9:
                return TextFieldKeyInputKt.b((TextFieldValue) obj);
            case 10:
                // The raw List cast checks only that the argument is a List, not its element type.
                return TextFieldScrollerPosition.b((List) obj);
            case 11:
                return TextFieldSelectionManager.a((TextFieldValue) obj);
            case 12:
                // Kind 12 takes a Rect and passes it to TextFieldSelectionState.
                return TextFieldSelectionState.d((Rect) obj);
            case 13:
                // Kinds 13, 15 and 25 use the material TextKt, while 14, 16 and 27 use the
                // material3 one.
                return TextKt.h((TextLayoutResult) obj);
            case 14:
                return androidx.compose.material3.TextKt.m((TextLayoutResult) obj);
            case 15:
                return TextKt.e((TextLayoutResult) obj);
            case 16:
                return androidx.compose.material3.TextKt.h((TextLayoutResult) obj);
            // Kinds 17, 18, 22 and 24 return the entity's id field as it is.
            case 17:
                return ((ImageTextStyleCategoryEntity)obj).id;
            case 18:
                return ((FontSource)obj).id;
            case 19:
                // Kinds 19 and 23 behave the same: the item spans the full line (getMaxLineSpan).
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan()));
            case 20:
                // Kinds 20 and 21 pass different leading strings ("c" and "d") with the id, so
                // results from the two entity types are built from different first arguments.
                return o11.n("c",((HoverConfig)obj).id);
            case 21:
                return o11.n("d",((DetailEntry)obj).id);
            case 22:
                return ((GridEntry)obj).id;
            case 23:
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan()));
            case 24:
                return ((KeyEntry)obj).id;
            case 25:
                return TextKt.j((TextLayoutResult) obj);
            case 26:
                // Marks the node as a traversal group and returns unit.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                // Setting the property gives no value of its own, so Unit.INSTANCE is the result.
                return Unit.INSTANCE;
            case 27:
                return androidx.compose.material3.TextKt.e((TextLayoutResult) obj);
            case 28:
                // Kind 28 and the default case both take a SemanticsPropertyReceiver but call
                // different TimePickerKt members.
                return TimePickerKt.a((SemanticsPropertyReceiver) obj);
            default:
                return TimePickerKt.y((SemanticsPropertyReceiver) obj);
        }
    }

    /**
     * No range check happens here; an out-of-range kind is stored and only reaches the default
     * case when invoked.
     */
    public TextFieldAccessors(int i){
        this.kind = i;
    }
}
