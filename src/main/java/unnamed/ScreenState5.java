/*
 * Holds an immutable snapshot of a screen's state: a preview image, a text-field name state, an
 * optional filter name and intensity, a list of adjustments, and two flags. It behaves as a value
 * type. A defaults constructor fills in omitted fields, copy$default builds a changed copy, and
 * equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class ScreenState5 {
    public final ImageBitmap preview;
    public final State<TextFieldValue> name;
    public final String filterName;
    public final Float filterIntensity;
    public final List adjustments;
    public final boolean hsl;
    public final boolean done;

    /**
     * Each set bit in i replaces one argument with its default: 1 gives a null preview, 4 a null
     * filter name, 8 a null intensity, 16 an empty list and 32 false for hsl. For example, i = 20
     * clears the filter name and empties the list. The name state is always taken from the
     * argument, and done always starts false.
     */
    public ScreenState5(ImageBitmap imageBitmap, MutableState<TextFieldValue> mutableState, String str, Float f, List list, boolean z, int i) {
        this((i & 1) != 0 ? null : imageBitmap, mutableState, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : f, (i & 16) != 0 ? java.util.Collections.emptyList() : list, (i & 32) != 0 ? false : z, false);
    }

    /**
     * Each set bit in i keeps the source's field in place of the argument passed for it, so i = 1
     * keeps the old preview. The name state is always carried over from the source.
     */
    public static ScreenState5 copy$default(ScreenState5 screen5, ImageBitmap imageBitmap, String str, Float f, List list, boolean z, int i) {
        if ((i & 1) != 0) {
            imageBitmap = screen5.preview;
        }
        ImageBitmap image = imageBitmap;
        State<TextFieldValue> nameState = screen5.name;
        if ((i & 4) != 0) {
            str = screen5.filterName;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            f = screen5.filterIntensity;
        }
        Float f2 = f;
        if ((i & 16) != 0) {
            list = screen5.adjustments;
        }
        List list2 = list;
        if ((i & 32) != 0) {
            z = screen5.hsl;
        }
        boolean v = z;
        // Done has no argument of its own: without bit 64 the copy becomes done = true, so i = 0
        // marks it done, while i = 64 keeps the source's value.
        boolean z2 = (i & 64) != 0 ? screen5.done : true;
        screen5.getClass();
        return new ScreenState5(image, nameState, str2, f2, list2, v, z2);
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so absent previews, filter names or
     * intensities still compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState5)) {
            return false;
        }
        ScreenState5 actual = (ScreenState5) obj;
        if (!Intrinsics.areEqual(this.preview, actual.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, actual.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterName, actual.filterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterIntensity, actual.filterIntensity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustments, actual.adjustments)) {
            return false;
        }
        return this.hsl == actual.hsl && this.done == actual.done;
    }

    public final int hashCode() {
        ImageBitmap imageBitmap = this.preview;
        // Uses the usual 31-multiplier chain over the fields in declaration order, with null
        // counted as 0, so it stays consistent with equals.
        int result = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        int hashCode2 = (result + this.name.hashCode()) * 31;
        String str = this.filterName;
        int result2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Float f = this.filterIntensity;
        int result3 = (result2 + (f != null ? f.hashCode() : 0)) * 31;
        int result4 = ((result3 + this.adjustments.hashCode()) * 31 + Boolean.hashCode(this.hsl)) * 31;
        return Boolean.hashCode(this.done) + result4;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("Screen(preview=").append(this.preview).append(", name=").append(this.name).append(", filterName=").append(this.filterName).append(", filterIntensity=").append(this.filterIntensity).append(", adjustments=").append(this.adjustments).append(", hsl=").append(this.hsl).append(", done=");
        return append.append(this.done).append(")").toString();
    }

    /**
     * Stores every reference as given, so a list the caller later changes shows through
     * adjustments.
     */
    public ScreenState5(ImageBitmap imageBitmap, State<TextFieldValue> state, String str, Float f, List list, boolean z, boolean z2) {
        this.preview = imageBitmap;
        this.name = state;
        this.filterName = str;
        this.filterIntensity = f;
        this.adjustments = list;
        this.hsl = z;
        this.done = z2;
    }
}
