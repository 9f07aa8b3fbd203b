/*
 * Static helpers for string and StringBuilder concatenation in fixed orders, small float and hash
 * formulas, Compose node setup through Updater, small map builders and closing resources. No
 * method keeps state. Append order follows each body, which often differs from the order of the
 * parameters.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.tencent.mm.opensdk.utils.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

public abstract class Helpers {
    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Invokes the composable with the composer and the int argument, then closes the current node
     * with endNode. The boolean only reports whether a Compose trace is running, not whether the
     * call worked.
     */
    public static boolean runComposableNode(Composer composer, int paramInt, Function2 function2) {
        function2.invoke(composer, paramInt);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Works like runComposableNode but does not end a node.
     */
    public static boolean runComposable(Composer composer, int paramInt, Function2 function2) {
        function2.invoke(composer, paramInt);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Adds the list's hash to the running hash and scales the sum: result 1, list hash 5 and
     * multiplier 31 give (1 + 5) * 31 = 186. Int overflow wraps silently.
     */
    public static int combineHash(List list, int result, int multiplier) {
        return (result + list.hashCode()) * multiplier;
    }

    /**
     * Computes (factor - end) * start + offset: factor 3, end 1, start 2 and offset 4 give 8.
     */
    public static float lerpScaled(float factor, float end, float start, float offset) {
        return (factor - end) * start + offset;
    }

    /**
     * Solves a * x + total * r = y for r: a 2, x 3, y 10 and total 4 give (10 - 6) / 4 = 1.0. A
     * zero total gives infinity or NaN, because float division does not throw.
     */
    public static float solveForX(float a, float x, float y, float total) {
        return (y - a * x) / total;
    }

    public static int getAggregateChildKindSet(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui().getHead$ui().getAggregateChildKindSet$ui();
    }

    /**
     * Passes the string to the Compose null-check helper first. It then returns a new
     * ParcelReadException built from false and 6 without throwing it.
     */
    public static ParcelReadException createDefaultState(String remaining) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(remaining);
        return new ParcelReadException(false, 6);
    }

    /**
     * Index 1 returns the last element and index size() returns the first. Index 0, or any index
     * above the size, throws IndexOutOfBoundsException.
     */
    public static Object elementFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    public static String concatTwo(String s, String o1) {
        return new StringBuilder(s).append(o1).toString();
    }

    /**
     * The char goes last: '!', "a" and "b" give "ab!".
     */
    public static String concatWithChar(char c, String s3, String s1) {
        return new StringBuilder(s3).append(s1).append(c).toString();
    }

    /**
     * Appends the next value of the shared counter, so concurrent callers each get a distinct
     * number. Returns the whole builder text.
     */
    public static String appendNextId(AtomicInteger idGen, StringBuilder sb) {
        sb.append(idGen.incrementAndGet());
        return sb.toString();
    }

    public static String concatFour(String p1, String p2, String p3, String p4) {
        return new StringBuilder(p1)
                .append(p2)
                .append(p3)
                .append(p4)
                .toString();
    }

    public static String appendThreeAndBuild(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * Appends the current time in milliseconds and then the separator, and returns all of the
     * builder text.
     */
    public static String appendTimestamp(StringBuilder stringBuilder, String separatorChar) {
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append(separatorChar);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderTwo(String i, String prefixACh1) {
        return new StringBuilder(i).append(prefixACh1);
    }

    /**
     * Append order is postNSOL, postWTh, postNAL, postWSP, postBTHP, so each int follows a string.
     */
    public static StringBuilder newBuilderInterleaved(int postWTh, int postWSP, String postNSOL, String postNAL, String postBTHP) {
        return new StringBuilder(postNSOL)
                .append(postWTh)
                .append(postNAL)
                .append(postWSP)
                .append(postBTHP);
    }

    /**
     * The int only sets the initial capacity; only the string becomes text.
     */
    public static StringBuilder newBuilderWithCapacity(int responseLength, String preParseCLog) {
        return new StringBuilder(responseLength).append(preParseCLog);
    }

    /**
     * The index is appended fourth, between predecodePrefix and p4.
     */
    public static StringBuilder newBuilderIndexed(int idx, String preparseText, String p2, String predecodePrefix, String p4) {
        return new StringBuilder(preparseText).append(p2).append(predecodePrefix).append(idx).append(p4);
    }

    public static StringBuilder newBuilderThree(String s, String s1, String s2) {
        return new StringBuilder(s).append(s1).append(s2);
    }

    /**
     * Appends s3 before s2.
     */
    public static StringBuilder newBuilderFive(String s, String s1, String s3, String s2, String s4) {
        return new StringBuilder(s)
                .append(s1)
                .append(s3)
                .append(s2)
                .append(s4);
    }

    /**
     * Maps p1 to p2 and p3 to p4; if the two keys are equal, one entry remains and it holds p4.
     */
    public static HashMap newHashMapOfPairs(String p1, String p2, String p3, String p4) {
        HashMap<Object, Object> partialData = new HashMap<>();
        partialData.put(p1, p2);
        partialData.put(p3, p4);
        return partialData;
    }

    /**
     * Each map call locks on the wrapper. Iterating its views still needs a synchronized block on
     * the map, as Collections.synchronizedMap requires.
     */
    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap<>());
    }

    /**
     * Sets the composite key hash through the first composer and reconciles the deactivated-node
     * assertion through the second. It then returns the modifier setter for the caller to apply.
     */
    public static Function2 setUpdaterCallbacks(ComposeUiNode.Companion companion, Composer composer, Integer containingIndex, Composer singleValue) {
        Updater.set_impl_2(composer, containingIndex, companion.getSetCompositeKeyHash());
        Updater.reconcile_impl(singleValue, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }

    /**
     * Both ints are boxed to Integer, and an existing key is replaced.
     */
    public static void putIntPairs(int i, HashMap map, String earlyDataOriginName, int retryAfterSeconds, String resourceScopeRecordId) {
        map.put(earlyDataOriginName, i);
        map.put(resourceScopeRecordId, retryAfterSeconds);
    }

    /**
     * Appends tail, then value, then prefix, so prefix comes last.
     */
    public static void appendLongTriple(long value, String tail, String prefix, StringBuilder sb) {
        sb.append(tail).append(value).append(prefix);
    }

    /**
     * Sets the measure policy through the first composer and the resolved composition locals
     * through the second.
     */
    public static void applyMeasurePolicy(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer3, CompositionLocalMap density) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer3, density, companion.getSetResolvedCompositionLocals());
    }

    public static void closeQuietly(AutoCloseable autoCloseable) {
        boolean interrupted;

        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) autoCloseable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean isTerminated = service.isTerminated();
                    interrupted = false;
                    if (!isTerminated) {
                        service.shutdown();
                    }

                    while (!isTerminated) {
                        try {
                            isTerminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignore) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                IllegalStateReporter.report();
            }
        } catch (Throwable thrown) {
            // Any failure from closing, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * A null message is appended as the text "null". The whole builder, including anything already
     * in it, is logged at error level under tag.
     */
    public static void logException(Exception ex, StringBuilder sb, String tag) {
        sb.append(ex.getMessage());
        Log.e(tag, sb.toString());
    }

    public static void appendInterleaved(StringBuilder sb, int postSTH, String postSNS, int postBFS, String postNTWSP) {
        sb.append(postSTH).append(postSNS).append(postBFS).append(postNTWSP);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so nothing is converted. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
