/*
 * Coroutine body with two modes chosen by variant, each working through a batch of queued UI items
 * in one run. Variant 0 takes the CameraView from cameraState and, if one is present, routes each
 * camera event: taps inside the view reach the engine, captures store a pending capture or stop or
 * start recording, deferred events launch a CameraEventJob, and interactions stamp the time.
 * Variant 1 turns each effect of the current EditorState into a message id, an action, an unlock
 * flow, an opened item or a toast, then acknowledges it. The generic fields hold different objects
 * per variant, and create rebuilds through the matching constructor.
 */
package unnamed;

import android.graphics.PointF;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.otaliastudios.cameraview.CameraView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraEventsCoroutine extends nd4 implements Function2 {
    /**
     * 0 selects the camera-event path and 1 the editor-effect path; it also decides how each
     * untyped field below is cast back.
     */
    public final int variant;
    /**
     * The events ArrayList in variant 0, the editor UI State in variant 1.
     */
    public final Object source;
    /**
     * Receives each processed camera event in variant 0, and each ResultEffect's value in variant
     * 1.
     */
    public final Function1 onEvent;
    /**
     * Receives action strings such as "filter" in variant 1; in variant 0 it is passed on to
     * recording start and to each CameraEventJob.
     */
    public final Function1 onAction;
    /**
     * Pending-capture state in variant 0; the ImageEditViewModel in variant 1.
     */
    public final Object holder;
    /**
     * Capture state in variant 0; the ComponentActivity in variant 1.
     */
    public final Object owner;
    /**
     * Recording state in variant 0; the item-opening callback in variant 1.
     */
    public final Object extra;
    /**
     * The ko0 value used as scope in variant 0; the ToastHelper in variant 1.
     */
    public final Object helper;
    /**
     * Last-interaction MutableLongState in variant 0, message-id MutableIntState in variant 1, so
     * it is declared only as MutableState.
     */
    public final MutableState numberState;
    /**
     * Holds the CameraView in variant 0; variant 1 only copies it in create.
     */
    public final MutableState cameraState;

    /**
     * Variant 1 constructor; the assignments here fix which object each generic field carries, and
     * the casts in create and invokeSuspend depend on them.
     */
    public CameraEventsCoroutine(State uiState, Function1 onEvent, Function1 onAction, ImageEditViewModel viewModel, ComponentActivity activity, Function1 openItem, ToastHelper toastHelper, MutableIntState messageState, MutableState cameraState, an0 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.source = uiState;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.holder = viewModel;
        this.owner = activity;
        this.extra = openItem;
        this.helper = toastHelper;
        this.numberState = messageState;
        this.cameraState = cameraState;
    }

    /**
     * Variant 0 constructor; its field mapping differs from the one above, so both must stay in
     * step with the variant 0 casts.
     */
    public CameraEventsCoroutine(ArrayList events, MutableState cameraState, ko0 scope, Function1 onEvent, MutableState pendingCapture, MutableState captureState, MutableState recordingState, Function1 onAction, MutableLongState lastInteraction, an0 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.source = events;
        this.cameraState = cameraState;
        this.helper = scope;
        this.onEvent = onEvent;
        this.holder = pendingCapture;
        this.owner = captureState;
        this.extra = recordingState;
        this.onAction = onAction;
        this.numberState = lastInteraction;
    }

    /**
     * Builds a fresh instance from the captured values, casting each generic field back to the
     * type its variant's constructor expects; obj is not kept.
     */
    @Override
    public final an0 create(Object obj, an0 continuation) {
        switch (this.variant) {
            case 0:
                return new CameraEventsCoroutine((ArrayList) this.source, this.cameraState, (ko0) this.helper, this.onEvent, (MutableState) this.holder, (MutableState) this.owner, (MutableState) this.extra, this.onAction, (MutableLongState) this.numberState, continuation);
            default:
                return new CameraEventsCoroutine((State) this.source, this.onEvent, this.onAction, (ImageEditViewModel) this.holder, (ComponentActivity) this.owner, (Function1) this.extra, (ToastHelper) this.helper, (MutableIntState) this.numberState, this.cameraState, continuation);
        }
    }

    /**
     * Both branches do the same: create a fresh copy and run its body at once with go4.a,
     * returning go4.a whatever the body returned.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                go4 unit = go4.a;
                ((CameraEventsCoroutine) create((ko0) obj, (an0) obj2)).invokeSuspend(unit);
                return unit;
            default:
                go4 unit2 = go4.a;
                ((CameraEventsCoroutine) create((ko0) obj, (an0) obj2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends: it returns go4.a after a full pass, or null on an early exit.
        go4 unit = go4.a;
        Function1 onEvent = this.onEvent;
        switch (this.variant) {
            case 0:
                {
                    qd6.b(obj);
                    MutableState cameraState = this.cameraState;
                    CameraView camera = (CameraView) cameraState.getValue();
                    // With no CameraView yet, the whole batch is skipped and none of its events
                    // reach onEvent.
                    if (camera != null) {
                        ArrayList events = (ArrayList) this.source;
                        ko0 scope = (ko0) this.helper;
                        MutableState pendingCapture = (MutableState) this.holder;
                        MutableState captureState = (MutableState) this.owner;
                        MutableState recordingState = (MutableState) this.extra;
                        MutableLongState lastInteraction = (MutableLongState) this.numberState;
                        // The size is read once and items are taken by index, starting from the
                        // first.
                        int count = events.size();
                        int index = 0;
                        while (index < count) {
                            Object item = events.get(index);
                            index++;
                            CameraEvent event = (CameraEvent) item;
                            if (event instanceof TapEvent) {
                                // The tap position is packed as two float bit patterns: x in the high half, y in the low half.
                                long packed = ((TapEvent) event).position;
                                // Example: packed 0x3F800000_40000000 gives x = 1.0f from the high
                                // word and y = 2.0f from the low word.
                                float x = Float.intBitsToFloat((int) (packed >> 32));
                                float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                // Both edges count as inside; a tap outside the view is ignored
                                // here but still reported to onEvent below.
                                if (0.0F <= x && x <= camera.getWidth()
                                        && 0.0F <= y && y <= camera.getHeight()) {
                                    if (x < 0.0F || x > camera.getWidth()) {
                                        x9.l("x should be >= 0 and <= getWidth()");
                                        return null;
                                    }
                                    if (y < 0.0F || y > camera.getHeight()) {
                                        x9.l("y should be >= 0 and <= getHeight()");
                                        return null;
                                    }
                                    i64 viewSize = new i64(camera.getWidth(), camera.getHeight());
                                    PointF point = new PointF(x, y);
                                    // The view size and tapped point are combined by mb0.e, and
                                    // the result goes, with the point and a null first argument,
                                    // to the engine's Q.
                                    mb0 regions = mb0.e(viewSize, point);
                                    camera.p.Q(null, regions, point);
                                }
                            } else {
                                boolean isCapture = event instanceof CaptureEvent;
                                Function1 onAction = this.onAction;
                                if (isCapture) {
                                    // When camera.d() is false the camera is not touched: an armed
                                    // capture is stored in pendingCapture and an unarmed one only
                                    // reaches onEvent.
                                    if (!camera.d()) {
                                        CaptureEvent capture = (CaptureEvent) event;
                                        if (capture.armed) {
                                            pendingCapture.setValue(capture);
                                        }
                                    } else {
                                        boolean isRecording = camera.p.n();
                                        nw engine = camera.p;
                                        // While p.n() reports recording, a "stop video" task is
                                        // scheduled on the engine's e with zero delay and m00 is
                                        // posted through camera.k.
                                        if (isRecording) {
                                            uz orchestrator = engine.e;
                                            lw stopTask = new lw(engine, 1);
                                            orchestrator.b(0L, "stop video", new jz(stopTask, 0), true);
                                            camera.k.post(new m00(camera, 1));
                                        } else if (engine.h == null) {
                                            CameraComposables.startRecording(scope, cameraState, captureState, recordingState, onAction, (CaptureEvent) event);
                                        }
                                    }
                                } else if (event instanceof DeferredCameraEvent) {
                                    // Each deferred event is wrapped with the camera and onAction
                                    // in its own CameraEventJob and handed with the scope to
                                    // ie5.d.
                                    ie5.d(scope, null, null, new CameraEventJob((DeferredCameraEvent) event, camera, onAction, null, 1), 3);
                                } else {
                                    // Any remaining event must be the InteractionEvent singleton;
                                    // otherwise k00.h() runs and the body returns null, leaving
                                    // this and later events unreported.
                                    if (!z66.d(event, InteractionEvent.INSTANCE)) {
                                        k00.h();
                                        return null;
                                    }
                                    // An interaction only records the current wall-clock time in
                                    // milliseconds.
                                    lastInteraction.setLongValue(System.currentTimeMillis());
                                }
                            }
                            // Reached for every event without an early return, including ignored
                            // taps and unarmed captures.
                            onEvent.invoke(event);
                        }
                    }
                    return unit;
                }
            default:
                {
                    qd6.b(obj);
                    State uiState = (State) this.source;
                    // The effect list is read once from the state value at the start of the run.
                    Iterable effects = (Iterable) ((EditorState) uiState.getValue()).effects;
                    UnlockLauncher unlockLauncher = ((ImageEditViewModel) this.holder).unlockLauncher;
                    ComponentActivity activity = (ComponentActivity) this.owner;
                    Function1 openItem = (Function1) this.extra;
                    ToastHelper toastHelper = (ToastHelper) this.helper;
                    MutableIntState messageState = (MutableIntState) this.numberState;
                    // Effects are handled in list order; each is acknowledged only after its own
                    // branch, so an early return leaves it and later effects unacknowledged.
                    for (EditorEffect effect : (Iterable<EditorEffect>) effects) {
                        if (effect instanceof ResultEffect) {
                            onEvent.invoke(((ResultEffect) effect).value);
                        } else if (z66.d(effect, ImageRctMaxReached.INSTANCE)) {
                            // Each fixed-outcome effect maps to one string resource id in
                            // messageState; a later one in the same batch overwrites an earlier
                            // one.
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.image_rct_max_reached);
                        } else if (z66.d(effect, UserConfigWithoutOp.INSTANCE)) {
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.user_config_create_without_op);
                        } else if (z66.d(effect, UserConfigCreated.INSTANCE)) {
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.user_config_create_created);
                        } else if (z66.d(effect, UserConfigNameRequired.INSTANCE)) {
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.user_config_create_name_required);
                        } else if (z66.d(effect, UserConfigMaxReached.INSTANCE)) {
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.user_config_create_max_reached);
                        } else if (!z66.d(effect, NoFavoriteForUserConfig.INSTANCE)) {
                            if (effect instanceof FeatureRequest) {
                                EditorFeature feature = ((FeatureRequest) effect).feature;
                                boolean isFilter = feature instanceof FilterFeature;
                                AccessNone none = AccessNone.INSTANCE;
                                AccessLocked locked = AccessLocked.INSTANCE;
                                AccessAvailable available = AccessAvailable.INSTANCE;
                                Function1 onAction = this.onAction;
                                // Features with an access level share one pattern: available runs
                                // the named action, locked launches unlock with an UnlockCallback
                                // tagged 0 to 3 by kind (filter 0, presets 1, text style 2, text
                                // font 3), none does nothing, and any other level calls k00.h()
                                // and returns null.
                                if (isFilter) {
                                    AccessLevel access = ((FilterFeature) feature).filter.access;
                                    if (access.equals(available)) {
                                        onAction.invoke("filter");
                                    } else if (access.equals(locked)) {
                                        unlockLauncher.launch(activity, new UnlockCallback(feature, uiState, 0));
                                    } else if (!access.equals(none)) {
                                        k00.h();
                                        return null;
                                    }
                                } else if (feature.equals(ImitationColorFilterFeature.INSTANCE)) {
                                    onAction.invoke("imitation_color_filter");
                                } else if (feature instanceof PresetsFeature) {
                                    AccessLevel access = ((PresetsFeature) feature).preset.access;
                                    if (access.equals(available)) {
                                        onAction.invoke("presets");
                                    } else if (access.equals(locked)) {
                                        unlockLauncher.launch(activity, new UnlockCallback(feature, uiState, 1));
                                    } else if (!access.equals(none)) {
                                        k00.h();
                                        return null;
                                    }
                                } else if (feature.equals(CustomPresetsFeature.INSTANCE)) {
                                    onAction.invoke("custom_presets");
                                } else if (feature instanceof AdjustmentFeature) {
                                    onAction.invoke("adjustment");
                                } else if (feature.equals(HslFeature.INSTANCE)) {
                                    onAction.invoke("hsl");
                                } else if (feature instanceof TextStyleFeature) {
                                    AccessLevel access = ((TextStyleFeature) feature).style.access;
                                    if (access.equals(available)) {
                                        onAction.invoke("text_style");
                                    } else if (access.equals(locked)) {
                                        unlockLauncher.launch(activity, new UnlockCallback(feature, uiState, 2));
                                    } else if (!access.equals(none)) {
                                        k00.h();
                                        return null;
                                    }
                                } else {
                                    // TextFontFeature is the last accepted feature kind; any other
                                    // feature ends the run through k00.h().
                                    if (!(feature instanceof TextFontFeature)) {
                                        k00.h();
                                        return null;
                                    }
                                    AccessLevel access = ((TextFontFeature) feature).font.access;
                                    if (access.equals(available)) {
                                        onAction.invoke("text_font");
                                    } else if (access.equals(locked)) {
                                        unlockLauncher.launch(activity, new UnlockCallback(feature, uiState, 3));
                                    } else if (!access.equals(none)) {
                                        k00.h();
                                        return null;
                                    }
                                }
                            } else if (effect instanceof OpenItemEffect) {
                                // The item's id is boxed to a Long before it reaches the openItem
                                // callback.
                                long id = ((OpenItemEffect) effect).item.getId();
                                openItem.invoke(new Long(id));
                            } else {
                                // ToastEffect is the last accepted effect kind; anything else
                                // stops the run with k00.h() and null.
                                if (!(effect instanceof ToastEffect)) {
                                    k00.h();
                                    return null;
                                }
                                toastHelper.show(((ToastEffect) effect).message);
                            }
                        } else {
                            // The NoFavoriteForUserConfig message is set here because of the
                            // negated test above.
                            messageState.setIntValue(com.mellarel.lumefilm.R.string.image_preset_no_favorite_for_user_config);
                        }
                        ((EditorState) uiState.getValue()).onEffectHandled.invoke(new EffectConsumed(effect));
                    }
                    // Reached only when every effect was handled and acknowledged.
                    return unit;
                }
        }
    }
}
