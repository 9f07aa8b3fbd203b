/*
 * Turns keyboard shortcuts and Alt plus scroll input into zoom and scroll gesture events. Each key
 * press or scroll pointer event builds at most one ZoomGestureEvent or ScrollGestureEvent and
 * hands it to dispatchAction. dispatchAction turns a zoom into a scale factor and centroid for
 * zoomAtCallback, and a scroll into a DpOffset for scrollByCallback. isEnabledSupplier gates
 * scrolling only, so zooms are always forwarded.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.KeyEventType;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import androidx.compose.ui.input.key.KeyInputModifierNode;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerEventType;
import androidx.compose.ui.input.pointer.PointerEvent_androidKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;

import java.util.List;

public final class ZoomScrollModifierNode extends Modifier.Node implements KeyInputModifierNode, PointerInputModifierNode {

    public PointerConfig viewConfig;
    public HardwareShortcutsSpec gestureState;
    /**
     * Asked on each scroll event; false drops the scroll without calling scrollByCallback.
     */
    public final EnabledProvider isEnabledSupplier;
    /**
     * Called with a boxed Float scale factor and a boxed Offset centroid.
     */
    public final DragLaunchLambda zoomAtCallback;
    public final ScrollByFunction scrollByCallback;

    public ZoomScrollModifierNode(PointerGestureHandler pointerGestureHandler, HardwareShortcutsSpec hardwareShortcutsSpec) {
        this.viewConfig = pointerGestureHandler;
        this.gestureState = hardwareShortcutsSpec;
        this.isEnabledSupplier = new EnabledProvider(this, 1);
        this.zoomAtCallback = new DragLaunchLambda(this);
        this.scrollByCallback = new ScrollByFunction(this, 0);
    }

    /**
     * Only zoom and scroll events have an effect; any other GestureEvent subtype is ignored.
     */
    public final void dispatchAction(GestureEvent gestureEvent) {
        if (gestureEvent instanceof ZoomGestureEvent) {
            ZoomGestureEvent zoomGestureEvent = (ZoomGestureEvent) gestureEvent;
            long j = zoomGestureEvent.centroid;
            float f = zoomGestureEvent.amount;
            // The zoom type's ordinal picks the direction: 0 enlarges by the amount, 1 shrinks by
            // it, and any other ordinal does nothing.
            int iG = SpacerHelper.ordinal(zoomGestureEvent.type);
            DragLaunchLambda dragLaunchLambda = this.zoomAtCallback;
            if (iG == 0) {
                // An amount of 0.1 becomes a factor of 1.1 here and 0.9 in the other branch; the
                // centroid is passed along unchanged.
                dragLaunchLambda.invoke(Float.valueOf(1.0f + f), Offset.box_impl(j));
                return;
            } else {
                if (iG != 1) {
                    return;
                }
                dragLaunchLambda.invoke(Float.valueOf(1.0f - f), Offset.box_impl(j));
                return;
            }
        }
        if (gestureEvent instanceof ScrollGestureEvent) {
            // A scroll while disabled is dropped silently, unlike a zoom, which is never gated.
            if (((Boolean) this.isEnabledSupplier.invoke()).booleanValue()) {
                ScrollGestureEvent scrollGestureEvent = (ScrollGestureEvent) gestureEvent;
                float f2 = scrollGestureEvent.amount;
                // Each case fills one axis with the amount and the other with zero: an amount of 5
                // gives (0, 5), (0, -5), (5, 0) and (-5, 0) for ordinals 0 to 3.
                long jConstructor_impl = 0;
                // DpOffset packs x into the high 32 bits and y into the low 32 bits
                switch (SpacerHelper.ordinal(scrollGestureEvent.type)) {
                    case 0:
                        long jFloatToRawIntBits = Float.floatToRawIntBits(Dp.constructor_impl(0));
                        jConstructor_impl = DpOffset.constructor_impl((Float.floatToRawIntBits(f2) & 0xffffffffL) | (jFloatToRawIntBits << 32));
                        break;
                    case 1:
                        float fConstructor_impl3 = Dp.constructor_impl(0);
                        float fConstructor_impl4 = Dp.constructor_impl(-f2);
                        long jFloatToRawIntBits2 = Float.floatToRawIntBits(fConstructor_impl3);
                        jConstructor_impl = DpOffset.constructor_impl((Float.floatToRawIntBits(fConstructor_impl4) & 0xffffffffL) | (jFloatToRawIntBits2 << 32));
                        break;
                    case 2:
                        float fConstructor_impl5 = Dp.constructor_impl(0);
                        jConstructor_impl = DpOffset.constructor_impl((Float.floatToRawIntBits(fConstructor_impl5) & 0xffffffffL) | (((long) Float.floatToRawIntBits(f2)) << 32));
                        break;
                    case 3:
                        float fConstructor_impl6 = Dp.constructor_impl(-f2);
                        float fConstructor_impl7 = Dp.constructor_impl(0);
                        long jFloatToRawIntBits3 = Float.floatToRawIntBits(fConstructor_impl6);
                        jConstructor_impl = DpOffset.constructor_impl((Float.floatToRawIntBits(fConstructor_impl7) & 0xffffffffL) | (jFloatToRawIntBits3 << 32));
                        break;
                    // An unknown scroll ordinal calls throwUnsupported and returns before
                    // scrollByCallback runs.
                    default:
                        CompatHelper.throwUnsupported();
                        return;
                }
                this.scrollByCallback.invoke(DpOffset.box_impl(jConstructor_impl));
            }
        }
    }

    /**
     * Nothing is held between pointer events, so cancellation needs no cleanup.
     */
    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void onCancelPointerInput() {
    }

    /**
     * Consumes a key only when it produced a gesture event, so unrelated keys and all key-up
     * events fall through to other handlers.
     */
    @Override // androidx.compose.ui.input.key.KeyInputModifierNode
    public final boolean onKeyEvent_ZmokQxo(KeyEvent keyEvent) {
        // Acting only on key down keeps a press and its release from both firing.
        if (KeyEventType.equals_impl0(KeyEvent_androidKt.getType_ZmokQxo(keyEvent), KeyEventType.Companion.getKeyDown_CS__XNY())) {
            ShortcutDetector shortcutDetector = this.gestureState.shortcutDetector;
            GestureEvent gestureEventC = null;
            // The dedicated zoom in key, or Ctrl with the equals key, builds a zoom event of type
            // 1; without Ctrl the equals key is not handled.
            if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getZoomIn_EK5gGoQ()) || (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getEquals_EK5gGoQ()) && KeyEvent_androidKt.isCtrlPressed_ZmokQxo(keyEvent))) {
                gestureEventC = new ZoomGestureEvent(1);
            } else if (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getZoomOut_EK5gGoQ()) || (Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(keyEvent), Key.Companion.getMinus_EK5gGoQ()) && KeyEvent_androidKt.isCtrlPressed_ZmokQxo(keyEvent))) {
                // The zoom out key, or Ctrl with minus, builds a zoom event of type 2.
                gestureEventC = new ZoomGestureEvent(2);
            } else {
                Key.Companion companion = Key.Companion;
                long key = KeyEvent_androidKt.getKey_ZmokQxo(keyEvent);
                // 1 = up, 2 = down, 3 = left, 4 = right, 0 = no direction key
                int direction = Key.equals_impl0(key, companion.getDirectionUp_EK5gGoQ()) ? 1 : Key.equals_impl0(key, companion.getDirectionDown_EK5gGoQ()) ? 2 : Key.equals_impl0(key, companion.getDirectionLeft_EK5gGoQ()) ? 3 : Key.equals_impl0(key, companion.getDirectionRight_EK5gGoQ()) ? 4 : 0;
                // The direction code is looked up in KeyActionTable.switchMapping by its ordinal;
                // a result of -1, or no direction key at all, yields no event.
                int iH = direction == 0 ? -1 : KeyActionTable.switchMapping[SpacerHelper.ordinal(direction)];
                if (iH != -1) {
                    GestureEvent.Companion.getClass();
                    // Alt multiplies the step by ten: a defaultSize of 2 gives a 2 dp step, or 20
                    // dp with Alt.
                    float fConstructor_impl = Dp.constructor_impl((KeyEvent_androidKt.isAltPressed_ZmokQxo(keyEvent) ? 10.0f : 1.0f) * Defaults.defaultSize);
                    gestureEventC = new ScrollGestureEvent(direction, fConstructor_impl);
                }
            }
            if (gestureEventC != null) {
                dispatchAction(gestureEventC);
            }
            if (gestureEventC != null) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.compose.ui.input.key.KeyInputModifierNode
    public final boolean onPreKeyEvent_ZmokQxo(KeyEvent keyEvent) {
        return false;
    }

    /**
     * Handles only scroll-type events in the Main pass; other types and passes are ignored and
     * their changes left untouched.
     */
    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void onPointerEvent_H0pRuoY(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long j) {
        if (PointerEventType.equals_impl0(pointerEvent.getType_7fucELk(), PointerEventType.Companion.getScroll_7fucELk()) && pointerEventPass == PointerEventPass.Main) {
            List changes = pointerEvent.getChanges();
            int size = changes.size();
            int i = 0;
            // Only the first unconsumed change is examined, and the method returns after it
            // whether or not it made a zoom; if every change is already consumed, nothing happens.
            for (int i1 = 0; i1 < size; i1++) {
                if (!((PointerInputChange) changes.get(i1)).isConsumed()) {
                    ShortcutDetector shortcutDetector = this.gestureState.shortcutDetector;
                    long keyboardModifiers_k7X9c1A = pointerEvent.getKeyboardModifiers_k7X9c1A();
                    ZoomGestureEvent gestureEventE = null;
                    // Only Alt plus scroll zooms; a plain scroll is left unconsumed for other
                    // handlers.
                    if (PointerEvent_androidKt.isAltPressed_5xRPYO0(keyboardModifiers_k7X9c1A)) {
                        List scrollChanges = pointerEvent.getChanges();
                        Offset scrollDelta = Offset.box_impl(Offset.Companion.getZero_F1C5BW0());
                        int scrollSize = scrollChanges.size();
                        // Scroll deltas from all changes are summed, not just the unconsumed one.
                        for (int i2 = 0; i2 < scrollSize; i2++) {
                            PointerInputChange change = (PointerInputChange) scrollChanges.get(i2);
                            scrollDelta = Offset.box_impl(Offset.plus_MK_Hz9U(scrollDelta.unbox_impl(), change.getScrollDelta_F1C5BW0()));
                        }
                        // vertical component of the summed scroll delta
                        float scrollY = Float.intBitsToFloat((int) (scrollDelta.unbox_impl() & 0xffffffffL));
                        if (scrollY != 0.0f) {
                            // A negative vertical scroll picks type 1 and a positive one picks
                            // type 2; a purely horizontal scroll gives y of zero and no zoom.
                            int zoomType = scrollY < 0.0f ? 1 : 2;
                            // Repeats the outer scroll-type test; if it fails, an illegal state is
                            // reported and the method stops without zooming.
                            boolean zEquals_impl0 = PointerEventType.equals_impl0(pointerEvent.getType_7fucELk(), PointerEventType.Companion.getScroll_7fucELk());
                            if (!zEquals_impl0) {
                                IllegalStateReporter.illegalState("Check failed.");
                                return;
                            }
                            List positionChanges = pointerEvent.getChanges();
                            int positionSize = positionChanges.size();
                            long jZero = Offset.Companion.getZero_F1C5BW0();
                            float f = 0.0f;
                            // The centroid is the mean position of all changes: pointers at (0, 0)
                            // and (10, 20) give (5, 10).
                            for (int i2 = 0; i2 < positionSize; i2++) {
                                jZero = Offset.plus_MK_Hz9U(jZero, ((PointerInputChange) positionChanges.get(i2)).getPosition_F1C5BW0());
                                f += 1.0f;
                            }
                            long centroid = f == 0.0f ? Offset.Companion.getUnspecified_F1C5BW0() : Offset.div_tuRUvjQ(jZero, f);
                            // Each scroll unit counts as 0.1 of zoom: a y of -3 gives type 1 with
                            // amount 0.3.
                            float f2 = 0.1f * Math.abs(scrollY);
                            gestureEventE = new ZoomGestureEvent(zoomType, centroid, f2);
                        }
                    }
                    if (gestureEventE != null) {
                        // Every change is consumed before dispatching, so later handlers see this
                        // scroll as already consumed.
                        List changes2 = pointerEvent.getChanges();
                        int size2 = changes2.size();
                        while (i < size2) {
                            ((PointerInputChange) changes2.get(i)).consume();
                            i++;
                        }
                        dispatchAction(gestureEventE);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
