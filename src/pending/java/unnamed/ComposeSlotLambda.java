/*
 * Captures arguments for one of two composable calls and forwards them when the Compose runtime
 * invokes it with a Composer and an int. The constructor that was used sets classId. That id
 * decides whether invoke calls ImageFilterComposableKt.Items or TextFieldKt.b. Each constructor
 * stores its arguments into the same generic fields in a different order, and invoke casts them
 * back. Any change to one constructor's mapping must be mirrored in the matching branch of invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda implements Function2 {
    /**
     * 0 selects the Items call and 1 selects the text field call. invoke treats any value other
     * than 0 as 1.
     */
    public final int classId;
    // Captured arguments, shared by both composable calls.
    public final Object first;
    public final Object second;
    public final Object third;
    public final FunctionBase fourth;
    public final Object seventh;
    public final FunctionBase tenth;
    public final FunctionBase eleventh;
    public final Object twelfth;
    public final Object eighth;
    public final FunctionBase fifth;
    public final Object ninth;
    public final FunctionBase sixth;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    /**
     * Stores classId 0. Note the field mapping: the fifth argument goes to seventh, the sixth to
     * tenth, the ninth to eighth, the tenth to fifth, and so on. invoke reads the fields back in
     * this same order.
     */
    public ComposeSlotLambda(LazyListState lazyListState, CategoryState categoryState, List list, Function0 function0, FilterValue filterValue, Function1 function1, Function1 function12, Function1 function13, FilterValue filterValue2, Function0 function02, FilterValue filterValue3, Function0 function03, boolean flag, Modifier modifier, int changed, int changed1) {
        this.classId = 0;
        this.first = lazyListState;
        this.second = categoryState;
        this.third = list;
        this.fourth = function0;
        this.seventh = filterValue;
        this.tenth = function1;
        this.eleventh = function12;
        this.twelfth = function13;
        this.eighth = filterValue2;
        this.fifth = function02;
        this.ninth = filterValue3;
        this.sixth = function03;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Stores classId 1. Here the arguments fill first through twelfth mostly in order, with
     * modifier and flag kept in their own fields.
     */
    public ComposeSlotLambda(Modifier modifier, Function2 function2, Function2 function22, Function3 function3, Function2 function23, Function2 function24, Function2 function25, Function2 function26, boolean flag, TextFieldLabelPosition textFieldLabelPosition, FloatProducer floatProducer, Function2 function27, Function2 function28, PaddingValues paddingValues, int changed, int changed1) {
        this.classId = 1;
        this.modifier = modifier;
        this.first = function2;
        this.second = function22;
        this.third = function3;
        this.fourth = function23;
        this.fifth = function24;
        this.sixth = function25;
        this.seventh = function26;
        this.flag = flag;
        this.eighth = textFieldLabelPosition;
        this.ninth = floatProducer;
        this.tenth = function27;
        this.eleventh = function28;
        this.twelfth = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        // Text field branch. The int from the runtime and both stored change masks are passed
        // through unchanged, and the call's own return value is returned.
        if (i != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            return TextFieldKt.b(this.modifier, (Function2) this.first, (Function2) this.second, (Function3) this.third, (Function2) this.fourth, (Function2) this.fifth, (Function2) this.sixth, (Function2) this.seventh, this.flag, (TextFieldLabelPosition) this.eighth, (FloatProducer) this.ninth, (Function2) this.tenth, (Function2) this.eleventh, (PaddingValues) this.twelfth, this.changed, this.changed1, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in bit 1 before updateChangedFlags forces the call to be treated as changed.
        // changed1 is only passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ImageFilterComposableKt.Items((LazyListState) this.first, (CategoryState) this.second, (List) this.third, (Function0) this.fourth, (FilterValue) this.seventh, (Function1) this.tenth, (Function1) this.eleventh, (Function1) this.twelfth, (FilterValue) this.eighth, (Function0) this.fifth, (FilterValue) this.ninth, (Function0) this.sixth, this.flag, this.modifier, composer2, updateChangedFlags, updateChangedFlags2);
        // The Items branch always returns UnitValue.INSTANCE, not the result of the call.
        return unit;
    }
}
