/*
 * Builds a Compose modifier node that delegates to three child nodes: a gesture-callback node, a
 * node built from an offset configuration, and a node tied to an interaction source. The
 * constructor reads two option bits and wraps only the non-null click, long-click and drag-stop
 * callbacks. Each configuration passes through an intermediate config object whose fields are then
 * unpacked into its child node. Both the gesture and offset children take their settings from the
 * owner. The press, focus and scroll handler fields hold this node, so their callbacks can reach
 * back to it and its owner.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InteractiveDelegatingNode extends DelegatingNode implements CompositionLocalConsumerModifierNode {
   public PointerGestureHandler owner;
   public final OwnerCallback pressHandler;
   public final DelegatingInteractionNode semanticsNode;
   public final OwnerCallback focusHandler;
   public final ScrollByFunction scrollHandler;
   public final GestureCallbacks clickableNode;
   public final DragHost indicationNode;

   public InteractiveDelegatingNode(PointerGestureHandler owner, int options, Function2 onClick, Function2 onLongClick, ClickHandler onDragStop, MutableInteractionSource interactionSource) {
      super();
      this.owner = owner;
      this.pressHandler = new OwnerCallback(this, 0);
      this.focusHandler = new OwnerCallback(this, 1);
      this.scrollHandler = new ScrollByFunction(this, 4);
      // Bit 2 of options enables the gesture child and bit 1 the offset child, so options 3
      // enables both and options 2 enables gestures only.
      boolean enabled = (options & 2) != 0;
      SettingsHolder settings = owner.settings;
      // An absent callback becomes a null handler rather than a no-op one.
      DragGestureHandler clickGesture = onClick != null ? new DragGestureHandler(2, onClick, this) : null;
      DragGestureHandler longClickGesture = onLongClick != null ? new DragGestureHandler(2, onLongClick, this) : null;
      // The drag-stop handler uses variant 3 and takes this node before the callback, unlike the
      // click handlers, which use variant 2.
      DragGestureHandler dragStopGesture = onDragStop != null ? new DragGestureHandler(3, this, onDragStop) : null;
      GestureConfig gestureConfig = new GestureConfig(this.pressHandler, clickGesture, longClickGesture, dragStopGesture, this.focusHandler, settings, enabled);
      SettingsHolder gestureSettings = gestureConfig.settings;
      boolean gestureEnabled = gestureConfig.enabled;
      OwnerCallback pressCallback = gestureConfig.pressCallback;
      Function1 tapHandler = gestureConfig.onTap;
      Function1 longPressHandler = gestureConfig.onLongPress;
      Function1 dragHandler = gestureConfig.onDrag;
      OwnerCallback focusCallback = gestureConfig.focusCallback;
      this.clickableNode = new GestureCallbacks(pressCallback, tapHandler, longPressHandler, dragHandler, focusCallback, gestureSettings, gestureEnabled);
      SettingsHolder offsetSettings = this.owner.settings;
      boolean offsetEnabled = (options & 1) != 0;
      OffsetConfig offsetConfig = new OffsetConfig(offsetSettings, new OffsetPredicate(options, this, 0), offsetEnabled, this.scrollHandler);
      boolean dragEnabled = offsetConfig.enabled;
      ScrollByFunction scrollBy = offsetConfig.scrollBy;
      SettingsHolder dragSettings = offsetConfig.settings;
      OffsetPredicate offsetPredicate = offsetConfig.offsetPredicate;
      this.indicationNode = new DragHost(dragSettings, offsetPredicate, dragEnabled, scrollBy);
      // The interaction source passes through StateResolver before the interaction child is built
      // from it.
      MutableInteractionSource resolvedSource = new StateResolver(interactionSource).interactionSource;
      this.semanticsNode = new DelegatingInteractionNode(resolvedSource);
      // The children are delegated in a fixed order: gesture child, then offset child, then
      // interaction child.
      this.delegate(this.clickableNode);
      this.delegate(this.indicationNode);
      this.delegate(this.semanticsNode);
   }
}
