/*
 * Deferred call that, when invoked, hands the same scope and block to one of two Compose
 * text-selection helpers and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
	public final Function1 block;
	public final ko0 scope;
	public final int mode;

	public SelectionAction(final ko0 scope, final Function1 block, int mode) {
		this.mode = mode;
		this.scope = scope;
		this.block = block;
	}

	@Override
	public final Object invoke() {
		// Mode 0 goes to the selection-manager helper; every other mode goes to the
		// selection-state helper.
		switch (this.mode) {
			case 0:
				return TextFieldSelectionManager_androidKt.g(this.scope, this.block);
			default:
				return TextFieldSelectionState_androidKt.f(this.scope, this.block);
		}
	}
}
