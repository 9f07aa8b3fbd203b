/*
 * Holds six untyped slots that each instance uses in one of three roles, as the field comments
 * list: EGL rendering helper, suffix list loader or EventModel builder. For rendering, initialize
 * sets the display, config and context, makeCurrent creates and binds a window surface on the
 * host's SurfaceTexture, and destroySurface unbinds and releases it. The loader needs the int
 * constructor, which readies the asset name and a latch that readSuffixDatabase releases. The
 * builder fills slots through addMetadata, the setters and field writes, and build then checks
 * them. Using one instance in two roles makes the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class EglHelper {
    public Object weakHost;       // WeakReference to the host, AtomicBoolean, or event code
    public Object egl;            // EGL10, CountDownLatch, or encoded payload
    public Object display;        // EGLDisplay, suffix list bytes, or event time
    public Object surface;        // EGLSurface, exception list bytes, or uptime
    public Object config;         // EGLConfig, metadata map, or config holder
    public Object contextOrAsset; // EGLContext, asset path, or transport name

    // Mode 3 leaves every field unset; any other mode prepares the suffix database loader.
    public EglHelper(int mode) {
        switch (mode) {
            case 3:
                return;
            default:
                this.weakHost = new AtomicBoolean(false);
                this.egl = new CountDownLatch(1);
                // readSuffixDatabase opens the asset named here and counts down the one-shot latch
                // stored in egl when it finishes.
                this.contextOrAsset = "PublicSuffixDatabase.list";
                return;
        }
    }

    /**
     * Needs config to already hold a HashMap. While config is null, nothing is stored and the
     * unset autoMetadata property is reported instead.
     */
    public void addMetadata(String key, String value) {
        HashMap metadata = (HashMap) this.config;
        if (metadata != null) {
            metadata.put(key, value);
            return;
        }
        IllegalStateReporter.report("Property \"autoMetadata\" has not been set");
    }

    /**
     * Unbinds the display first so the surface is no longer current, and only then destroys the
     * surface if the host is still reachable. egl and display must be set whenever surface is
     * non-null.
     */
    public final void destroySurface() {
        Object s = this.surface;
        if (s != null && s != EGL10.EGL_NO_SURFACE) {
            EGL10 eglRef = (EGL10) this.egl;
            eglRef.eglMakeCurrent((javax.microedition.khronos.egl.EGLDisplay) this.display,
                                  EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            RendererHost host = (RendererHost) ((WeakReference<?>) this.weakHost).get();
            if (host != null) {
                ((EGL10) this.egl).eglDestroySurface((EGLDisplay) this.display,
                        (javax.microedition.khronos.egl.EGLSurface) this.surface);
            }
            // Cleared whether or not the host was reachable, so the next call does nothing and
            // makeCurrent starts from an empty slot.
            this.surface = null;
        }
    }

    public EventModel build() {
        // Adds a space-prefixed name for each unset required property. With only transportName and
        // autoMetadata unset, the report reads "Missing required properties: transportName
        // autoMetadata". weakHost is not checked, so a null event code passes into the model.
        String missing = "";
        if (this.contextOrAsset == null) {
            missing = missing + " transportName";
        }
        if (this.egl == null) {
            missing = missing + " encodedPayload";
        }
        if (this.display == null) {
            missing = missing + " eventMillis";
        }
        if (this.surface == null) {
            missing = missing + " uptimeMillis";
        }
        if (this.config == null) {
            missing = missing + " autoMetadata";
        }
        if (missing.isEmpty()) {
            return new EventModel((String) this.contextOrAsset, (Integer) this.weakHost,
                    (EncodedPayload) this.egl, (Long) this.display,
                    (Long) this.surface, (HashMap) this.config);
        }
        IllegalStateReporter.report("Missing required properties:".concat(missing));
        // Reached only when report returns, in which case callers get a null model.
        return null;
    }

    /**
     * Requires initialize to have set egl, display and config, and each missing one fails with its
     * own message. Any previous surface is torn down first, and then a window surface is created
     * on the host's SurfaceTexture. That surface is bound as both the draw and the read surface
     * with the stored context.
     */
    public final boolean makeCurrent() {
        if ((EGL10) this.egl != null) {
            if ((EGLDisplay) this.display != null) {
                if ((EGLConfig) this.config != null) {
                    this.destroySurface();
                    RendererHost host = (RendererHost) ((WeakReference<?>) this.weakHost).get();
                    if (host != null) {
                        EGLSurface created = null;
                        SurfaceTexture texture = host.getSurfaceTexture();
                        try {
                            created = ((EGL10) this.egl).eglCreateWindowSurface((EGLDisplay) this.display,
                                    (EGLConfig) this.config, texture, null);
                        } catch (IllegalArgumentException e) {
                            // An unusable native window shows up as IllegalArgumentException. It
                            // is logged, created stays null, and the check below turns that into
                            // false.
                            Log.e("cj1", "eglCreateWindowSurface", e);
                        }
                        this.surface = created;
                    } else {
                        this.surface = null;
                    }

                    javax.microedition.khronos.egl.EGLSurface surface =
                            (javax.microedition.khronos.egl.EGLSurface) this.surface;
                    // A failed creation returns false, and the one EGL error code checked here
                    // gets its own log line.
                    if (surface == null || surface == EGL10.EGL_NO_SURFACE) {
                        if (((EGL10) this.egl).eglGetError() == 12299) {
                            Log.e("EglHelper", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
                        }
                        return false;
                    }

                    // A failed bind logs the EGL error and returns false. The surface stays
                    // stored, so the next makeCurrent destroys it first.
                    if (!((EGL10) this.egl).eglMakeCurrent(
                            (javax.microedition.khronos.egl.EGLDisplay) this.display,
                            surface, surface,
                            (javax.microedition.khronos.egl.EGLContext) this.contextOrAsset)) {
                        Log.w("EGLHelper", "eglMakeCurrent failed: " + ((EGL10) this.egl).eglGetError());
                        return false;
                    }
                    return true;
                } else {
                    Assertions.fail("eglConfig not initialized");
                }
            } else {
                Assertions.fail("eglDisplay not initialized");
            }
        } else {
            Assertions.fail("egl not initialized");
        }
        return false;
    }

    /**
     * Loads the asset named in contextOrAsset through the platform's application Context. Without
     * a Context it fails, with a message that depends on whether the build fingerprint is set.
     */
    public final void readSuffixDatabase() throws IOException {
        // The finally block counts the latch down whether loading succeeds or throws, so threads
        // waiting on it are released in both cases.
        try {
            Logger3 platform = Logger3.instance;
            ContextHolder ctxHolder = (ContextHolder) platform;
            Context ctx = (ctxHolder != null) ? ctxHolder.getContext() : null;
            AssetManager assets = (ctx != null) ? ctx.getAssets() : null;
            Source src = null;
            if (assets == null) {
                if (Build.FINGERPRINT == null) {
                    Assertions.failState("Platform applicationContext not initialized. Possibly running Android " +
                            "unit test without Robolectric. Android tests should run with Robolectric " +
                            "and call OkHttp.initialize before test");
                } else {
                    Assertions.failState("Platform applicationContext not initialized. Startup Initializer " +
                            "possibly disabled, call OkHttp.initialize before test.");
                }
            } else {
                src = Okio.source(assets.open((String) this.contextOrAsset));
            }
            BufferedSource buffered = Okio.buffer(src);
            ByteString host;
            ByteString path;
            try {
                // The asset holds two length-prefixed blocks, each a four-byte big-endian count
                // followed by that many bytes: a count of 5 reads the next five bytes as the first
                // block.
                host = buffered.readByteString(buffered.readInt());
                path = buffered.readByteString(buffered.readInt());
            } catch (Throwable t) {
                // On a read failure the buffered source goes to CloseUtils.closeFinally together
                // with the error, and the error is then rethrown.
                CloseUtils.closeFinally(buffered, t);
                throw t;
            }
            buffered.close();
            // Both results are written under the instance lock, so a reader that also synchronizes
            // on this sees both or neither.
            synchronized (this) {
                this.display = host;
                this.surface = path;
            }
        } finally {
            ((CountDownLatch) this.egl).countDown();
        }
    }

    /**
     * Sets the display, config and context in that order. weakHost must already hold a
     * WeakReference to the RendererHost, which neither constructor assigns. A config-step failure
     * is logged and returns early, leaving config and context as they were.
     */
    public final void initialize() {
        this.egl = EGLContext.getEGL();
        this.display = ((EGL10) this.egl).eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (this.display == EGL10.EGL_NO_DISPLAY) {
            Assertions.fail("eglGetDisplay failed");
            return;
        }
        // eglInitialize writes the major and minor EGL version into these two slots.
        int[] version = new int[2];
        if (!((EGL10) this.egl).eglInitialize(
                (javax.microedition.khronos.egl.EGLDisplay) this.display, version)) {
            Assertions.fail("eglInitialize failed");
            return;
        }

        RendererHost host = (RendererHost) ((WeakReference<?>) this.weakHost).get();
        javax.microedition.khronos.egl.EGLContext ctx;
        if (host != null) {
            ConfigSpecs configSpecs = host.configChooser;
            javax.microedition.khronos.egl.EGL10 eglRef = (javax.microedition.khronos.egl.EGL10) this.egl;
            javax.microedition.khronos.egl.EGLDisplay display = (javax.microedition.khronos.egl.EGLDisplay) this.display;
            ConfigSpec spec = (ConfigSpec) configSpecs;
            int[] numCfgArr = new int[1];
            // The first pass, with a null array, only counts the matching configs into numCfgArr;
            // the second pass fills an array of exactly that size.
            if (!eglRef.eglChooseConfig(display, (int[]) spec.attributes, (EGLConfig[]) null, 0, numCfgArr)) {
                ErrorLog.error("eglChooseConfig failed");
                return;
            }
            int numCfg = numCfgArr[0];
            if (numCfg <= 0) {
                ErrorLog.error("No configs match configSpec");
                return;
            }
            EGLConfig[] cfgs = new EGLConfig[numCfg];
            if (!eglRef.eglChooseConfig(display, (int[]) spec.attributes, cfgs, numCfg, numCfgArr)) {
                ErrorLog.error("eglChooseConfig#2 failed");
                return;
            }
            EGLConfig chosen = null;
            int index = 0;
            // Takes the first config whose depthBits reaches spec.depthSize and whose r, g, b and
            // a read 8, 8, 8 and 0. A config with depth 24 against a depthSize of 16 but with
            // alpha 8 is skipped; if none qualifies, chosen stays null.
            while (true) {
                if (index >= numCfg) {
                    chosen = null;
                    break;
                }
                EGLConfig config = cfgs[index];
                int depthBits = spec.readAttrib(eglRef, display, config, 12325);
                int stencilBits = spec.readAttrib(eglRef, display, config, 12326);
                if (depthBits >= spec.depthSize && stencilBits >= 0) {
                    int r = spec.readAttrib(eglRef, display, config, 12324);
                    int g = spec.readAttrib(eglRef, display, config, 12323);
                    int b = spec.readAttrib(eglRef, display, config, 12322);
                    int a = spec.readAttrib(eglRef, display, config, 12321);
                    if (r == 8 && g == 8 && b == 8 && a == 0) {
                        chosen = config;
                        break;
                    }
                }
                index++;
            }
            if (chosen == null) {
                ErrorLog.error("No config chosen");
                return;
            }
            this.config = chosen;

            ContextSpecs ctxSpecs = host.contextFactory;
            javax.microedition.khronos.egl.EGL10 eglRef2 = (javax.microedition.khronos.egl.EGL10) this.egl;
            javax.microedition.khronos.egl.EGLDisplay display2 = (javax.microedition.khronos.egl.EGLDisplay) this.display;
            ExtractConfig spec2 = (ExtractConfig) ctxSpecs;
            RendererHost self = (RendererHost) spec2.owner;
            int clientVersion = self.contextClientVersion;
            // A clientVersion of 0 sends no attribute list at all, while 2 gives the list {12440,
            // 2, 12344}.
            int[] ctxAttribs = new int[]{12440, clientVersion, 12344};
            if (clientVersion == 0) {
                ctxAttribs = null;
            }

            // The context is created with EGL_NO_CONTEXT as its share context, so it shares
            // nothing.
            EGLContext ctx2 = eglRef2.eglCreateContext(display2, chosen, EGL10.EGL_NO_CONTEXT, ctxAttribs);
            this.contextOrAsset = ctx2;
            ctx = ctx2;
        } else {
            // With the host gone, no config or context is kept, and the failure branch below
            // reports it.
            this.config = null;
            this.contextOrAsset = null;
            ctx = null;
        }
        if (ctx != null && ctx != javax.microedition.khronos.egl.EGLContext.EGL_NO_CONTEXT) {
            // A new context has no surface yet, and clearing the slot keeps the next makeCurrent
            // from destroying a surface left over from before.
            this.surface = null;
            return;
        }
        // On failure the context slot is cleared and the EGL error code is appended to the
        // message.
        this.contextOrAsset = null;
        Assertions.fail(StringConcat.concat("createContext failed: ", ((javax.microedition.khronos.egl.EGL10) this.egl).eglGetError()));
    }

    public final void setConfig(ConfigHolder provider) {
        this.config = provider;
    }

    public final void setSurface(kc6 provider) {
        this.surface = provider;
    }

    public EglHelper() {}
}
