/*
 * Each static helper here forwards its arguments straight to one Android framework constructor.
 * Callers get a font builder, a camera extension session config, a reprocessing input config, a
 * content info builder, a rounded corner, a scroll capture target or a multi-resolution stream
 * info through a plain static call. No state is kept between calls, and no helper depends on
 * another. The four empty methods do nothing when called.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidObjectFactory {
    public static void doNothing1() {
    }
    public static void doNothing2() {
    }
    public static void doNothing3() {
    }
    public static void doNothing4() {
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static ExtensionSessionConfiguration newExtensionSessionConfiguration(int type, List cameraOutputConfigs, Executor executor, CameraExtensionSession.StateCallback stateCallback) {
        return new ExtensionSessionConfiguration(type, cameraOutputConfigs, executor, stateCallback);
    }

    /**
     * The parameters arrive as (format, configs), but the framework constructor takes the
     * collection of multi-resolution stream infos first and the format second, so the order is
     * swapped here. Callers must pass the format as the first argument.
     */
    public static InputConfiguration newInputConfiguration(int format, ArrayList configs) {
        return new InputConfiguration(configs, format);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static RoundedCorner newRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    /**
     * The Compose scroll capture callback is handed to the framework as the target's callback, so
     * a system scroll capture of this view runs through the Compose implementation.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect localVisibleRect, Point offsetInWindow, ComposeScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, offsetInWindow, callback);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, int height, String name) {
        return new MultiResolutionStreamInfo(width, height, name);
    }
}
