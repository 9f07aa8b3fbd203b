/*
 * Each method passes the effect itself, as the single context element, to a generic helper or
 * lambda; runBlock calls the lambda once, with the initial value first and the effect second.
 */
package unnamed;

import androidx.compose.runtime.LaunchedEffectImpl;

import kotlin.jvm.functions.Function2;

// Static forwarders for LaunchedEffectImpl's context-element operations.
public abstract class LaunchedEffectBridge {
    public static Object runBlock(LaunchedEffectImpl effect, Object initial, Function2 lambda) {
        return lambda.invoke(initial, effect);
    }

    public static ComposeValue getScope(LaunchedEffectImpl effect, ContextKey key) {
        return ContextElements.get(effect, key);
    }

    public static CoroutineContextHolder getContext(LaunchedEffectImpl effect, ContextKey key) {
        return ContextElements.minusKey(effect, key);
    }

    public static CoroutineContextHolder wrapContext(LaunchedEffectImpl effect, CoroutineContextHolder context) {
        // The effect is the left operand of plus and the given context the right.
        return ContextOperations.plus(effect, context);
    }
}
