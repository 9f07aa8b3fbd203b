package unnamed;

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
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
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
            case 0: {
                EnumHolder holder = (EnumHolder) this.first;
                String serialName = (String) this.second;
                Enum[] values = holder.values;
                GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 1:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.f((MutableState) this.first, (String) this.second);
            case 2: {
                Function0 action = (Function0) this.first;
                ((MutableIntState) this.second).setIntValue(1);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) this.first;
                FeedbackViewModel viewModel = (FeedbackViewModel) this.second;
                if (keyboard != null) {
                    keyboard.hide();
                }
                FeedbackUiState state = (FeedbackUiState) viewModel.uiState.getValue();
                if ((Boolean) state.submitEnabled.getValue()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ViewModelTask(viewModel, state, null, 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Switches to the other filter
                ((Function1) this.first).invoke((FilterItem) this.second instanceof PrimaryFilter
                        ? SecondaryFilter.INSTANCE : PrimaryFilter.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return FocusableNode.b((FlowCollector2) this.first, (FocusableNode) this.second);
            case 6: {
                Function1 callback = (Function1) this.first;
                ActionHolder holder = (ActionHolder) this.second;
                callback.invoke(new ToggleEvent(false));
                ActionHandle handle = holder.handle;
                if (handle != null) {
                    handle.cancel();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AppViewModel viewModel = (AppViewModel) this.first;
                Function0 action = (Function0) this.second;
                viewModel.dispatch(SimpleEvent.INSTANCE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                Http2Connection2 connection = (Http2Connection2) this.first;
                ConnectionStream stream = (ConnectionStream) this.second;
                try {
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    LogPlatform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e);
                    try {
                        stream.close(e, 2);
                    } catch (IOException ignored) {
                        // the stream is failing anyway
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ClickHandler reader = (ClickHandler) this.first;
                Settings settings = (Settings) this.second;
                FlowCollector2 merged = new FlowCollector2(0);
                Http2Connection2 connection = (Http2Connection2) reader.connection;
                ConnectionStream[] streams = null;
                long delta;
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings previous = connection.peerSettings;
                        Settings combined = new Settings();
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & previous.mask) != 0) {
                                combined.put(i, previous.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & settings.mask) != 0) {
                                combined.put(i, settings.values[i]);
                            }
                        }
                        merged.value = combined;
                        delta = (long) combined.windowSize() - previous.windowSize();
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streams = (ConnectionStream[]) connection.streams.values().toArray(new ConnectionStream[0]);
                        }
                        connection.peerSettings = (Settings) merged.value;
                        TaskScheduler.execute(connection.taskQueue, connection.connectionName + " onSettings", 0L,
                                new DispatchFunction0(10, connection, merged), 6);
                    }
                    try {
                        connection.writer.applySettings((Settings) merged.value);
                    } catch (IOException e) {
                        connection.failConnection(2, 2, e);
                    }
                }
                if (streams != null) {
                    int length = streams.length;
                    for (int i = 0; i < length; i++) {
                        ConnectionStream stream = streams[i];
                        synchronized (stream) {
                            stream.writeLimit += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Http2Connection2 connection = (Http2Connection2) this.first;
                FlowCollector2 merged = (FlowCollector2) this.second;
                connection.listener.onSettings((Settings) merged.value);
                return Unit.INSTANCE;
            }
            case 11:
                ((Function1) this.first).invoke(((MediaFile) this.second).getId());
                return Unit.INSTANCE;
            case 12: {
                ListState listState = (ListState) this.first;
                State state = (State) this.second;
                listState.update(ListState.INITIAL);
                PlayerHandle handle = ((EditorState) state.getValue()).playerHandle;
                if (handle != null) {
                    Player player = ((ExoPlayerHandle) handle).player;
                    player.seekTo(0L);
                    if (!player.isPlaying()) {
                        player.play();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function0 action = (Function0) this.first;
                State state = (State) this.second;
                Integer count = null;
                AccessLevel access = ((EditorState) state.getValue()).access;
                int ordinal = ((EditorState) state.getValue()).mode.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        Selection secondary = ((EditorState) state.getValue()).secondarySelection;
                        if (secondary != null) {
                            List items = secondary.items;
                            if (items != null) {
                                count = items.size();
                            }
                        }
                    }
                } else {
                    Selection primary = ((EditorState) state.getValue()).primarySelection;
                    if (primary != null) {
                        List items = primary.items;
                        if (items != null) {
                            count = items.size();
                        }
                    }
                }
                if (count != null) {
                    int intValue = count;
                    if (intValue >= 200) {
                        ((EditorState) state.getValue()).onEvent.invoke(new EventWrapper(OverLimitEvent.INSTANCE));
                    } else if (intValue >= 2 && !(access instanceof FullAccess)) {
                        if (access instanceof LimitedAccess) {
                            ((EditorState) state.getValue()).onEvent.invoke(new EventWrapper(new GatedEvent(GateReason.INSTANCE)));
                        }
                    } else {
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((Function1) this.first).invoke((AdjustmentItem) this.second);
                return Unit.INSTANCE;
            case 15: {
                ChartData chart = (ChartData) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                chart.refresh();
                return Unit.INSTANCE;
            }
            case 16: {
                Annotation3 descriptor = (Annotation3) this.first;
                ServiceHolder2 json = (ServiceHolder2) this.second;
                Map map = new LinkedHashMap<>();
                NamingRules.check(json, descriptor);
                int count = descriptor.getElementCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList list = new ArrayList<>();
                    for (Object o : annotations) {
                        if (o instanceof AlternativeNames) {
                            list.add(o);
                        }
                    }
                    AlternativeNames alternativeNames = (AlternativeNames) (list.size() == 1 ? list.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kind;
                                if (Equality.areEqual(descriptor.getKind(), EnumKind.INSTANCE)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                if (map.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i)
                                            + " is already one of the names for " + kind + " "
                                            + descriptor.getElementName(((Number) MapUtils.getValue(map, name)).intValue()) + "" + descriptor;
                                    throw new NameConflictException(ErrorMessages.format(-1, message, null, null, null));
                                }
                                map.put(name, i);
                            }
                        }
                    }
                }
                return map.isEmpty() ? EmptyMaps.EMPTY : map;
            }
            case 17: {
                MutableState launched = (MutableState) this.first;
                MutableLongState delay = (MutableLongState) this.second;
                EventLog.log("Launch", "");
                launched.setValue(Boolean.TRUE);
                delay.setLongValue(10000L);
                return Unit.INSTANCE;
            }
            case 18: {
                TimedStateViewModel viewModel = (TimedStateViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new TimedStateTask(viewModel, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 19:
                return LazyGridItemProviderKt.b((State) this.first, (LazyGridState) this.second);
            case 20:
                return LazyStaggeredGridItemProviderKt.a((State) this.first, (LazyStaggeredGridState) this.second);
            case 21:
                return LinkComposer.d((LinkComposer) this.first, (MovableContentStateReference) this.second);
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
                Route route = (Route) this.second;
                if (!BackStackUtils.containsType(backStack, ClassRefs.of(DetailRoute.class))) {
                    BackStackUtils.push(backStack,
                            new DetailRoute(route instanceof RouteWithArgument ? ((RouteWithArgument) route).argument : null), true);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                NavBackStack backStack = (NavBackStack) this.first;
                WebPage page = (WebPage) this.second;
                BackStackUtils.pop(backStack);
                Route target = page.target;
                if (target != null) {
                    BackStackUtils.push(backStack, target, true);
                }
                return Unit.INSTANCE;
            }
            case 25:
                return Media3MuxerImpl.c((Media3MuxerImpl) this.first, (MediaFormat) this.second);
            case 26: {
                FeedbackCallback callback = (FeedbackCallback) this.first;
                LoadState value = (LoadState) ((State) this.second).getValue();
                if (value instanceof FailedState && ((FailedState) value).cause instanceof RecoverableError) {
                    callback.send(ErrorAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 27:
                return MediaMuxerImpl.b((MediaMuxerImpl) this.first, (MediaFormat) this.second);
            case 28: {
                ActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                LinkedSetBuilder permissions = new LinkedSetBuilder();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 34) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                    permissions.add("android.permission.READ_MEDIA_VIDEO");
                    permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                } else if (sdk >= 33) {
                    permissions.add("android.permission.READ_MEDIA_IMAGES");
                    permissions.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (sdk < 30) {
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                launcher.launch((String[]) SetBuilders.build(permissions).toArray(new String[0]));
                return Unit.INSTANCE;
            }
            default:
                return MimeMatchedVideoCapabilities.a((VideoEncoderInfo.Finder) this.first, (MimeMatchedVideoCapabilities) this.second);
        }
    }

    public DispatchFunction0(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
