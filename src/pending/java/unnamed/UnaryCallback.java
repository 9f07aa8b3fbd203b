package unnamed;

import kotlin.jvm.functions.Function1;

// Single-arg callback type
public interface UnaryCallback extends CallbackBase, Function1 {
}
