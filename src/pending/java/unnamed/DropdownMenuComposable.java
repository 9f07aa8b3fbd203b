/*
 * Stores the arguments of a dropdown menu call and replays them as a (Composer, Integer) function.
 * The caller's mode chooses the target: 0 calls the material AndroidMenu_androidKt.a, and any
 * other value calls the material3 AndroidMenu_androidKt.b. Each receives the stored values
 * followed by the composer and the flags.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuComposable implements Function2 {
    public final boolean $expanded;
    public final Function0 $onDismissRequest;
    public final Modifier $modifier;
    public final long $offset;
    public final ScrollState $scrollState;
    public final PopupProperties $properties;
    public final Function3 $content;
    /**
     * Both change masks go to the target untouched, alongside the flags.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Taken from the caller without any check; only 0 is distinguished.
     */
    public final int mode;

    /**
     * Every argument, including the mode, is stored exactly as given; no defaults are applied
     * here.
     */
    public DropdownMenuComposable(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, Function3 content, int changed, int changed1, int mode) {
        this.$expanded = expanded;
        this.$onDismissRequest = onDismissRequest;
        this.$modifier = modifier;
        this.$offset = offset;
        this.$scrollState = scrollState;
        this.$properties = properties;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Unboxing the flags throws when they are null or not an Integer.
                int intValue = (Integer) flagsArg;
                return AndroidMenu_androidKt.a(this.$expanded, this.$onDismissRequest, this.$modifier, this.$offset, this.$scrollState, this.$properties, this.$content, this.$$changed, this.$$changed1, composer, intValue);
            }
        }
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        // The material3 variant gets the same arguments in the same order.
        return androidx.compose.material3.AndroidMenu_androidKt.b(this.$expanded, this.$onDismissRequest, this.$modifier, this.$offset, this.$scrollState, this.$properties, this.$content, this.$$changed, this.$$changed1, composer, intValue);
    }
}
