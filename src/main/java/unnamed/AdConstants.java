package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * App constants that the tree reads but does not hold. Only the members that the data part reads
 * are here. Each value is a setting (a Java system property), so no address or protocol value is
 * fixed in the code.
 * baseUrl: property "lume.baseUrl", by default the backend replacement on this machine
 * (stubs/backend, port 8765). The transport members are the header names and cipher names that
 * DecryptingInterceptor and ConscryptTlsHelper.generateKeyPair read: their original values are
 * hidden in the tree and are not decoded here, so each stays unset (null) unless its property is
 * given. With headerPrefix unset no response header matches it and DecryptingInterceptor passes
 * the backend replacement's plain JSON on; the key pair that AppInfoRegistry would generate with
 * keyAlgorithm waits as a pending line.
 */
public final class AdConstants {
    public static String baseUrl = System.getProperty("lume.baseUrl", "http://127.0.0.1:8765/");

    public static final Lazy headerPrefix = setting("headerPrefix", null);
    public static final Lazy encryptedKeySuffix = setting("encryptedKeySuffix", null);
    public static final Lazy headerInfix = setting("headerInfix", null);
    public static final Lazy selectorSuffix = setting("selectorSuffix", null);
    public static final Lazy keyPartSuffix0 = setting("keyPartSuffix0", null);
    public static final Lazy keyPartSuffix1 = setting("keyPartSuffix1", null);
    public static final Lazy keyPartSuffix2 = setting("keyPartSuffix2", null);
    public static final Lazy keyPartSuffix3 = setting("keyPartSuffix3", null);
    public static final Lazy keyPartSuffix4 = setting("keyPartSuffix4", null);
    public static final Lazy keyPartSuffix5 = setting("keyPartSuffix5", null);
    public static final Lazy keyPartSuffix6 = setting("keyPartSuffix6", null);
    public static final Lazy keyPartSuffix7 = setting("keyPartSuffix7", null);
    public static final Lazy keyPartSuffix8 = setting("keyPartSuffix8", null);
    public static final Lazy keyPartSuffix9 = setting("keyPartSuffix9", null);
    public static final Lazy ivSuffix = setting("ivSuffix", null);
    public static final Lazy keyCipherTransformation = setting("keyCipherTransformation", null);
    public static final Lazy keyFactoryAlgorithm = setting("keyFactoryAlgorithm", null);
    public static final Lazy bodyCipherTransformation = setting("bodyCipherTransformation", null);
    public static final Lazy secretKeyAlgorithm = setting("secretKeyAlgorithm", null);
    public static final Lazy keyAlgorithm = setting("keyAlgorithm", null);

    /** The ad SDK's app id and splash placement (properties "lume.adAppId", "lume.placementId"; their values are not in the tree). */
    public static final String appId = System.getProperty("lume.adAppId", "");
    public static final String placementId = System.getProperty("lume.placementId", "");

    /** The WeChat app id (property "lume.weChatAppId"; its value is not in the tree). */
    public static String appId() {
        return System.getProperty("lume.weChatAppId", "");
    }

    private AdConstants() {
    }

    private static Lazy setting(String name, String defaultValue) {
        return LazyKt.lazy(() -> System.getProperty("lume." + name, defaultValue));
    }
}
