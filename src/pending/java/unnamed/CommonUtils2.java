/*
 * Static helpers with no shared state: compression-code mapping, hash mixing, string building,
 * Compose modifier and state shortcuts, logging, cache-location naming and release of resources by
 * type. The close helpers choose a release step from the runtime type. They close an
 * AutoCloseable, shut down and await an executor, recycle a TypedArray, or release a
 * MediaMetadataRetriever or MediaDrm, and otherwise call IllegalStateReporter.fail(). The private
 * rethrow lets the non-throwing close helpers pass on checked throwables unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.FrameCapture;
import androidx.camera.camera2.pipe.compat.CameraCaptureSessionWrapper;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.core.provider.FontRequest;
import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;
import androidx.sqlite.SQLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public abstract class CommonUtils2 {
    /**
     * Inverse of compressionCode. It walks the values from SpacerHelper.range(3) and returns the
     * first whose code equals i, so decodeCompression(8) returns 2 because compressionCode(2) is
     * 8; a code with no match reaches throwUnchecked.
     */
    public static int decodeCompression(int i) {
        for (int i2 : SpacerHelper.range(3)) {
            if (compressionCode(i2) == i) {
                return i2;
            }
        }
        ThrowingCasts.throwUnchecked("Unknown compression method");
        return 0;
    }

    /**
     * Maps 1 to 0, 2 to 8 and 3 to 99; any other input reaches throw null, which raises a
     * NullPointerException.
     */
    public static int compressionCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                return 99;
            }
            return 8;
        }
        return 0;
    }

    /**
     * Combines the SpacerHelper hash of i with i2, then scales the result by i3; int arithmetic
     * wraps on overflow without error.
     */
    public static int mixHash(int i, int i2, int i3) {
        return (SpacerHelper.hashOf(i) + i2) * i3;
    }

    /**
     * Same combining step using the function's own hashCode; for example, hashCode 5, i 3 and i2
     * 31 give (5 + 3) * 31 = 248.
     */
    public static int mixHashWithFunction(int i, int i2, Function1 function1) {
        return (function1.hashCode() + i) * i2;
    }

    /**
     * The code and message go to throwSQLiteException first; the ParcelReadException built from
     * false and 6 is returned only if that call comes back.
     */
    public static ParcelReadException sqliteError(int i, String str) {
        SQLite.throwSQLiteException(i, str);
        return new ParcelReadException(false, 6);
    }

    /**
     * Builds a ServiceFactory3 from tabUpdater and i and returns whatever w54.a produces from it.
     */
    public static Provider2 toFlow(TabUpdater tabUpdater, int i) {
        return w54.a(new ServiceFactory3(tabUpdater, i));
    }

    /**
     * Adds surfaceConfig to the first combination and appends the second combination to arrayList,
     * then returns a new SurfaceCombination; the first combination is not added to the list here.
     */
    public static SurfaceCombination addSurfaceCombination(SurfaceCombination surfaceCombination, SurfaceConfig surfaceConfig, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(surfaceConfig);
        arrayList.add(surfaceCombination2);
        return new SurfaceCombination();
    }

    public static MutableState rememberMutableState(go4 unit, Composer composer) {
        // neverEqualPolicy makes every write count as a change, so assigning an equal value still
        // notifies readers.
        MutableState mutableState = SnapshotStateKt.mutableStateOf(unit, SnapshotStateKt.neverEqualPolicy());
        // Writes into the composer's current remembered slot without reading it first.
        composer.updateRememberedValue(mutableState);
        return mutableState;
    }

    /**
     * Paints the packed color j behind modifier, with corners rounded by f dp; note that the
     * radius comes first in the parameter list.
     */
    public static Modifier backgroundRounded(float f, Modifier modifier, long j) {
        return BackgroundKt.background_bw27NRU(modifier, j, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(f)));
    }

    /**
     * Records str as a boolean property in valueElementSequence, then returns the properties of
     * inspectorInfo, which need not be the same sequence.
     */
    public static ValueElementSequence setInspectorBoolean(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, z);
        return inspectorInfo.getProperties();
    }

    public static ClassCastException classCastError(Object obj) {
        // getClass() dereferences obj, so a null obj raises NullPointerException instead of
        // yielding the ClassCastException.
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Joins str, i, str2, i2 and str3 in that order; for example, (3, 4, "w=", ", h=", "") gives
     * "w=3, h=4".
     */
    public static String concatWithInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * The fragment is appended through its toString, between str and str2.
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static StringBuilder newStringBuilder(CharSequence charSequence) {
        return new StringBuilder().append(charSequence);
    }

    /**
     * Builds an unmodifiable one-element list; a null fontRequest fails requireNonNull with a
     * NullPointerException.
     */
    public static List singletonList(FontRequest fontRequest) {
        Object[] objArr = {fontRequest};
        ArrayList arrayList = new ArrayList(1);
        Object obj = objArr[0];
        Objects.requireNonNull(obj);
        arrayList.add(obj);
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Calls jsonAdapter.e with the writer and f, then jsonWriter.F with str, in that order; an
     * IOException from either call propagates.
     */
    public static void writeFloatThenString(float f, sg2 jsonAdapter, ni2 jsonWriter, String str) throws IOException {
        jsonAdapter.e(jsonWriter, f);
        jsonWriter.F(str);
    }

    /**
     * Passes i + i2 boxed as an Integer; the sum wraps on overflow, so Integer.MAX_VALUE + 1
     * arrives as Integer.MIN_VALUE.
     */
    public static void invokeSum(int i, int i2, Function1 function1) {
        function1.invoke(Integer.valueOf(i + i2));
    }

    /**
     * Releases frameCapture according to its runtime type, and any throwable from that step is
     * rethrown unchecked through rethrow.
     */
    public static void closeFrameCapture(FrameCapture frameCapture) {
        try {
            if (frameCapture instanceof AutoCloseable) {
                frameCapture.close();
            } else if (frameCapture instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) frameCapture;
                // The common pool is shared across the process and shutdown does not stop it, so
                // it is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean z = false;
                        // Waits in one-day steps until the executor has terminated. The first
                        // interrupt escalates to shutdownNow and waiting continues; later
                        // interrupts are absorbed.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!z) {
                                    executorService.shutdownNow();
                                    z = true;
                                }
                            }
                        }
                        // Restores the interrupt flag that was swallowed while waiting, so callers
                        // can still see the interrupt.
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (frameCapture instanceof TypedArray) {
                ((TypedArray) frameCapture).recycle();
            } else if (frameCapture instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) frameCapture).release();
            } else if (!((Object) frameCapture instanceof MediaDrm)) {
                // Reached when the object matches none of the handled types.
                IllegalStateReporter.fail();
            } else {
                ((MediaDrm) (Object) frameCapture).release();
            }
        } catch (Throwable th) {
            // Checked exceptions, such as those from close, leave this method even though it has
            // no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Applies the same type-based release as closeFrameCapture to a camera capture session
     * wrapper.
     */
    public static void closeSessionWrapper(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        try {
            if (cameraCaptureSessionWrapper instanceof AutoCloseable) {
                cameraCaptureSessionWrapper.close();
            } else if (cameraCaptureSessionWrapper instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cameraCaptureSessionWrapper;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean z = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!z) {
                                    executorService.shutdownNow();
                                    z = true;
                                }
                            }
                        }
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (cameraCaptureSessionWrapper instanceof TypedArray) {
                ((TypedArray) cameraCaptureSessionWrapper).recycle();
            } else if (cameraCaptureSessionWrapper instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cameraCaptureSessionWrapper).release();
            } else if (!((Object) cameraCaptureSessionWrapper instanceof MediaDrm)) {
                IllegalStateReporter.fail();
            } else {
                ((MediaDrm) (Object) cameraCaptureSessionWrapper).release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Ends the current node on composer first, then emits a Spacer of height f dp on composer2
     * with the given flags.
     */
    public static void endNodeWithSpacer(Composer composer, float f, Modifier.Companion companion, Composer composer2, int i) {
        composer.endNode();
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(f)), composer2, i);
    }

    /**
     * Applies the same type-based release to any object; a null obj matches no type and falls
     * through to IllegalStateReporter.fail().
     */
    public static void closeObject(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean z = false;
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!z) {
                                    executorService.shutdownNow();
                                    z = true;
                                }
                            }
                        }
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else if (!(obj instanceof MediaDrm)) {
                IllegalStateReporter.fail();
            } else {
                ((MediaDrm) obj).release();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The third argument is the tag and the message is str followed by str2; for example, ("Retry
     * ", "failed", "Net") logs "Retry failed" under the tag "Net".
     */
    public static void logWarning(String str, String str2, String str3) {
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Appends f, str, f2 and str2 in order; for example, 1.5, "x", 2.0 and "" add "1.5x2.0".
     */
    public static void appendFloats(StringBuilder sb, float f, String str, float f2, String str2) {
        sb.append(f);
        sb.append(str);
        sb.append(f2);
        sb.append(str2);
    }

    /**
     * Same release steps as closeFrameCapture, but it declares throws Exception, so checked
     * exceptions from close reach the caller directly.
     */
    public static void closeFrameCaptureThrowing(FrameCapture frameCapture) throws Exception {
        if (frameCapture instanceof AutoCloseable) {
            frameCapture.close();
            return;
        }
        if (frameCapture instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) frameCapture;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean z = false;
                    while (!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException unused) {
                            if (!z) {
                                executorService.shutdownNow();
                                z = true;
                            }
                        }
                    }
                    // When waiting was interrupted, the interrupt flag is restored before
                    // returning.
                    if (z) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (frameCapture instanceof TypedArray) {
            ((TypedArray) frameCapture).recycle();
            return;
        }
        if (frameCapture instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) frameCapture).release();
        } else if ((Object) frameCapture instanceof MediaDrm) {
            ((MediaDrm) (Object) frameCapture).release();
        } else {
            IllegalStateReporter.fail();
        }
    }

    /**
     * Names a cache location code: 1 gives MEMORY_CACHE, 2 gives MEMORY, 3 gives DISK and 4 gives
     * NETWORK.
     */
    public static String cacheLocationName(int i) {
        if (i == 1) {
            return "MEMORY_CACHE";
        }
        if (i == 2) {
            return "MEMORY";
        }
        if (i == 3) {
            return "DISK";
        }
        // Any other code, including 0, gives the four-letter string "null", not a null reference.
        if (i != 4) {
            return "null";
        }
        return "NETWORK";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
