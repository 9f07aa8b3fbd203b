/*
 * A no-argument Kotlin function that calls the stored Function1 with the stored ConfigEntry and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
	public final int mode;
	public final Function1 action;
	public final ConfigEntry entry;

	public DispatchAction(Function1 action, ConfigEntry entry, int i) {
		this.mode = i;
		this.action = action;
		this.entry = entry;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.mode;
		Unit unit = Unit.INSTANCE;
		ConfigEntry configEntry = this.entry;
		Function1 function1 = this.action;
		// Every mode, including values outside 0 to 4, takes the same path, so mode never changes
		// the behaviour.
		switch (i) {
			case 0:
				function1.invoke(configEntry);
				return unit;
			case 1:
				function1.invoke(configEntry);
				return unit;
			case 2:
				function1.invoke(configEntry);
				return unit;
			case 3:
				function1.invoke(configEntry);
				return unit;
			case 4:
				function1.invoke(configEntry);
				return unit;
			default:
				function1.invoke(configEntry);
				return unit;
		}
	}
}
