/*
 * Helpers built on Android platform APIs. Three of them wrap android.graphics.RenderEffect
 * factories to build Compose RenderEffects for a color filter, a runtime shader and a chain of two
 * effects. Each converts Compose types to platform types, calls the platform factory and wraps the
 * result back. Two more query PackageManager for the app's own version name and for the SHA-1
 * fingerprints of its signing certificates.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.AndroidRenderEffect_androidKt;
import androidx.compose.ui.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.graphics.RenderEffect;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class RenderEffectUtils {
    public static final RenderEffect applyColorFilter(RenderEffect renderEffect, ColorMatrixColorFilter colorMatrixColorFilter) {
        android.graphics.RenderEffect createColorFilterEffect;
        android.graphics.ColorFilter asAndroidColorFilter = AndroidColorFilter_androidKt.asAndroidColorFilter(colorMatrixColorFilter);
        // With no input effect the filter applies to the rendered content itself; otherwise it
        // applies to the output of the given effect.
        if (renderEffect != null) {
            createColorFilterEffect = android.graphics.RenderEffect.createColorFilterEffect(asAndroidColorFilter, renderEffect.asAndroidRenderEffect());
        } else {
            createColorFilterEffect = android.graphics.RenderEffect.createColorFilterEffect(asAndroidColorFilter);
        }
        return AndroidRenderEffect_androidKt.asComposeRenderEffect(createColorFilterEffect);
    }

    public static final RenderEffect createRuntimeShader(ShaderSource shaderSource) {
        // The source is cast to AndroidShaderSource, and the shader must declare a uniform shader
        // named content, which receives the rendered content.
        return AndroidRenderEffect_androidKt.asComposeRenderEffect(android.graphics.RenderEffect.createRuntimeShaderEffect(((AndroidShaderSource) shaderSource).shader, "content"));
    }

    public static final RenderEffect chainEffects(RenderEffect renderEffect, RenderEffect renderEffect2) {
        // A null first effect leaves nothing to chain, so the second effect is returned as is.
        if (renderEffect == null) {
            return renderEffect2;
        }
        // createChainEffect(outer, inner) applies inner first, so renderEffect runs before
        // renderEffect2.
        android.graphics.RenderEffect createChainEffect = android.graphics.RenderEffect.createChainEffect(renderEffect2.asAndroidRenderEffect(), renderEffect.asAndroidRenderEffect());
        return AndroidRenderEffect_androidKt.asComposeRenderEffect(createChainEffect);
    }

    public static final String getVersionName(Context context) {
        try {
            // The PackageInfoFlags overload exists from API 33, and older levels use the int-flag
            // call; a null versionName becomes an empty string.
            String str = (Build.VERSION.SDK_INT >= 33 ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)) : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
            return str == null ? "" : str;
        } catch (Throwable th) {
            // Any failure, including a missing package, propagates as the original throwable
            // rather than a wrapped one.
            throw rethrow(th);
        }
    }

    public static final List getSigningCertHashes(Context context) {
        String packageName = context.getPackageName();
        try {
            PackageManager packageManager = context.getPackageManager();
            int i = 0;
            Signature[] signatures = new Signature[0];
            int sdkInt = Build.VERSION.SDK_INT;
            // SigningInfo exists from API 28; on older levels only the legacy query below runs.
            if (sdkInt >= 28) {
                SigningInfo info;
                if (sdkInt >= 33) {
                    // 134217728 is the GET_SIGNING_CERTIFICATES flag.
                    info = SigningInfoAccess.getSigningInfo(packageManager.getPackageInfo(packageName,
                            PackageManager.PackageInfoFlags.of(134217728L)));
                } else {
                    info = null;
                }
                // Below API 33, or when the newer query returned no info, the int-flag query is
                // tried.
                if (info == null) {
                    info = SigningInfoAccess.getSigningInfo(packageManager.getPackageInfo(packageName, 134217728));
                }
                if (info != null) {
                    // With several signers the current signer set is used; with one signer its
                    // certificate history is used, which includes earlier rotated certificates.
                    if (info.hasMultipleSigners()) {
                        signatures = info.getApkContentsSigners();
                    } else {
                        signatures = info.getSigningCertificateHistory();
                    }
                }
            }
            // This path is also taken on API 28 and later when the queries above found no
            // signatures.
            if (signatures.length == 0) {
                // Fall back to the legacy GET_SIGNATURES flag (64).
                Signature[] legacySignatures = packageManager.getPackageInfo(packageName, 64).signatures;
                signatures = legacySignatures == null ? new Signature[0] : legacySignatures;
            }
            ArrayList list = new ArrayList<>(signatures.length);
            int length = signatures.length;
            for (; i < length; i++) {
                Signature signature = signatures[i];
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // Each digest is joined with colons and upper-cased with Locale.ROOT, so the text
                // does not change with the device locale.
                list.add(ByteArrays.joinToString(digest.digest(), ":", new ByteFormatter(6), 30).toUpperCase(Locale.ROOT));
            }
            return list;
        } catch (Exception e) {
            // Any failure, whether a missing package or an unavailable digest algorithm, returns
            // EmptyLists.INSTANCE instead of throwing.
            return EmptyLists.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
