/*
 * Deferred callbacks that share one class: each instance stores a kind and up to three captured
 * objects, and invoke() runs the body chosen by kind. Some bodies update Compose state and then
 * send an event or call an action. Others pass the captured objects to a static helper in an
 * AndroidX, Room, WorkManager or OkHttp class and return its result. Kind is fixed at construction
 * and never changes, so a given instance always runs the same body.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.GapAnchor;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext;
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.WorkProgressUpdater;

import java.security.cert.Certificate;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

public final class LambdaDispatcher implements Function0 {
    // Selects which captured lambda body runs in invoke().
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the launcher in second and the context in first, the layout that case 17 casts back.
     */
    public LambdaDispatcher(ManagedActivityResultLauncher launcher, Context context, MutableState dialogVisible) {
        kind = 17;
        this.second = launcher;
        this.first = context;
        this.third = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // flag is the false result of case 8. found stays null unless case 1 finds a match, and
        // case 22 also returns it.
        boolean flag = false;
        Object found = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    MutableIntState counter = (MutableIntState) second;
                    State model = (State) third;
                    // The counter is reset to 0 before the event is sent, so the handler already
                    // sees the cleared count.
                    counter.setIntValue(0);
                    ((ScreenModel) model.getValue()).onEvent.invoke(new ContextEvent(context));
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    Function1 measure = (Function1) second;
                    ListEntry target = (ListEntry) third;
                    // Matches on the exact runtime class, not on a subclass. For example, with a
                    // list holding an A entry and then a B entry and a B target, the B entry is
                    // measured.
                    for (Object candidate : list) {
                        if (((ListEntry) candidate).getClass() == target.getClass()) {
                            found = candidate;
                            break;
                        }
                    }
                    ListEntry match = (ListEntry) found;
                    // With no entry of the same class, the result is 0.0 and measure is not
                    // called.
                    return match != null ? ((Number) measure.invoke(match)).floatValue() : 0.0F;
                }
            // This case and several others only cast the slots and forward them to a static
            // helper. Argument order follows that helper, not the slot order; cases 15 and 23 and
            // the default branch reorder them.
            case 2:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) first,
                        (BaseRoomConnectionManager.DriverWrapper) second, (String) third);
            case 3:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) first, (LayoutCoordinates) second,
                        (Function0) third);
            case 4:
                return CertificatePinner.a((CertificatePinner) first, (List) second, (String) third);
            case 5:
                return CommonContextMenuAreaKt.c((LaunchScope) first, (MutableState) second,
                        (TextFieldSelectionManager) third);
            case 6:
                return CommonContextMenuAreaKt.i((LaunchScope) first, (MutableState) second,
                        (TextFieldSelectionState) third);
            case 7:
                {
                    CertificatePinner pinner = (CertificatePinner) first;
                    Handshake handshake = (Handshake) second;
                    Address address = (Address) third;
                    // The peer certificates from the handshake are cleaned against the host of the
                    // address URL, and the cleaned list is returned.
                    ChainCleaner cleaner = pinner.getCertificateChainCleaner$okhttp();
                    List<Certificate> certificates = handshake.peerCertificates();
                    return cleaner.clean(address.url().host(), certificates);
                }
            case 8:
                {
                    State firstState = (MutableState) first;
                    State statusState = (MutableState) second;
                    State lastState = (MutableState) third;
                    // Returns true if the first flag is true, the load status is anything other
                    // than idle, or the last flag is true. For example, both flags false with an
                    // idle status gives false.
                    return ((Boolean) firstState.getValue()).booleanValue()
                            || !((LoadStatus) statusState.getValue() instanceof LoadStatusIdle)
                            || ((Boolean) lastState.getValue()).booleanValue() ? true : flag;
                }
            case 9:
                return DropUnlessLifecycleKt.a((LifecycleOwner) first, (Lifecycle.State) second, (Function0) third);
            case 10:
                return ExposedDropdownMenuKt.g((Function0) first, (String) second, (SoftwareKeyboardController) third);
            case 11:
                {
                    SelectionState selection = (SelectionState) first;
                    Function1 onEvent = (Function1) second;
                    Function0 fallback = (Function0) third;
                    // While the selection is active, the event only dismisses it. Otherwise the
                    // fallback runs instead.
                    if (selection.active) {
                        onEvent.invoke(DismissEvent.INSTANCE);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            case 12:
                {
                    OutcomeState outcome = (OutcomeState) first;
                    Function1 onEvent = (Function1) second;
                    MutableState finished = (MutableState) third;
                    // On success, the event is sent and then finished is set to true. On failure,
                    // only the event is sent.
                    if (outcome instanceof OutcomeSuccess) {
                        onEvent.invoke(SuccessEvent.INSTANCE);
                        finished.setValue(Boolean.TRUE);
                    } else if (outcome instanceof OutcomeFailure) {
                        onEvent.invoke(FailureEvent.INSTANCE);
                    } else {
                        // For any other outcome this comparison's result is discarded, so nothing
                        // happens.
                        ObjectChecks.areEqual(outcome, OutcomeNone.INSTANCE);
                    }
                    return unit;
                }
            case 13:
                {
                    Function0 action = (Function0) first;
                    State input = (State) third;
                    MutableState showError = (MutableState) second;
                    // The action runs only for valid input. Invalid input only raises the error
                    // flag.
                    if (((InputState) input.getValue()).isValid()) {
                        action.invoke();
                    } else {
                        showError.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 14:
                {
                    Function1 onEvent = (Function1) first;
                    PickedItem item = (PickedItem) second;
                    ((MutableState) third).setValue(null);
                    onEvent.invoke(new PickEvent(item));
                    return unit;
                }
            case 15:
                return LazyListItemProviderKt.b((State) third, (LazyListState) first, (LazyItemScopeImpl) second);
            case 16:
                {
                    EventSink sink = (EventSink) first;
                    IdentifiedItem item = (IdentifiedItem) second;
                    ((MutableState) third).setValue(Boolean.FALSE);
                    sink.send(new ItemEvent(item.getId()));
                    return unit;
                }
            case 17:
                {
                    ActivityResultLauncher launcher = (ManagedActivityResultLauncher) second;
                    Context context = (Context) first;
                    ((MutableState) third).setValue(Boolean.FALSE);
                    // Opens this app's system settings page; failures are ignored.
                    try {
                        launcher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.parse("package:" + context.getPackageName())));
                    } catch (Exception ignored) {}
                    return unit;
                }
            case 18:
                return ModalBottomSheetKt.i((SheetState) first, (LaunchScope) second, (Function0) third);
            case 19:
                return OperationKt.a((GapAnchor) first, (SlotWriter) second, (OperationErrorContext) third);
            case 20:
                {
                    Function1 onEvent = (Function1) first;
                    FloatState start = (MutableFloatState) second;
                    FloatState end = (MutableFloatState) third;
                    // Each bound is rounded with Math.round, so 2.5 becomes 3 and 7.49 becomes 7.
                    onEvent.invoke(new IntPair(Math.round(start.getFloatValue()), Math.round(end.getFloatValue())));
                    return unit;
                }
            case 21:
                return SearchBarKt.v((SearchBarValue) first, (AnimationSpec) second, (AnimationSpec) third);
            case 22:
                {
                    LinkElement element = (LinkElement) first;
                    Function1 navigate = (Function1) second;
                    UriHandler handler = (UriHandler) third;
                    LinkTarget target = element.target;
                    // Internal targets go to the navigate callback and external targets open their
                    // URL through the handler. A null target does nothing and returns unit.
                    if (target instanceof InternalTarget) {
                        navigate.invoke(((InternalTarget) target).destination);
                    } else if (target instanceof ExternalTarget) {
                        handler.openUri(((ExternalTarget) target).url);
                    } else if (target != null) {
                        // Reached for a non-null target of any other type. If noMatch returns, the
                        // result is null, not unit.
                        Failures.noMatch();
                        return found;
                    }
                    found = unit;
                    return found;
                }
            case 23:
                // The first slot is passed last and uncast.
                return SwipeableKt.c((AnimationSpec) second, (Function1) third, first);
            case 24:
                return TimePickerKt.d((AnalogTimePickerState) first, (Density) second, (MutableState) third);
            case 25:
                {
                    MutableState text = (MutableState) first;
                    SoftwareKeyboardController controller = (SoftwareKeyboardController) second;
                    InputState input = (InputState) third;
                    // The keyboard is hidden only for non-blank text when a controller exists. The
                    // text event is sent in every case, with the current field text.
                    if (!TextChecks.isBlank(((TextFieldValue) text.getValue()).getText()) && controller != null) {
                        controller.hide();
                    }
                    input.onEvent.invoke(new TextEvent(((TextFieldValue) text.getValue()).getText()));
                    return unit;
                }
            case 26:
                return WorkProgressUpdater.a((WorkProgressUpdater) first, (UUID) second, (Data) third);
            // Every kind outside 0 to 26 lands here. The work request from third is passed first.
            default:
                {
                    WorkManagerImpl manager = (WorkManagerImpl) first;
                    String name = (String) second;
                    return WorkerUpdater.a((WorkRequest) third, manager, name);
                }
        }
    }

    /**
     * The caller must pair kind with objects of the types that its case casts. A mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public LambdaDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The items state goes in third, as case 15 expects.
     */
    public LambdaDispatcher(State items, LazyListState listState, LazyItemScopeImpl itemScope) {
        kind = 15;
        this.third = items;
        this.first = listState;
        this.second = itemScope;
    }

    /**
     * The error flag goes in second and the input state in third, the layout case 13 reads.
     */
    public LambdaDispatcher(Function0 action, State input, MutableState showError) {
        kind = 13;
        this.first = action;
        this.third = input;
        this.second = showError;
    }
}
