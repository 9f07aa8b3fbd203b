/*
 * Packages the arguments of one of four composable calls so Compose can invoke them later as a
 * two-argument function, with the Composer as the first argument. The constructor fixes mode, and
 * invoke switches on it to cast the shared fields back to the types that call expects. The same
 * field holds different things per mode: label is a String for modes 0 and 1, a Function0 for mode
 * 2 and a Float for mode 3.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    public final int mode;
    public final long color;
    public final Object subject;
    public final Object label;
    public final Object content;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Modes 0 and 1 come from the general constructor, 2 from the MediaType3 constructor and 3
        // from the TextStyle constructor. Any other value falls to the default branch, which makes
        // the same call as mode 3.
        switch (this.mode) {
            default:
                return TextFieldImplKt.d(this.color, (TextStyle)this.subject, (Float)this.label, (Function2)this.content, this.changed, this.defaults, composer, (int)(Integer)o2);
            case 3:
                return TextFieldImplKt.d(this.color, (TextStyle)this.subject, (Float)this.label, (Function2)this.content, this.changed, this.defaults, composer, (int)(Integer)o2);
            case 2:
                // Mode 2 ignores the second argument. It passes defaults with bit 0 set through
                // updateChangedFlags instead, then returns UnitValue.INSTANCE.
                MenuKt2.TakeButton((MediaType3)this.subject, this.changed, this.color, (Function0)this.label, (Modifier)this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                return UnitValue.INSTANCE;
            case 1:
                return IconKt.e((ImageBitmap)this.subject, (String)this.label, (Modifier)this.content, this.color, this.changed, this.defaults, composer, (int)(Integer)o2);
            case 0:
                return IconKt.d((ImageVector)this.subject, (String)this.label, (Modifier)this.content, this.color, this.changed, this.defaults, composer, (int)(Integer)o2);
        }
    }

    public ComposeLambdaWrapper2(final MediaType3 subject, final int changed, final long color, final Function0 label, final Modifier content, final int defaults) {
        this.mode = 2;
        this.subject = subject;
        this.changed = changed;
        this.color = color;
        this.label = label;
        this.content = content;
        this.defaults = defaults;
    }

    /**
     * mode must be 0 or 1 for invoke to hand subject to a matching call; any other value reaches
     * the text-field branch, whose casts of subject and label then throw ClassCastException.
     */
    public ComposeLambdaWrapper2(final Object subject, final String label, final Modifier content, final long color, final int changed, final int defaults, final int mode) {
        this.mode = mode;
        this.subject = subject;
        this.label = label;
        this.content = content;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposeLambdaWrapper2(final long color, final TextStyle textStyle, final Float label, final Function2 content, final int changed, final int defaults) {
        this.mode = 3;
        this.color = color;
        this.subject = textStyle;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
