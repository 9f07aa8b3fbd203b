/*
 * Packs many unrelated no-argument actions into one Function0. The kind fixed at construction
 * selects a branch, which casts the single target to the type that branch expects and either
 * returns a computed value or runs a side effect and returns Unit. Branches build a content URI,
 * create clients and wrappers, decide whether feedback can be submitted, order text entries by
 * type, decode a GIF, size a memory cache, launch coroutines or forward to library helpers. Kind
 * and target must match: a mismatched target fails at the cast with ClassCastException, and kinds
 * above 28 or below 0 reach the default branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.net.Uri;

import androidx.camera.camera2.adapter.PhysicalCameraInfoAdapter;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.ProgressStateWithTickInterval;
import androidx.room.RoomDatabase;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction02 implements Function0 {
    /**
     * Set by the creator and never changed; it alone picks the branch in invoke.
     */
    public final int kind;
    /**
     * Each branch casts this to a different type, so its runtime type must fit the kind.
     */
    public final Object target;

    public DispatchFunction02(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        boolean hasValidSubmitState = false;
        Unit unit = Unit.INSTANCE;
        // Stays null and is what the failure exits of the GIF and cache branches return.
        Object result = null;
        switch (kind) {
            // Appends the song id as a final path segment, so a base content URI with id 42 gives
            // that URI ending in /42.
            case 0:
                {
                    MediaItem3 song = (MediaItem3) target;
                    Uri c = song.getContentUri();
                    long n = song.getId();
                    return ContentUris.withAppendedId(c, n);
                }
            case 1:
                {
                    // A new ContentClient is built on every call from the source's context;
                    // nothing is cached here.
                    var self = (MediaStoreSource) target;
                    Context context = self.context;
                    return new ContentClient(context);
                }
            case 2:
                {
                    var self = (MediaLayerModifierNode) target;
                    self.updateRenderEffect();
                    return unit;
                }
            case 3:
                {
                    var self = (ViewHolderSource) target;
                    // Wraps the target in a new wrapper object on each call.
                    return new ViewHolderSourceWrapper(self);
                }
            case 4:
                {
                    // Kinds 4, 5, 6, 11, 16, 17, 18, 21, 25 and 26 only pass the cast target to a
                    // static helper on a library type and return whatever it gives.
                    DrawerState self = (DrawerState)target;
                    return DrawerState.c(self);
                }
            case 5:
                {
                    androidx.compose.material.DrawerState drawerState = (androidx.compose.material.DrawerState) target;
                    return androidx.compose.material.DrawerState.b(drawerState);
                }
            case 6:
                {
                    ExtensionEmbeddingBackend extensionEmbeddingBackend = (ExtensionEmbeddingBackend) target;
                    return ExtensionEmbeddingBackend.a(extensionEmbeddingBackend);
                }
            case 7:
                {
                    // The result is true only when the content, after StringsKt.g0, fails
                    // StringsKt.G and the submit state is Idle or Failed; any other submit state
                    // gives false even when the content check passes.
                    FeedbackUiState uiState = (FeedbackUiState) target;
                    String content = (String) uiState.content.getValue();
                    String strippedContent = StringsKt.g0(content).toString();
                    if (!StringsKt.G(strippedContent)) {
                        SubmitState submitState = uiState.submitState;
                        if (!(submitState instanceof IdleSubmitState) && !(submitState instanceof FailedSubmitState)) {
                            hasValidSubmitState = false;
                        } else {
                            hasValidSubmitState = true;
                        }
                    } else {
                        hasValidSubmitState = false;
                    }
                    return hasValidSubmitState;
                }
            case 8:
                {
                    // Turns the map into Pair2 entries and keeps three entry classes in a fixed
                    // order: all NumberedEntry pairs, then TimeEntry, then DeviceNameEntry,
                    // dropping any other class. Map iteration order holds within a class, so
                    // entries Time A, Numbered B, DeviceName C, Time D give B, A, D, C.
                    var map = (Map) target;
                    List pairs = x21.b;
                    // An empty map skips conversion and keeps x21.b; one entry becomes a singleton
                    // list, and more go into an ArrayList sized to the map.
                    if (!map.isEmpty()) {
                        Iterator it = map.entrySet().iterator();
                        if (it.hasNext()) {
                            Map.Entry next = (Map.Entry) it.next();
                            if (!it.hasNext()) {
                                pairs = Collections.singletonList(new Pair2(next.getKey(), next.getValue()));
                            } else {
                                var destination = new ArrayList(map.size());
                                destination.add(new Pair2(next.getKey(), next.getValue()));
                                do {
                                    Map.Entry next2 = (Map.Entry) it.next();
                                    destination.add(new Pair2(next2.getKey(), next2.getValue()));
                                } while (it.hasNext());
                                pairs = destination;
                            }
                        }
                    }
                    Iterable iterable = (Iterable) pairs;
                    LinkedHashMap groups = new LinkedHashMap();

                    for (Object element : iterable) {

                        // Each pair's value must be a TextEntryState; the class of its entry,
                        // through Reflection.a, is the grouping key, and LinkedHashMap keeps the
                        // groups in first-seen order.
                        Object key = Reflection.a(((TextEntryState) ((Pair2) element).b).entry.getClass());

                        Object value = groups.get(key);

                        if (value == null) {
                            value = new ArrayList();
                            groups.put(key, value);
                        }

                        ((List) value).add(element);
                    }
                    var result2 = CollectionUtils2.e();
                    // A class with no entries yields null from the map and is skipped, so nothing
                    // is added for it.
                    var grouped = (List) groups.get(Reflection.a(NumberedEntry.class));
                    if (grouped != null) {
                        result2.addAll((Collection) grouped);
                    }
                    var gTimeEntry = (List) groups.get(Reflection.a(TimeEntry.class));
                    if (gTimeEntry != null) {
                        result2.addAll((Collection) gTimeEntry);
                    }
                    var gDeviceNameEntry = (List) groups.get(Reflection.a(DeviceNameEntry.class));
                    if (gDeviceNameEntry != null) {
                        result2.addAll((Collection) gDeviceNameEntry);
                    }
                    return CollectionUtils2.c(result2);
                }
            case 9:
                {
                    var appViewModel = (AppViewModel) target;
                    // Sends a single Event(true) to the view model and returns Unit.
                    appViewModel.handleEvent(new Event(true));
                    return unit;
                }
            case 10:
                {
                    var ctx = (ol1) target;
                    // GIF branch: decodes the response body as a Movie and, if it has positive
                    // width and height, builds an animated drawable configured from the request
                    // options; any failure is reported and null is returned.
                    SourceResponse response = ctx.a;
                    ImageRequestOptions imageRequestOptions = ctx.b;
                    // The body passes through BodyDecompressor.decompressIfGzipped with true
                    // before decoding.
                    SourceResponse decompressed = BodyDecompressor.decompressIfGzipped(response, true);
                    Movie movie;
                    try {
                        var decoded = Movie.decodeStream(decompressed.source().inputStream());
                        movie = decoded;
                    } catch (Throwable e) {
                        // The inner try rethrows the decode error but first runs rd5.a with that
                        // error in finally; on success rd5.a runs with null just after, so it is
                        // called on both paths.
                        try {
                            throw e;
                        } finally {
                            rd5.a(decompressed, e);
                        }
                    }
                    rd5.a(decompressed, null);
                    if (movie != null) {
                        int width = movie.width();
                        if (width > 0) {
                            int height = movie.height();
                            if (height > 0) {
                                Bitmap.Config config;
                                // RGB_565 is used only for an opaque movie when the q22.g option
                                // reads true; otherwise ARGB_8888 when hd2.l accepts the q22.b
                                // value, else the q22.b config itself.
                                if (movie.isOpaque() && ((Boolean) ox5.b(imageRequestOptions, q22.g)).booleanValue()) {
                                    config = Bitmap.Config.RGB_565;
                                } else if (hd2.l(q22.b(imageRequestOptions))) {
                                    config = Bitmap.Config.ARGB_8888;
                                } else {
                                    config = (Bitmap.Config) ox5.b(imageRequestOptions, q22.b);
                                }
                                var drawable = new j23(movie, config, imageRequestOptions.c);
                                // -2 leaves the drawable's repeat count untouched
                                if (((Number) ox5.b(imageRequestOptions, f95.a)).intValue() != -2) {
                                    int repeatCount = ((Number) ox5.b(imageRequestOptions, f95.a)).intValue();
                                    // Values below -1 abort: -3 is reported through
                                    // IllegalStateReporter.g and null is returned, while -1, 0 or
                                    // 5 are stored in the drawable.
                                    if (repeatCount < -1) {
                                        IllegalStateReporter.g(Strings.m("Invalid repeatCount: ", repeatCount));
                                        return result;
                                    }
                                    drawable.r = repeatCount;
                                }
                                Function0 function0 = (Function0) ox5.b(imageRequestOptions, f95.c);
                                Function0 function02 = (Function0) ox5.b(imageRequestOptions, f95.d);
                                // A listener is attached when at least one of the two callbacks is
                                // set; a missing one is passed to it as null.
                                if (function0 != null || function02 != null) {
                                    drawable.registerAnimationCallback(new AnimationEventListener(function0, function02));
                                }
                                // Any non-null f95.b option stops the branch: IllegalState.c runs
                                // and null is returned.
                                if (ox5.b(imageRequestOptions, f95.b) != null) {
                                    IllegalState.c();
                                    return result;
                                }
                                // These fields are set and the drawable invalidated before it is
                                // converted and wrapped, with false, in a DecodeResult.
                                drawable.s = null;
                                drawable.t = 1;
                                drawable.u = false;
                                drawable.invalidateSelf();
                                return new DecodeResult(BitmapConverter.b(drawable), false);
                            }
                        }
                    }
                    // Reached when Movie.decodeStream returned null or either dimension is zero or
                    // negative.
                    IllegalStateReporter.k("Failed to decode GIF.");
                    return result;
                }
            case 11:
                {
                    GroupableFeature groupableFeature = (GroupableFeature) target;
                    return GroupableFeature.a(groupableFeature);
                }
            case 12:
                {
                    RecordViewModel viewModel = (RecordViewModel) target;
                    long id = viewModel.id;
                    if (id != -1L) {
                        // Skipped when id equals -1; otherwise a SwitchedSuspendLambda with
                        // selector 10 is launched in the view model's scope, and the call returns
                        // without waiting for it.
                        CoroutineLauncher.d(ViewModelKt.getViewModelScope(viewModel), null, null, new SwitchedSuspendLambda(viewModel, null, 10), 3);
                    }
                    return unit;
                }
            case 13:
                {
                    var connection2 = (Http2Connection2) target;
                    connection2.getClass();
                    try {
                        // An IOException from this call is caught and passed to connection2.a with
                        // 2 and 2 instead of propagating; the branch returns Unit either way.
                        connection2.y.g(2, 0, false);
                    } catch (IOException e2) {
                        connection2.a(2, 2, e2);
                    }
                    return unit;
                }
            case 14:
                {
                    SettingsHolder settingsHolder = (SettingsHolder) target;
                    Context context2 = (Context) settingsHolder.c;
                    // The cache size is a fraction of the app's memory class: 0.2 normally and
                    // 0.15 on a low-RAM device, with 0.2 kept if the query throws.
                    double percent = 0.2;
                    try {
                        if (ContextCompat.getSystemService(context2, ActivityManager.class).isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception e3) {}
                    if (0.0 <= percent && percent <= 1.0) {
                        var weigher = new rz(3);
                        long memoryClass = 0;
                        try {
                            ActivityManager activityManager = ContextCompat.getSystemService(context2, ActivityManager.class);
                            // With the large-heap flag set, getLargeMemoryClass is used; if any
                            // lookup throws, 256 megabytes is assumed.
                            boolean isLargeHeap = (context2.getApplicationInfo().flags & 1048576) != 0;
                            if (isLargeHeap) {
                                memoryClass = activityManager.getLargeMemoryClass();
                            } else {
                                memoryClass = activityManager.getMemoryClass();
                            }
                        } catch (Exception e4) {
                            memoryClass = 256;
                        }
                        // memoryClass is a long, so the product cannot overflow int: 256 with 0.2
                        // gives 268435456 bytes times 0.2, truncated to 53687091, and 128 with
                        // 0.15 gives 20132659.
                        long maxSize = (long) (percent * (memoryClass * 1024 * 1024));
                        // The same weigher instance is given to both cache objects.
                        var strongMemoryCache2 = new lo3(maxSize, weigher);
                        var result2 = new eo3(strongMemoryCache2, weigher);
                        return result2;
                    } else {
                        ErrorLog.l("percent must be in the range [0.0, 1.0].");
                        return result;
                    }
                }
            case 15:
            {
                var self = (ArrayList) target;
                // Returns the list's current size, boxed.
                return self.size();
            }
            case 16:
                {
                    var inputMethodManagerImpl = (InputMethodManagerImpl) target;
                    return InputMethodManagerImpl.a(inputMethodManagerImpl);
                }
            case 17:
                {
                    var inputMethodRequest = (LegacyTextInputMethodRequest) target;
                    return LegacyTextInputMethodRequest.a(inputMethodRequest);
                }
            case 18:
                {
                    var navigationRailState = (ModalWideNavigationRailState) target;
                    return ModalWideNavigationRailState.b(navigationRailState);
                }
            case 19:
                {
                    var imageLoader = (ao3) target;
                    return (ThemeColorScheme) imageLoader.a.e.getValue();
                }
            case 20:
                {
                    var renderTarget = (RenderTarget) target;
                    // Each call creates a new GlTexture from the fixed constant and the render
                    // target's current texture id.
                    return new GlTexture(3553, Integer.valueOf(renderTarget.textureId));
                }
            case 21:
                {
                    PhysicalCameraInfoAdapter self = (PhysicalCameraInfoAdapter)target;
                    return PhysicalCameraInfoAdapter.b(self);
                }
            case 22:
                {
                    TopAppBarScrollBehavior pinnedScrollBehavior = (TopAppBarScrollBehavior) target;
                    // Reads the current height offset from the scroll behavior's state each time
                    // it is called.
                    return pinnedScrollBehavior.getState().getHeightOffset();
                }
            case 23:
                {
                    var self = (PolymorphicSerializer) target;
                    // Builds a fresh descriptor on each call, named
                    // "kotlinx.serialization.Polymorphic", with no annotations and a
                    // MergedFunction1 of kind 23 over the same serializer, then pairs it with the
                    // serializer's base class.
                    var descriptor = SerializerFactory2.d("kotlinx.serialization.Polymorphic", SerializationRule.b, new Annotation3[0], new MergedFunction1(self, 23));
                    KClassType baseClass = self.baseClass;
                    return new lm0(descriptor, baseClass);
                }
            case 24:
                {
                    var self = (ProfileViewModel) target;
                    // Forwards one ProfileActionEvent to the view model and returns Unit.
                    self.onAction(ProfileActionEvent.INSTANCE);
                    return unit;
                }
            case 25:
                {
                    Player player = (Player) target;
                    return ProgressStateWithTickInterval.a(player);
                }
            case 26:
                {
                    WorkDatabase database = (WorkDatabase) target;
                    return PruneWorkRunnableKt.a(database);
                }
            case 27:
                {
                    var webSocketWriter = (xw4) target;
                    // Kinds 27 and 28 each make one call on the target and return Unit.
                    f25.b(webSocketWriter);
                    return unit;
                }
            case 28:
                {
                    qo3 bitmapDecoder = (qo3) target;
                    bitmapDecoder.cancel();
                    return unit;
                }
            default:
                // Every kind not listed above lands here, so the target must then be a Callable.
                return RoomDatabase.b((Callable) target);
        }
    }
}
