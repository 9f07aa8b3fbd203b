/*
 * Groups small static helpers for Android platform, java.nio and media library types, and
 * implements four library callback interfaces by forwarding each call. The helpers cast or test
 * objects against input-method gesture and DOS attribute view types, and return class literals and
 * POSIX permission constants. Others throw exceptions whose messages are built from their
 * arguments. The class declares no fields, so every instance behaves the same for each of the four
 * interfaces.
 */
package unnamed;

import android.view.WindowMetrics;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;

import androidx.camera.camera2.pipe.FrameReference;
import androidx.camera.camera2.pipe.internal.FrameDistributor;
import androidx.media3.effect.HardwareBufferFrame;
import androidx.media3.effect.SyncFenceCompat;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.transformer.EncoderSelector;
import androidx.media3.transformer.EncoderWriterHardwareBufferQueue;

import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.UUID;
import java.util.concurrent.RejectedExecutionException;

public final class PlatformApiBridge implements EncoderSelector, HardwareBufferFrame.ReleaseCallback,
      FrameDistributor.FrameStartedListener, ExoMediaDrm.Provider {
   public PlatformApiBridge() {
   }

   /**
    * The cast throws ClassCastException for other types and passes null through as null.
    */
   public static DeleteRangeGesture asDeleteRangeGesture(Object obj) {
      return (DeleteRangeGesture) obj;
   }

   /**
    * Appends to the caller's builder, so a builder holding "index [" and index 5 gives the message
    * "index [5]"; the method never returns normally.
    */
   public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
      sb.append(index);
      sb.append(']');
      String message = sb.toString();
      throw new IndexOutOfBoundsException(message);
   }

   public static Class windowMetricsClass() {
      return WindowMetrics.class;
   }

   public static DosFileAttributeView asDosFileAttributeView(Object obj) {
      return (DosFileAttributeView) obj;
   }

   /**
    * Each permission helper returns one fixed PosixFilePermission constant.
    */
   public static PosixFilePermission groupExecutePermission() {
      return PosixFilePermission.GROUP_EXECUTE;
   }

   /**
    * The message uses the executor's toString, e.g. "pool is shutting down" for an object that
    * prints as "pool".
    */
   public static void throwShuttingDown(Object executorService) {
      String message = executorService + " is shutting down";
      throw new RejectedExecutionException(message);
   }

   /**
    * The four arguments are appended in order with no separators, and a null argument appears as
    * "null".
    */
   public static void throwIllegalArgument(String str, Object a1, Object a2, Object a3, Object a4) {
      throw new IllegalArgumentException(new StringBuilder(str).append(a1).append(a2).append(a3).append(a4).toString());
   }

   /**
    * Returns false for null, as instanceof does.
    */
   public static boolean isSelectGesture(Object obj) {
      return obj instanceof SelectGesture;
   }

   public static PosixFilePermission othersReadPermission() {
      return PosixFilePermission.OTHERS_READ;
   }

   /**
    * Builds its message the same way as throwIllegalArgument but throws IllegalStateException.
    */
   public static void throwIllegalState(String str, Object a1, Object a2, Object a3, Object a4) {
      throw new IllegalStateException(new StringBuilder(str).append(a1).append(a2).append(a3).append(a4).toString());
   }

   public static boolean isDeleteRangeGesture(Object obj) {
      return obj instanceof DeleteRangeGesture;
   }

   public static Class dosFileAttributeViewClass() {
      return DosFileAttributeView.class;
   }

   public static PosixFilePermission othersWritePermission() {
      return PosixFilePermission.OTHERS_WRITE;
   }

   public static PosixFilePermission othersExecutePermission() {
      return PosixFilePermission.OTHERS_EXECUTE;
   }

   public static PosixFilePermission ownerReadPermission() {
      return PosixFilePermission.OWNER_READ;
   }

   public static PosixFilePermission ownerWritePermission() {
      return PosixFilePermission.OWNER_WRITE;
   }

   public static PosixFilePermission ownerExecutePermission() {
      return PosixFilePermission.OWNER_EXECUTE;
   }

   public static PosixFilePermission groupReadPermission() {
      return PosixFilePermission.GROUP_READ;
   }

   public static PosixFilePermission groupWritePermission() {
      return PosixFilePermission.GROUP_WRITE;
   }

   @Override
   public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      // Each interface method forwards its argument to a static method of the matching library
      // class and returns that result unchanged.
      return FrameworkMediaDrm.b(uuid);
   }

   @Override
   public void onFrameStarted(FrameReference frameReference) {
      FrameDistributor.a(frameReference);
   }

   @Override
   public void release(SyncFenceCompat fence) {
      EncoderWriterHardwareBufferQueue.a(fence);
   }

   @Override
   public ImmutableList selectEncoderInfos(String mimeType) {
      return EncoderSelector.b(mimeType);
   }

   public PlatformApiBridge(int variant) {
   }
}
