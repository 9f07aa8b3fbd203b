/*
 * Packs one deferred call into a Runnable: the integer kind picks which static helper run() calls,
 * and the two stored objects are cast to that helper's parameter types and passed in. The
 * two-argument constructor fixes kind at 2 and stores the UseCaseThreads in argument and the
 * Runnable in target, which is the layout case 2 reads. Every other kind comes from the
 * three-argument constructor, so its caller must pair each kind with objects of the types that
 * case casts to, or run() throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.impl.UseCaseThreads;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.VideoCapture;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.webkit.WebViewOutcomeReceiver;
import androidx.webkit.WebViewStartupException;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;
import androidx.webkit.internal.WebViewStartupResultImpl;
import androidx.window.area.RearDisplaySessionImpl;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable8 implements Runnable {
    /**
     * Selects the case in run(); 0 to 14 each have their own case, and any other value, negatives
     * included, falls to the default.
     */
    public final int kind;
    /**
     * Passed as the first parameter in every case except 2, where argument goes first and this
     * value second.
     */
    public final Object target;
    /**
     * Second value handed to the chosen helper; its required type depends on kind, for example
     * AtomicBoolean for 9 and 12 and String for 5 and 14.
     */
    public final Object argument;

    /**
     * Storage is swapped on purpose: useCaseThreads goes into argument and runnable into target,
     * which matches the order in which case 2 unpacks them.
     */
    public DispatchRunnable8(UseCaseThreads useCaseThreads, Runnable runnable) {
        this.kind = 2;
        this.argument = useCaseThreads;
        this.target = runnable;
    }

    /**
     * Stores both objects without any check, so a wrong type only shows up as a ClassCastException
     * when run() casts it.
     */
    public DispatchRunnable8(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Each case makes exactly one call and then returns, so no case falls through into the
        // next.
        switch (kind) {
            case 0:
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                TimeLimiter.a((TimeLimiter) target, (StartStopToken) argument);
                return;
            case 2:
                UseCaseThreads.a((UseCaseThreads) argument, (Runnable) target);
                return;
            case 3:
                Util.b((DefaultStub) target, (oo2) argument);
                return;
            case 4:
                VideoCapture.d((VideoCapture) target, (DeferrableSurface) argument);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 7:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.k((VideoRendererEventListener.EventDispatcher) target, (CodecParameters) argument);
                return;
            case 9:
                WakeLockManager.b((WakeLockManager) target, (AtomicBoolean) argument);
                return;
            case 10:
                WebViewProviderFactoryAdapter.a((WebViewOutcomeReceiver) target, (WebViewStartupException) argument);
                return;
            case 11:
                WebViewProviderFactoryAdapter.d((WebViewOutcomeReceiver) target, (WebViewStartupResultImpl) argument);
                return;
            case 12:
                WifiLockManager.b((WifiLockManager) target, (AtomicBoolean) argument);
                return;
            case 13:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.a((WindowAreaControllerImpl.RearDisplaySessionConsumer) target, (RearDisplaySessionImpl) argument);
                return;
            case 14:
                ((com.smartdigimkt.w4.b) target).g((String) argument);
                return;
            // Reached for kind 15 and above or below 0; target must then be a Context and argument
            // a String.
            default:
                com.anythink.rewardvideo.a.d.b((Context) target, (String) argument);
                return;
        }
    }
}
