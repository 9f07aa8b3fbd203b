package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears a result that a screen has used from the shared arguments: kind 2 the editor's reference
 * image for the colour transfer ("key_rct_path"), the others the picked path ("key_path").
 */
public final class ArgumentLambda implements Function0<Unit> {
    public final ArgumentsHolder holder;
    public final int kind;

    public ArgumentLambda(ArgumentsHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        holder.handle.remove(kind == 2 ? "key_rct_path" : "key_path");
        return Unit.INSTANCE;
    }
}
