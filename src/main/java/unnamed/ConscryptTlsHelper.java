package unnamed;

import android.os.SystemClock;

// pending: data (for the implements line) | import androidx.navigation3.runtime.NavMetadataKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.LinkedList;

import kotlin.io.encoding.Base64;

// pending: data (for the library-copy members below) | import javax.net.ssl.SSLSocket;

import okhttp3.Headers;
// pending: data (for the library-copy members below) | import okhttp3.ResponseBody;

// pending: data (for the library-copy members below) | import org.conscrypt.Conscrypt;
// pending: data (for the library-copy members below) | import org.json.JSONObject;

/**
 * One class backs many small interfaces; each method ignores kind except matches and toString, so
 * instances differ only in those two.
 */
public final class ConscryptTlsHelper {
// pending: data (library interfaces no file declares; OkHttp, coil, retrofit, firebase-encoders copies) | public final class ConscryptTlsHelper implements JsonAdapterBase, NavMetadataKey, BodyConverter, ValueProvider, SizeCheck, FdLimitCheck, JsonConditionMatcher, PoolResetter, ProtoInfoFactory, SocketAdapterFactory {
    /**
     * Created lazily by getInstance with kind 0; stays null until that method has run, and
     * getInstance returns nothing, so callers read this field afterwards.
     */
// pending: data (with getInstance) |     public static ConscryptTlsHelper instance;
    public static final ConscryptTlsHelper KIND_ONE;
    public static final ConscryptTlsHelper KIND_TWO;
    public static final ConscryptTlsHelper KIND_THREE;
    public static final ConscryptTlsHelper KIND_FOUR;
    public static final ConscryptTlsHelper KIND_FIVE;
    public static final ConscryptTlsHelper KIND_SIX;
    /**
     * Both keys are written together by generateKeyPair; a non-null publicKey is what marks the
     * pair as already generated.
     */
    public static String privateKey;
    public static volatile String publicKey;
    public final int kind;

// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |     // Collects the configured header values around the given value and joins them with 'ç'.
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |     public static String hashHeaders(String str, Headers headers) {
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // Twelve slots: ten header values, then the caller's value at index 10, then one more
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // header value, so the joined order is fixed.
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String[] parts = new String[12];
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // Every header name is this shared prefix plus one suffix; changing the prefix changes all
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // twelve lookups.
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str2 = FloatHashUtils.concat((String) AdConstants.headerPrefixStart.getValue(), (String) AdConstants.headerPrefixEnd.getValue());
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str3 = (String) AdConstants.headerSuffix0.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[0] = getHeaderValue(str2 + str3, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str4 = (String) AdConstants.headerSuffix1.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[1] = getHeaderValue(str2 + str4, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str5 = (String) AdConstants.headerSuffix2.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[2] = getHeaderValue(str2 + str5, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str6 = (String) AdConstants.headerSuffix3.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[3] = getHeaderValue(str2 + str6, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str7 = (String) AdConstants.headerSuffix4.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[4] = getHeaderValue(str2 + str7, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str8 = (String) AdConstants.headerSuffix5.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[5] = getHeaderValue(str2 + str8, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str9 = (String) AdConstants.headerSuffix6.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[6] = getHeaderValue(str2 + str9, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str10 = (String) AdConstants.headerSuffix7.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[7] = getHeaderValue(str2 + str10, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str11 = (String) AdConstants.headerSuffix8.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[8] = getHeaderValue(str2 + str11, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str12 = (String) AdConstants.headerSuffix9.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[9] = getHeaderValue(str2 + str12, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // Slot 10 is taken from the argument rather than from a header, so it is never looked up.
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[10] = str;
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         String str13 = (String) AdConstants.headerSuffixLast.getValue();
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         parts[11] = getHeaderValue(str2 + str13, headers);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // Joins all twelve slots in array order with 'ç' between them, giving eleven separators
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         // for twelve parts.
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |         return df0.U((Iterable) CollectionUtils2.toList(parts), "ç", null, null, 0, null, 62);
// pending: data (header names are hidden strings; caller ImageFilterDetailLoader waits) |     }

// pending: data (kind-0 instance; caller DispatchTask waits) |     /**
// pending: data (kind-0 instance; caller DispatchTask waits) |      * Synchronized so concurrent first calls create only one kind-0 instance; later calls leave
// pending: data (kind-0 instance; caller DispatchTask waits) |      * the existing one in place.
// pending: data (kind-0 instance; caller DispatchTask waits) |      */
// pending: data (kind-0 instance; caller DispatchTask waits) |     public static synchronized void getInstance() {
// pending: data (kind-0 instance; caller DispatchTask waits) |         if (instance == null) {
// pending: data (kind-0 instance; caller DispatchTask waits) |             instance = new ConscryptTlsHelper(0);
// pending: data (kind-0 instance; caller DispatchTask waits) |         }
// pending: data (kind-0 instance; caller DispatchTask waits) |     }

    /**
     * Looks the name up in the headers; a missing header throws IllegalStateException.
     */
    public static String getHeaderValue(String str, Headers headers) {
        String str2 = headers.get(str);
        if (str2 != null) {
            return str2;
        }
        throw new IllegalStateException("Required value was null.");
    }

// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     @Override
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     public boolean isConscryptSupported(SSLSocket sSLSocket) {
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |         // Conscrypt.isConscrypt is only reached when the adapter reports support, because && stops
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |         // at the first false.
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |         return ConscryptAdapter.isSupported && Conscrypt.isConscrypt(sSLSocket);
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     }
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) | 
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     @Override
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     public TlsSocketAdapter newSocketAdapter(SSLSocket sSLSocket) {
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |         // The socket argument is not used; every call builds a fresh adapter.
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |         return new ConscryptAdapter();
// pending: data (OkHttp's Conscrypt adapter copy; OkHttp serves ConscryptSocketAdapter and uses it itself) |     }
// pending: data (blank line of the copies) | 
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     @Override
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     public ProtoMessageInfo unsupported(Class cls) {
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |         // Never meant to run: supportsType always answers false, so callers that check first do
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |         // not get here.
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |         throw new IllegalStateException("This should never be called.");
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     }
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) | 
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     @Override
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     public boolean supportsType(Class cls) {
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |         // Always false, for every class including null.
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |         return false;
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) |     }
// pending: data (protobuf-lite schema copy; ProtoInfoFactory declared nowhere; nothing calls it) | 
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |     // Re-counts the directory entries at most every 30 calls or every 30 seconds.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |     @Override
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |     public boolean isUnderFileLimit() {
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |         boolean z;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |         synchronized (FdLimitState.LOCK) {
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             // The count is read before the increment, so after a recount leaves it at 0, the next
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             // 30 calls use the cached answer and the 31st recounts.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             int i = FdLimitState.checkCount;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             FdLimitState.checkCount = i + 1;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             // Uses uptime, which does not advance during deep sleep, so the 30 000 ms window
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             // counts only awake time.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             if (i >= 30 || SystemClock.uptimeMillis() > FdLimitState.lastCheckMillis + 30000) {
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 FdLimitState.checkCount = 0;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 FdLimitState.lastCheckMillis = SystemClock.uptimeMillis();
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 // Counting entries in the directory, not opening them; an unreadable directory
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 // yields null.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 String[] list = FdLimitState.fdDirectory.list();
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 if (list == null) {
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                     // A null listing is treated as zero entries, which counts as below the limit.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                     list = new String[0];
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 }
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 // Below means fewer than 800 entries; exactly 800 already counts as over the
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 // limit.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |                 FdLimitState.belowLimit = list.length < 800;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             }
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             // Read inside the lock so the flag and the counters stay consistent between threads.
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |             z = FdLimitState.belowLimit;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |         }
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |         return z;
// pending: data (coil's file-descriptor counter copy; coil3 serves it; nothing calls it) |     }
// pending: data (blank line of the copies) | 
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |     @Override
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |     public Object convert(Object obj) {
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |         // Only a cast: a non-ResponseBody argument throws ClassCastException, and null passes
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |         // through.
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |         return (ResponseBody) obj;
// pending: data (retrofit converter copy; retrofit serves it; nothing calls it) |     }
// pending: data (blank line of the copies) | 
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |     @Override
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |     public boolean reset(Object obj) {
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         // Clears the links so the entry holds no payload or successor, and marks it with state 1
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         // for reuse.
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         ChunkEntry chunkEntry = (ChunkEntry) obj;
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         chunkEntry.payload = null;
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         chunkEntry.next = null;
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         chunkEntry.state = 1;
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         // Always returns false, whatever the entry held.
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |         return false;
// pending: data (pool copy; ChunkEntry declared nowhere; nothing calls it) |     }
// pending: data (blank line of the copies) | 
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |     @Override
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |     public boolean hasBothLimitsAboveHundred(Size2 size2) {
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         Dimension2 dimension2 = size2.width;
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         // A dimension that is not a pixel size counts as Integer.MAX_VALUE, so an unbounded side
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         // always passes the check.
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         int iIntValue = dimension2 instanceof PixelSize ? ((PixelSize) dimension2).px : Integer.MAX_VALUE;
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         // Both sides must be strictly above 100: 200 by 50 fails, 101 by 101 passes, 100 by
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         // anything fails.
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         if (iIntValue > 100) {
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |             Dimension2 dimension22 = size2.height;
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |             if ((dimension22 instanceof PixelSize ? ((PixelSize) dimension22).px : Integer.MAX_VALUE) > 100) {
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |                 return true;
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |             }
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         }
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |         return false;
// pending: data (coil size check copy; Size2/Dimension2 are coil3 Size; nothing calls it) |     }
// pending: data (blank line of the copies) | 
// pending: data (encoder copy; nothing calls it) |     @Override
// pending: data (encoder copy; nothing calls it) |     public Object apply(Object obj) {
// pending: data (encoder copy; nothing calls it) |         // Only a cast: anything other than a byte array throws ClassCastException.
// pending: data (encoder copy; nothing calls it) |         return (byte[]) obj;
// pending: data (encoder copy; nothing calls it) |     }
// pending: data (blank line of the copies) | 
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |     @Override
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |     public boolean matches(ResultInfo resultInfo, JSONObject jSONObject) {
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |         // The JSON argument is not read; both branches give the same answer, true only when there
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |         // is no result.
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |         switch (this.kind) {
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |             case 14:
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |                 return !resultInfo.hasResult();
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |             default:
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |                 return !resultInfo.hasResult();
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |         }
// pending: data (JsonConditionMatcher copy; nothing builds kind 14) |     }

    public void generateKeyPair() {
        try {
            // Unlocked fast path: once a key exists, later calls return without taking the lock.
            if (publicKey != null) {
                return;
            }
            synchronized (ConscryptTlsHelper.class) {
                // Checked again under the lock so two threads that both passed the fast path do
                // not generate two pairs.
                if (publicKey == null) {
                    // The algorithm name comes from configuration; an unknown name throws here and
                    // is rethrown unchanged below.
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance((String) AdConstants.keyAlgorithm.getValue());
                    // Fixes the key size at 2048 bits.
                    keyPairGenerator.initialize(2048);
                    KeyPair keyPairGenerateKeyPair = keyPairGenerator.generateKeyPair();
                    // Public and private parts are encoded with the same default settings so both
                    // strings decode the same way.
                    byte[] publicBytes = keyPairGenerateKeyPair.getPublic().getEncoded();
                    byte[] privateBytes = keyPairGenerateKeyPair.getPrivate().getEncoded();
                    privateKey = Base64.Default.encode(privateBytes, 0, privateBytes.length);
                    publicKey = Base64.Default.encode(publicBytes, 0, publicBytes.length);
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked exceptions included, without
            // declaring them.
            throw sneakyThrow(th);
        }
    }

// pending: data (ValueProvider copy; nothing reads it) |     @Override
// pending: data (ValueProvider copy; nothing reads it) |     public Object getValue() {
// pending: data (ValueProvider copy; nothing reads it) |         // A new empty list on every call; no two callers share one.
// pending: data (ValueProvider copy; nothing reads it) |         return new LinkedList();
// pending: data (ValueProvider copy; nothing reads it) |     }

    static {
        // Six shared instances with kinds 1 to 6, created once when the class is initialised.
        ConscryptTlsHelper conscryptTlsHelper = new ConscryptTlsHelper(1);
        KIND_ONE = conscryptTlsHelper;
        ConscryptTlsHelper conscryptTlsHelper2 = new ConscryptTlsHelper(2);
        KIND_TWO = conscryptTlsHelper2;
        ConscryptTlsHelper conscryptTlsHelper3 = new ConscryptTlsHelper(3);
        KIND_THREE = conscryptTlsHelper3;
        ConscryptTlsHelper conscryptTlsHelper4 = new ConscryptTlsHelper(4);
        KIND_FOUR = conscryptTlsHelper4;
        ConscryptTlsHelper conscryptTlsHelper5 = new ConscryptTlsHelper(5);
        KIND_FIVE = conscryptTlsHelper5;
        ConscryptTlsHelper conscryptTlsHelper6 = new ConscryptTlsHelper(6);
        KIND_SIX = conscryptTlsHelper6;
    }

    public ConscryptTlsHelper(int i) {
        this.kind = i;
    }

// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |     public void registerAdapters(EncoderRegistry registry) {
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         // Each data class is paired with its own encoder singleton; the list registers each class
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         // once.
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent1.class, LogEvent1Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent2.class, LogEvent2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent3.class, LogEvent3Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(CacheKey2.class, CacheKey2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent5.class, LogEvent5Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(SegmentUtils.class, SegmentUtilsEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(Md5Hex.class, Md5HexEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent8.class, ThrowingBiConsumer6.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(SerializationFailure.class, SerializationFailureEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent10.class, LogEvent10Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent11.class, LogEvent11Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(Logger2.class, Logger2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(SourceBufferReader.class, DepthSixRegistrar.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent14.class, LogEvent14Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent15.class, LogEvent15Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(NetworkState.class, ClassChainRegistry.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(AppRegistry.class, AppRegistryEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent18.class, LogEvent18Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent19.class, FailingBiConsumerAlt.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent20.class, ExceptionRethrower.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent21.class, LogEvent21Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent22.class, LogEvent22Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent23.class, LogEvent23Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(li6.class, LogEvent24Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent25.class, LogEvent25Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ErrorLogger.class, ReflectionGuardConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(TaskStarter.class, TaskStarterEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ObjectEquality.class, ThrowingHandler5.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent29.class, LogEvent29Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent30.class, LogEvent30Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ZigZagCodec.class, ClassLiteralConsumerA.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent32.class, LogEvent32Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent33.class, LogEvent33Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LenientFormat.class, LenientFormatEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent35.class, LogEvent35Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent36.class, LogEvent36Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent37.class, LogEvent37Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent38.class, FailingBiConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent39.class, LogEvent39Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(Constants22.class, Constants22Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(AbstractSetHelper.class, AbstractSetHelperEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent42.class, LogEvent42Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent43.class, LogEvent43Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent44.class, LogEvent44Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent45.class, LogEvent45Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent46.class, ClassRelationRegistry.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent47.class, LogEvent47Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(f76.class, LogEvent48Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(JobUtilsKt.class, ThrowingAction.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent50.class, ThrowingBiConsumer12.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent51.class, LogEvent51Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent52.class, LogEvent52Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent53.class, LogEvent53Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent54.class, LogEvent54Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LazyFactory.class, LazyFactoryEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent56.class, LogEvent56Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent57.class, LogEvent57Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent58.class, ThrowingConsumer14.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent59.class, LogEvent59Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent60.class, LogEvent60Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent61.class, LogEvent61Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent62.class, ThrowingUnitAcceptor.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent63.class, LogEvent63Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ObjectEquality2.class, ObjectEquality2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent65.class, ThrowingConsumerDefault.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent66.class, LogEvent66Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(AdLogger.class, ThrowingHandlerHolder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ParameterAssert.class, ThrowingHandler3.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent69.class, ThrowingFailureHandler.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent70.class, LogEvent70Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent71.class, LogEvent71Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent72.class, LogEvent72Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(BitmapScaler.class, ThrowingBiConsumerA.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent74.class, NestedClassEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(qf5.class, LogEvent75Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(TrustManagerUtil.class, TrustManagerUtilEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent77.class, ThrowingConsumer.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent78.class, LogEvent78Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent79.class, LogEvent79Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent80.class, ErrorDeepSerializer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent81.class, LogEvent81Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent82.class, LogEvent82Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent83.class, LogEvent83Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent84.class, ThrowingAcceptor.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent85.class, LogEvent85Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent86.class, ExceptionThrower3.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent87.class, LogEvent87Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent88.class, DefaultTypeErrorHandler.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent89.class, LogEvent89Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent90.class, ThrowingBiConsumer8.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent91.class, LogEvent91Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent92.class, ThrowingEncoder.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent93.class, IllegalAccessHandler.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent94.class, LogEvent94Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent95.class, LogEvent95Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent96.class, ThrowingConsumer22.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent97.class, LogEvent97Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent98.class, LogEvent98Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(TextureUtil.class, ErrorThrowingHandler2.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent100.class, DefaultThrowingHandler.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(FlagDefaults.class, ErrorThrower2.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(z96.class, LogEvent102Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent103.class, LogEvent103Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent104.class, LogEvent104Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(SerializerFactory2.class, ThrowingHandlerA.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent106.class, LogEvent106Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent107.class, DefaultNestedRegistrationAction.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent108.class, NestedThrowingBiConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent109.class, LogEvent109Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(z66.class, LogEvent110Encoder.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(b96.class, LogEvent111Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(y86.class, LogEvent112Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent113.class, LogEvent113Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(jh6.class, ErrorRegistrar.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent115.class, ExceptionRethrowingCallback.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent116.class, LogEvent116Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent117.class, LogEvent117Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent118.class, LogEvent118Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(Constants5.class, Constants5Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(XmpNodeUtils.class, ErrorThrowingHandler4.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent121.class, ThrowingConsumer6.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(PluginInstaller.class, ThrowingBiConsumer5.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ImmutableLists.class, ImmutableListsEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(PackageChecker.class, SequenceThrowingConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent125.class, DefaultFallbackErrorHandler.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent126.class, LogEvent126Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent127.class, ThrowingProcessorTwo.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent128.class, FailingConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(OAuthResultIntent.class, OAuthResultIntentEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent130.class, LogEvent130Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(MathUtils3.class, MathUtils3Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ArrayChecks.class, ThrowingBiConsumer11.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(PlaybackFlags.class, PlaybackFlagsEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent134.class, ErrorNestedSerializer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent135.class, StrictBiConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent136.class, ErrorThrowingHandlerB.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent137.class, LogEvent137Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(GpsTimeParser.class, GpsTimeParserEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(FlagHolder.class, ThrowingHandler12.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent140.class, LogEvent140Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent141.class, ThrowingConsumer23.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent142.class, LogEvent142Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent143.class, LogEvent143Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent144.class, LogEvent144Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ThreadLocalFactory.class, ThreadLocalFactoryEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent146.class, LogEvent146Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(AdLogger2.class, ChainedThrowingConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ObjectWrapperUtil.class, SingleLevelRegistrar.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent149.class, LogEvent149Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(AtomicCacheUtil.class, AtomicCacheUtilEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(PlaybackDefaults.class, PlaybackDefaultsEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent152.class, ThrowingObserver.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(vg6.class, LogEvent153Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent154.class, ExceptionRethrowingAction.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent155.class, LogEvent155Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent156.class, LogEvent156Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(NetworkUtils.class, ThrowingConsumerAlt.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent158.class, LogEvent158Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent159.class, ThrowingBiConsumer3.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent160.class, LogEvent160Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent161.class, ClassWrapperChainShort.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent162.class, LogEvent162Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent163.class, LogEvent163Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent164.class, LogEvent164Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent165.class, LogEvent165Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent166.class, LogEvent166Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent167.class, ThrowingConsumer12.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(FilterChainKt.class, FilterChainKtEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent169.class, DefaultSimpleRegistrationAction.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent170.class, ThrowingConsumer11.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent171.class, ThrowingHandler8.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent172.class, StrictBiConsumer2.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(qe5.class, ThrowingBiConsumerB.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent174.class, LogEvent174Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(PcFactory.class, PcFactoryEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent176.class, ExceptionRethrowingConsumer.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent177.class, LogEvent177Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ContextHolder2.class, ClassRegistrar2.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(Preconditions2.class, Preconditions2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent180.class, ThrowingHandlerC.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ComparatorMatch.class, ComparatorMatchEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent182.class, ThrowingHandlerB.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent183.class, LogEvent183Encoder.instance);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(SizeFactory.class, ClassListRegistry.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LongConverter.class, LongConverterEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(NetworkUtils2.class, NetworkUtils2Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(MethodResult.class, MethodResultEncoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(HttpCandidateSelector.class, ErrorBiConsumerLazyClass.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent189.class, LogEvent189Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent190.class, ClassDelegateRegistry.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent191.class, DefaultRegistrationAction.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent192.class, LogEvent192Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent193.class, LogEvent193Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent194.class, LogEvent194Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent195.class, LogEvent195Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent196.class, LogEvent196Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent197.class, LogEvent197Encoder.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent198.class, ThrowingConsumer2.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(LogEvent199.class, SingleThrowingBiConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |         registry.register(ListeningExecutorAdapters.class, ObjectSetupConsumer.INSTANCE);
// pending: data (firebase-encoders/datatransport log-event registry; LogEventN and encoders declared nowhere; nothing calls it) |     }

    @Override
    public String toString() {
        // Kinds 16 and 18 return fixed text; every other kind falls back to the identity-based
        // default.
        switch (this.kind) {
            case 16:
                return "SharingStarted.Eagerly";
            case 18:
                return "Adobe XMP Core 5.1.0-jc003";
            default:
                return super.toString();
        }
    }

    /**
     * The generic cast is erased, so the throwable escapes as-is; the return type lets callers
     * write throw sneakyThrow(...) to end a block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
