package unnamed;

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel;

import androidx.navigation3.runtime.NavKey;
import kotlin.Unit;

import android.media.MediaFormat;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.video.MimeMatchedVideoCapabilities;
import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.muxer.Media3MuxerImpl;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
// pending: library-compose (kind 1's import: material3's synthetic scope class) | import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.navigation3.runtime.NavBackStack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction0 implements Function0 {
    public final int tag;
    public final Object first;
    public final Object second;

    public DispatchFunction0(MutableState first, String second) {
        this.tag = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
// pending: library-compose (library-internal: kotlinx.serialization's enum descriptor over EnumHolder, EnumTypeDescriptor, declared by no file; no app code builds kind 0) |             case 0: {
// pending: library-compose |                 EnumHolder holder = (EnumHolder) this.first;
// pending: library-compose |                 String serialName = (String) this.second;
// pending: library-compose |                 Enum[] values = holder.values;
// pending: library-compose |                 GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
// pending: library-compose |                 for (Enum value : values) {
// pending: library-compose |                     descriptor.addElement(value.name(), false);
// pending: library-compose |                 }
// pending: library-compose |                 return descriptor;
// pending: library-compose |             }
// pending: library-compose (library-internal: material3's obfuscated ExposedDropdownMenuBox scope member f; no app code builds kind 1) |             case 1:
// pending: library-compose |                 return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f((MutableState) this.first, (String) this.second);
            case 2: {
                Function0 action = (Function0) this.first;
                ((MutableIntState) this.second).setIntValue(1);
                action.invoke();
                return Unit.INSTANCE;
            }
// pending: library-compose (no file builds kind 3; FeedbackUiState.submitEnabled, CoroutineLauncher, ViewModelTask 4 are declared by no file) |             case 3: {
// pending: library-compose |                 SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.first;
// pending: library-compose |                 FeedbackViewModel viewModel = (FeedbackViewModel) this.second;
// pending: library-compose |                 if (keyboard != null) {
// pending: library-compose |                     keyboard.hide();
// pending: library-compose |                 }
// pending: library-compose |                 FeedbackUiState state = (FeedbackUiState) viewModel.uiState.getValue();
// pending: library-compose |                 if ((Boolean) state.submitEnabled.getValue()) {
// pending: library-compose |                     CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
// pending: library-compose |                             new ViewModelTask(viewModel, state, null, 4), 3);
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 4; PrimaryFilter, SecondaryFilter are declared by no file) |             case 4:
// pending: library-compose |                 // Switches to the other filter
// pending: library-compose |                 ((Function1) this.first).invoke((FilterItem) this.second instanceof PrimaryFilter
// pending: library-compose |                         ? SecondaryFilter.INSTANCE : PrimaryFilter.INSTANCE);
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose (library-internal: FocusableNode.b over FlowCollector2; no app code builds kind 5) |             case 5:
// pending: library-compose |                 return FocusableNode.b((FlowCollector2) this.first, (FocusableNode) this.second);
// pending: library-compose (no file builds kind 6; ActionHolder, ActionHandle, ToggleEvent are declared by no file) |             case 6: {
// pending: library-compose |                 Function1 callback = (Function1) this.first;
// pending: library-compose |                 ActionHolder holder = (ActionHolder) this.second;
// pending: library-compose |                 callback.invoke(new ToggleEvent(false));
// pending: library-compose |                 ActionHandle handle = holder.handle;
// pending: library-compose |                 if (handle != null) {
// pending: library-compose |                     handle.cancel();
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 7; AppViewModel (pending), SimpleEvent) |             case 7: {
// pending: library-compose |                 AppViewModel viewModel = (AppViewModel) this.first;
// pending: library-compose |                 Function0 action = (Function0) this.second;
// pending: library-compose |                 viewModel.dispatch(SimpleEvent.INSTANCE);
// pending: library-compose |                 action.invoke();
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (library-internal: OkHttp's Http2Connection listener (Http2Connection2, ConnectionStream, LogPlatform); no app code builds kind 8) |             case 8: {
// pending: library-compose |                 Http2Connection2 connection = (Http2Connection2) this.first;
// pending: library-compose |                 ConnectionStream stream = (ConnectionStream) this.second;
// pending: library-compose |                 try {
// pending: library-compose |                     connection.listener.onStream(stream);
// pending: library-compose |                 } catch (IOException e) {
// pending: library-compose |                     LogPlatform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
// pending: library-compose |                     try {
// pending: library-compose |                         stream.close(e, 2);
// pending: library-compose |                     } catch (IOException ignored) {
// pending: library-compose |                         // the stream is failing anyway
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (library-internal: OkHttp's Http2 settings apply (Http2Connection2, TaskScheduler, ClickHandler); no app code builds kind 9) |             case 9: {
// pending: library-compose |                 ClickHandler reader = (ClickHandler) this.first;
// pending: library-compose |                 Settings settings = (Settings) this.second;
// pending: library-compose |                 FlowCollector2 merged = new FlowCollector2(0);
// pending: library-compose |                 Http2Connection2 connection = (Http2Connection2) reader.connection;
// pending: library-compose |                 ConnectionStream[] streams = null;
// pending: library-compose |                 long delta;
// pending: library-compose |                 synchronized (connection.writer) {
// pending: library-compose |                     synchronized (connection) {
// pending: library-compose |                         Settings previous = connection.peerSettings;
// pending: library-compose |                         Settings combined = new Settings();
// pending: library-compose |                         for (int i = 0; i < 10; i++) {
// pending: library-compose |                             if ((1 << i & previous.mask) != 0) {
// pending: library-compose |                                 combined.put(i, previous.values[i]);
// pending: library-compose |                             }
// pending: library-compose |                         }
// pending: library-compose |                         for (int i = 0; i < 10; i++) {
// pending: library-compose |                             if ((1 << i & settings.mask) != 0) {
// pending: library-compose |                                 combined.put(i, settings.values[i]);
// pending: library-compose |                             }
// pending: library-compose |                         }
// pending: library-compose |                         merged.value = combined;
// pending: library-compose |                         delta = (long) combined.windowSize() - previous.windowSize();
// pending: library-compose |                         if (delta != 0L && !connection.streams.isEmpty()) {
// pending: library-compose |                             streams = (ConnectionStream[]) connection.streams.values().toArray(new ConnectionStream[0]);
// pending: library-compose |                         }
// pending: library-compose |                         connection.peerSettings = (Settings) merged.value;
// pending: library-compose |                         TaskScheduler.execute(connection.taskQueue, connection.connectionName + " onSettings", 0L,
// pending: library-compose |                                 new DispatchFunction0(10, connection, merged), 6);
// pending: library-compose |                     }
// pending: library-compose |                     try {
// pending: library-compose |                         connection.writer.applySettings((Settings) merged.value);
// pending: library-compose |                     } catch (IOException e) {
// pending: library-compose |                         connection.failConnection(2, 2, e);
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 if (streams != null) {
// pending: library-compose |                     int length = streams.length;
// pending: library-compose |                     for (int i = 0; i < length; i++) {
// pending: library-compose |                         ConnectionStream stream = streams[i];
// pending: library-compose |                         synchronized (stream) {
// pending: library-compose |                             stream.writeLimit += delta;
// pending: library-compose |                             if (delta > 0L) {
// pending: library-compose |                                 stream.notifyAll();
// pending: library-compose |                             }
// pending: library-compose |                         }
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (library-internal: OkHttp's Http2 settings ack (Http2Connection2, FlowCollector2); no app code builds kind 10) |             case 10: {
// pending: library-compose |                 Http2Connection2 connection = (Http2Connection2) this.first;
// pending: library-compose |                 FlowCollector2 merged = (FlowCollector2) this.second;
// pending: library-compose |                 connection.listener.onSettings((Settings) merged.value);
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 11; MediaFile is declared by no file) |             case 11:
// pending: library-compose |                 ((Function1) this.first).invoke(((MediaFile) this.second).getId());
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose (no file builds kind 12; EditorState, PlayerHandle, ExoPlayerHandle are declared by no file) |             case 12: {
// pending: library-compose |                 ListState listState = (ListState) this.first;
// pending: library-compose |                 State state = (State) this.second;
// pending: library-compose |                 listState.update(ListState.INITIAL);
// pending: library-compose |                 PlayerHandle handle = ((EditorState) state.getValue()).playerHandle;
// pending: library-compose |                 if (handle != null) {
// pending: library-compose |                     Player player = ((ExoPlayerHandle) handle).player;
// pending: library-compose |                     player.seekTo(0L);
// pending: library-compose |                     if (!player.isPlaying()) {
// pending: library-compose |                         player.play();
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 13; EditorState, AccessLevel, GatedEvent, OverLimitEvent are declared by no file) |             case 13: {
// pending: library-compose |                 Function0 action = (Function0) this.first;
// pending: library-compose |                 State state = (State) this.second;
// pending: library-compose |                 Integer count = null;
// pending: library-compose |                 AccessLevel access = ((EditorState) state.getValue()).access;
// pending: library-compose |                 int ordinal = ((EditorState) state.getValue()).mode.ordinal();
// pending: library-compose |                 if (ordinal != 1) {
// pending: library-compose |                     if (ordinal == 3) {
// pending: library-compose |                         Selection secondary = ((EditorState) state.getValue()).secondarySelection;
// pending: library-compose |                         if (secondary != null) {
// pending: library-compose |                             List items = secondary.items;
// pending: library-compose |                             if (items != null) {
// pending: library-compose |                                 count = items.size();
// pending: library-compose |                             }
// pending: library-compose |                         }
// pending: library-compose |                     }
// pending: library-compose |                 } else {
// pending: library-compose |                     Selection primary = ((EditorState) state.getValue()).primarySelection;
// pending: library-compose |                     if (primary != null) {
// pending: library-compose |                         List items = primary.items;
// pending: library-compose |                         if (items != null) {
// pending: library-compose |                             count = items.size();
// pending: library-compose |                         }
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 if (count != null) {
// pending: library-compose |                     int intValue = count;
// pending: library-compose |                     if (intValue >= 200) {
// pending: library-compose |                         ((EditorState) state.getValue()).onEvent.invoke(new EventWrapper(OverLimitEvent.INSTANCE));
// pending: library-compose |                     } else if (intValue >= 2 && !(access instanceof FullAccess)) {
// pending: library-compose |                         if (access instanceof LimitedAccess) {
// pending: library-compose |                             ((EditorState) state.getValue()).onEvent.invoke(new EventWrapper(new GatedEvent(GateReason.INSTANCE)));
// pending: library-compose |                         }
// pending: library-compose |                     } else {
// pending: library-compose |                         action.invoke();
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 14; AdjustmentItem is declared by no file) |             case 14:
// pending: library-compose |                 ((Function1) this.first).invoke((AdjustmentItem) this.second);
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose (only DragGestureHandler2 (pending) builds kind 15; ChartData is declared by no file) |             case 15: {
// pending: library-compose |                 ChartData chart = (ChartData) this.first;
// pending: library-compose |                 ((MutableState) this.second).setValue(Boolean.FALSE);
// pending: library-compose |                 chart.refresh();
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (only ElementIndexLookup (pending) builds kind 16; kotlinx.serialization internals ServiceHolder2, NamingRules, AlternativeNames are declared by no file) |             case 16: {
// pending: library-compose |                 SerialDescriptor descriptor = (SerialDescriptor) this.first;
// pending: library-compose |                 ServiceHolder2 json = (ServiceHolder2) this.second;
// pending: library-compose |                 Map map = new LinkedHashMap<>();
// pending: library-compose |                 NamingRules.check(json, descriptor);
// pending: library-compose |                 int count = descriptor.getElementCount();
// pending: library-compose |                 for (int i = 0; i < count; i++) {
// pending: library-compose |                     Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
// pending: library-compose |                     ArrayList list = new ArrayList<>();
// pending: library-compose |                     for (Object o : annotations) {
// pending: library-compose |                         if (o instanceof AlternativeNames) {
// pending: library-compose |                             list.add(o);
// pending: library-compose |                         }
// pending: library-compose |                     }
// pending: library-compose |                     AlternativeNames alternativeNames = (AlternativeNames) (list.size() == 1 ? list.get(0) : null);
// pending: library-compose |                     if (alternativeNames != null) {
// pending: library-compose |                         String[] names = alternativeNames.names();
// pending: library-compose |                         if (names != null) {
// pending: library-compose |                             for (String name : names) {
// pending: library-compose |                                 String kind;
// pending: library-compose |                                 if (Equality.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
// pending: library-compose |                                     kind = "enum value";
// pending: library-compose |                                 } else {
// pending: library-compose |                                     kind = "property";
// pending: library-compose |                                 }
// pending: library-compose |                                 if (map.containsKey(name)) {
// pending: library-compose |                                     String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i)
// pending: library-compose |                                             + " is already one of the names for " + kind + " "
// pending: library-compose |                                             + descriptor.getElementName(((Number) MapUtils.getValue(map, name)).intValue()) + "" + descriptor;
// pending: library-compose |                                     throw new NameConflictException(ErrorMessages.format(-1, message, null, null, null));
// pending: library-compose |                                 }
// pending: library-compose |                                 map.put(name, i);
// pending: library-compose |                             }
// pending: library-compose |                         }
// pending: library-compose |                     }
// pending: library-compose |                 }
// pending: library-compose |                 return map.isEmpty() ? EmptyMaps.EMPTY : map;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 17; EventLog, the Launch event are declared by no file) |             case 17: {
// pending: library-compose |                 MutableState launched = (MutableState) this.first;
// pending: library-compose |                 MutableLongState delay = (MutableLongState) this.second;
// pending: library-compose |                 EventLog.log("Launch", "");
// pending: library-compose |                 launched.setValue(Boolean.TRUE);
// pending: library-compose |                 delay.setLongValue(10000L);
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (no file builds kind 18; TimedStateTask, CoroutineLauncher are declared by no file) |             case 18: {
// pending: library-compose |                 LaunchViewModel viewModel = (LaunchViewModel) this.first;
// pending: library-compose |                 ((MutableState) this.second).setValue(Boolean.FALSE);
// pending: library-compose |                 CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
// pending: library-compose |                         new TimedStateTask(viewModel, null, 0), 3);
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (library-internal: LazyGridItemProviderKt.b; no app code builds kind 19) |             case 19:
// pending: library-compose |                 return LazyGridItemProviderKt.b((State) this.first, (LazyGridState) this.second);
// pending: library-compose (library-internal: LazyStaggeredGridItemProviderKt.a; no app code builds kind 20) |             case 20:
// pending: library-compose |                 return LazyStaggeredGridItemProviderKt.a((State) this.first, (LazyStaggeredGridState) this.second);
// pending: library-compose (library-internal: LinkComposer.d; no app code builds kind 21) |             case 21:
// pending: library-compose |                 return LinkComposer.d((LinkComposer) this.first, (MovableContentStateReference) this.second);
            case 22: {
                Function1 callback = (Function1) this.first;
                ColorOption2 option = (ColorOption2) this.second;
                if (callback != null) {
                    callback.invoke(option);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                NavBackStack backStack = (NavBackStack) this.first;
                AppRoute route = (AppRoute) this.second;
                if (!NavigationController.containsType(backStack, HomeScreen.class)) {
                    NavigationController.pushScreen(backStack,
                            new HomeScreen(route instanceof HomeScreen ? ((HomeScreen) route).getTitle() : null), true);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                NavBackStack backStack = (NavBackStack) this.first;
                WebPage page = (WebPage) this.second;
                NavigationController.popIfNotRoot(backStack);
                NavKey target = page.previous;
                if (target != null) {
                    NavigationController.pushScreen(backStack, (AppRoute) target, true);
                }
                return Unit.INSTANCE;
            }
// pending: library-compose (library-internal: CameraX's Media3MuxerImpl lambda; no app code builds kind 25) |             case 25:
// pending: library-compose |                 return Media3MuxerImpl.c((Media3MuxerImpl) this.first, (MediaFormat) this.second);
// pending: library-compose (no file builds kind 26; LoadState, FailedState, RecoverableError, FeedbackCallback are declared by no file) |             case 26: {
// pending: library-compose |                 FeedbackCallback callback = (FeedbackCallback) this.first;
// pending: library-compose |                 LoadState value = (LoadState) ((State) this.second).getValue();
// pending: library-compose |                 if (value instanceof FailedState && ((FailedState) value).cause instanceof RecoverableError) {
// pending: library-compose |                     callback.send(ErrorAction.INSTANCE);
// pending: library-compose |                 }
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
// pending: library-compose (library-internal: CameraX's MediaMuxerImpl.b; no app code builds kind 27) |             case 27:
// pending: library-compose |                 return MediaMuxerImpl.b((MediaMuxerImpl) this.first, (MediaFormat) this.second);
// pending: library-compose (no file builds kind 28; LinkedSetBuilder, SetBuilders are declared by no file) |             case 28: {
// pending: library-compose |                 ActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.first;
// pending: library-compose |                 ((MutableState) this.second).setValue(Boolean.FALSE);
// pending: library-compose |                 LinkedSetBuilder permissions = new LinkedSetBuilder();
// pending: library-compose |                 int sdk = Build.VERSION.SDK_INT;
// pending: library-compose |                 if (sdk >= 34) {
// pending: library-compose |                     permissions.add("android.permission.READ_MEDIA_IMAGES");
// pending: library-compose |                     permissions.add("android.permission.READ_MEDIA_VIDEO");
// pending: library-compose |                     permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
// pending: library-compose |                 } else if (sdk >= 33) {
// pending: library-compose |                     permissions.add("android.permission.READ_MEDIA_IMAGES");
// pending: library-compose |                     permissions.add("android.permission.READ_MEDIA_VIDEO");
// pending: library-compose |                 } else {
// pending: library-compose |                     permissions.add("android.permission.READ_EXTERNAL_STORAGE");
// pending: library-compose |                 }
// pending: library-compose |                 if (sdk < 30) {
// pending: library-compose |                     permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
// pending: library-compose |                 }
// pending: library-compose |                 launcher.launch((String[]) SetBuilders.build(permissions).toArray(new String[0]));
// pending: library-compose |                 return Unit.INSTANCE;
// pending: library-compose |             }
            default:
// pending: library-compose (library-internal: CameraX's MimeMatchedVideoCapabilities.a; no app code builds kinds above 28) |                 return MimeMatchedVideoCapabilities.a((VideoEncoderInfo.Finder) this.first, (MimeMatchedVideoCapabilities) this.second);
                return null;
        }
    }

    public DispatchFunction0(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
