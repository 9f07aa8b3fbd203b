/*
 * A function-reference object: invoking it refreshes the bound ListState receiver and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RefreshAction extends FunctionReferenceBase implements Function0 {
    public RefreshAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        // The arguments describe the reference and its bound receiver for FunctionReferenceBase.
        super(i, i2, cls, obj, str, str2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ListState.refresh((ListState) this.receiver);
        return UnitValue.INSTANCE;
    }
}
