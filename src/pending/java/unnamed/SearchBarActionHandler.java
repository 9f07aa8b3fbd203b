/*
 * Handles a keyboard action by passing the stored callback, the text field state and the given
 * default-action function to one of two SearchBarDefaults functions, chosen by type: 0 calls n,
 * and any other value calls f.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarActionHandler implements KeyboardActionHandler {
    public final int type;
    public final Function1 callback;
    public final TextFieldState textFieldState;

    public SearchBarActionHandler(Function1 function1, TextFieldState textFieldState, int i) {
        this.type = i;
        this.callback = function1;
        this.textFieldState = textFieldState;
    }

    @Override
    public final void onKeyboardAction(Function0 function0) {
        switch (this.type) {
            case 0:
                SearchBarDefaults.n(this.callback, this.textFieldState, function0);
                return;
            default:
                SearchBarDefaults.f(this.callback, this.textFieldState, function0);
                return;
        }
    }
}
