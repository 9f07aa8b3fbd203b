/*
 * Zero-argument function that performs one of thirty deferred actions on a single stored value,
 * chosen by a kind code. Most cases cast the value to the type that case expects and forward it to
 * a static helper. A few build a result inline, such as a certificate list or a frame helper, or
 * tear down an ad. Cases that act only for their side effect return the shared go4.a instance.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraQuirks;
import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.camera.video.internal.workaround.DefaultEncoderProfilesProvider;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.CoroutineLiveData;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class DelegatingThunk implements Function0 {
  public final int kind;
  public final Object value;

  /**
   * The value's runtime type must match the kind it is paired with; nothing checks this until
   * invoke, where a mismatch throws ClassCastException.
   */
  public DelegatingThunk(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    // Returned by cases that act only for their side effect, such as destroying an ad.
    go4 unit = go4.a;
    Object value = this.value;
    // Kind numbers are positional: renumbering a case changes what every stored thunk with that
    // code does.
    switch (kind) {
      case 0:
        return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) value);
      case 1:
        NativeAd ad = (NativeAd) value;
        AdLogger.log("Ads requestBigBanner destroy ad");
        // Destroying the ad and destroying its view are separate kinds, 1 and 2, so each needs its
        // own thunk.
        ad.destory();
        return unit;
      case 2:
        ATNativeAdView view = (ATNativeView) value;
        AdLogger.log("Ads requestBigBanner destroy view");
        view.destory();
        return unit;
      case 3:
        return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) value);
      case 4:
        return AndroidRippleNode.a((AndroidRippleNode) value);
      case 5:
        return AndroidTextContextMenuToolbarProvider.g(
          (TextContextMenuDataProvider) value
        );
      case 6:
        Object[] items = (Object[]) value;
        return new ArraySupplier(items, 3);
      case 7:
        return BackdropScaffoldState.c((BackdropScaffoldState) value);
      case 8:
        return PendingValue.resolve((PendingValue) value);
      case 9:
        return BottomSheetScaffoldKt.n((BottomSheetScaffoldState) value);
      case 10:
        return CamcorderProfileResolutionQuirk.a((CamcorderProfileResolutionQuirk) value);
      case 11:
        return Camera2DeviceCache.b((Camera2DeviceCache) value);
      case 12:
        // A fresh FrameHelper is built on every invocation; nothing is cached between calls.
        PreviewFrameAnalyzer previewFrameAnalyzer = (PreviewFrameAnalyzer) value;
        FrameHelper helper;
        // Any failure while creating or attaching the helper, including an Error, is swallowed and
        // yields null, so callers of this kind must handle a null result.
        try {
          helper = new FrameHelper();
          FrameHelper.attach(helper, previewFrameAnalyzer.appContext);
        } catch (Throwable unused) {
          helper = null;
        }
        return helper;
      case 13:
        return CameraQuirks.a((CameraQuirks) value);
      case 14:
        // Reads the current state value and casts it; a non-String value throws
        // ClassCastException.
        return (String) ((ResourceWrapper) value).pendingState.getValue();
      case 15:
        return ((CloseableCameraEffect) value).effectImpl.settings.current;
      case 16:
        // The float is boxed to a Float because invoke returns Object.
        return ((MutableFloatState) value).getFloatValue();
      case 17:
        return CancelWorkRunnable.g((WorkManagerImpl) value);
      case 18:
        return CapturePipelineImpl.a((CapturePipelineImpl) value);
      case 19:
        return CapturePipelineTorchCorrection.a((CapturePipelineTorchCorrection) value);
      case 20:
        return ComponentActivity.m((ComponentActivity) value);
      case 21:
        // Collections.singletonList gives an immutable one-element list.
        return Collections.singletonList((AuthResult) value);
      case 22:
        Iterable<Certificate> certificates = (Iterable) ((Handshake) value).peerCertificates();
        ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(certificates, 10));
        // Each peer certificate is cast to X509Certificate, so any other certificate type throws
        // ClassCastException; order is kept as the handshake lists it.
        for (Certificate certificate : certificates) {
          list.add(
            (X509Certificate) certificate
          );
        }
        // The returned ArrayList is new on each call, so callers may modify it without affecting
        // the handshake.
        return list;
      case 23:
        return CoreTextFieldKt.h((LegacyTextFieldState) value);
      case 24:
        return CoreTextFieldKt.l((Orientation) value);
      case 25:
        return CoroutineLiveData.a((CoroutineLiveData) value);
      case 26:
        return DatePickerColors.a((DatePickerColors) value);
      case 27:
        return DefaultEncoderProfilesProvider.a((DefaultEncoderProfilesProvider) value);
      case 28:
        return DefaultTextContextMenuDropdownProvider_androidKt.g(
          (TextContextMenuSession) value
        );
      // Kind 29 and any value outside 0..28, including negatives, land here.
      default:
        return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) value);
    }
  }
}
