package unnamed;

import android.os.SystemClock;

import androidx.navigation3.runtime.NavMetadataKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.LinkedList;

import javax.net.ssl.SSLSocket;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.conscrypt.Conscrypt;
import org.json.JSONObject;

/**
 * One class backs many small interfaces; each method ignores kind except matches and toString, so
 * instances differ only in those two.
 */
public final class ConscryptTlsHelper implements JsonAdapterBase, NavMetadataKey, BodyConverter, ValueProvider, SizeCheck, FdLimitCheck, JsonConditionMatcher, PoolResetter, ProtoInfoFactory, SocketAdapterFactory {
    /**
     * Created lazily by getInstance with kind 0; stays null until that method has run, and
     * getInstance returns nothing, so callers read this field afterwards.
     */
    public static ConscryptTlsHelper instance;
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
    public static String publicKey;
    public final int kind;

    // Collects the configured header values around the given value and joins them with 'ç'.
    public static String hashHeaders(String str, Headers headers) {
        // Twelve slots: ten header values, then the caller's value at index 10, then one more
        // header value, so the joined order is fixed.
        String[] parts = new String[12];
        // Every header name is this shared prefix plus one suffix; changing the prefix changes all
        // twelve lookups.
        String str2 = FloatHashUtils.concat((String) AdConstants.headerPrefixStart.getValue(), (String) AdConstants.headerPrefixEnd.getValue());
        String str3 = (String) AdConstants.headerSuffix0.getValue();
        parts[0] = getHeaderValue(str2 + str3, headers);
        String str4 = (String) AdConstants.headerSuffix1.getValue();
        parts[1] = getHeaderValue(str2 + str4, headers);
        String str5 = (String) AdConstants.headerSuffix2.getValue();
        parts[2] = getHeaderValue(str2 + str5, headers);
        String str6 = (String) AdConstants.headerSuffix3.getValue();
        parts[3] = getHeaderValue(str2 + str6, headers);
        String str7 = (String) AdConstants.headerSuffix4.getValue();
        parts[4] = getHeaderValue(str2 + str7, headers);
        String str8 = (String) AdConstants.headerSuffix5.getValue();
        parts[5] = getHeaderValue(str2 + str8, headers);
        String str9 = (String) AdConstants.headerSuffix6.getValue();
        parts[6] = getHeaderValue(str2 + str9, headers);
        String str10 = (String) AdConstants.headerSuffix7.getValue();
        parts[7] = getHeaderValue(str2 + str10, headers);
        String str11 = (String) AdConstants.headerSuffix8.getValue();
        parts[8] = getHeaderValue(str2 + str11, headers);
        String str12 = (String) AdConstants.headerSuffix9.getValue();
        parts[9] = getHeaderValue(str2 + str12, headers);
        // Slot 10 is taken from the argument rather than from a header, so it is never looked up.
        parts[10] = str;
        String str13 = (String) AdConstants.headerSuffixLast.getValue();
        parts[11] = getHeaderValue(str2 + str13, headers);
        // Joins all twelve slots in array order with 'ç' between them, giving eleven separators
        // for twelve parts.
        return df0.U((Iterable) CollectionUtils2.toList(parts), "ç", null, null, 0, null, 62);
    }

    /**
     * Synchronized so concurrent first calls create only one kind-0 instance; later calls leave
     * the existing one in place.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new ConscryptTlsHelper(0);
        }
    }

    /**
     * Looks the name up in the headers; a missing header is reported, and if the reporter returns,
     * null is returned and ends up in the joined slot.
     */
    public static String getHeaderValue(String str, Headers headers) {
        String str2 = headers.get(str);
        if (str2 != null) {
            return str2;
        }
        IllegalStateReporter.reportNullValue("Required value was null.");
        return null;
    }

    @Override
    public boolean isConscryptSupported(SSLSocket sSLSocket) {
        // Conscrypt.isConscrypt is only reached when the adapter reports support, because && stops
        // at the first false.
        return ConscryptAdapter.isSupported && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public TlsSocketAdapter newSocketAdapter(SSLSocket sSLSocket) {
        // The socket argument is not used; every call builds a fresh adapter.
        return new ConscryptAdapter();
    }

    @Override
    public ProtoMessageInfo unsupported(Class cls) {
        // Never meant to run: supportsType always answers false, so callers that check first do
        // not get here.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsType(Class cls) {
        // Always false, for every class including null.
        return false;
    }

    // Re-counts the directory entries at most every 30 calls or every 30 seconds.
    @Override
    public boolean isUnderFileLimit() {
        boolean z;
        synchronized (FdLimitState.LOCK) {
            // The count is read before the increment, so after a recount leaves it at 0, the next
            // 30 calls use the cached answer and the 31st recounts.
            int i = FdLimitState.checkCount;
            FdLimitState.checkCount = i + 1;
            // Uses uptime, which does not advance during deep sleep, so the 30 000 ms window
            // counts only awake time.
            if (i >= 30 || SystemClock.uptimeMillis() > FdLimitState.lastCheckMillis + 30000) {
                FdLimitState.checkCount = 0;
                FdLimitState.lastCheckMillis = SystemClock.uptimeMillis();
                // Counting entries in the directory, not opening them; an unreadable directory
                // yields null.
                String[] list = FdLimitState.fdDirectory.list();
                if (list == null) {
                    // A null listing is treated as zero entries, which counts as below the limit.
                    list = new String[0];
                }
                // Below means fewer than 800 entries; exactly 800 already counts as over the
                // limit.
                FdLimitState.belowLimit = list.length < 800;
            }
            // Read inside the lock so the flag and the counters stay consistent between threads.
            z = FdLimitState.belowLimit;
        }
        return z;
    }

    @Override
    public Object convert(Object obj) {
        // Only a cast: a non-ResponseBody argument throws ClassCastException, and null passes
        // through.
        return (ResponseBody) obj;
    }

    @Override
    public boolean reset(Object obj) {
        // Clears the links so the entry holds no payload or successor, and marks it with state 1
        // for reuse.
        ChunkEntry chunkEntry = (ChunkEntry) obj;
        chunkEntry.payload = null;
        chunkEntry.next = null;
        chunkEntry.state = 1;
        // Always returns false, whatever the entry held.
        return false;
    }

    @Override
    public boolean hasBothLimitsAboveHundred(Size2 size2) {
        Dimension2 dimension2 = size2.width;
        // A dimension that is not a pixel size counts as Integer.MAX_VALUE, so an unbounded side
        // always passes the check.
        int iIntValue = dimension2 instanceof PixelSize ? ((PixelSize) dimension2).px : Integer.MAX_VALUE;
        // Both sides must be strictly above 100: 200 by 50 fails, 101 by 101 passes, 100 by
        // anything fails.
        if (iIntValue > 100) {
            Dimension2 dimension22 = size2.height;
            if ((dimension22 instanceof PixelSize ? ((PixelSize) dimension22).px : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object apply(Object obj) {
        // Only a cast: anything other than a byte array throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public boolean matches(ResultInfo resultInfo, JSONObject jSONObject) {
        // The JSON argument is not read; both branches give the same answer, true only when there
        // is no result.
        switch (this.kind) {
            case 14:
                return !resultInfo.hasResult();
            default:
                return !resultInfo.hasResult();
        }
    }

    public void generateKeyPair() {
        try {
            // Unlocked fast path: once a key exists, later calls return without taking the lock.
            if (publicKey != null) {
                return;
            }
            synchronized (this) {
                // Checked again under the lock so two threads that both passed the fast path do
                // not generate two pairs.
                if (publicKey == null) {
                    // The algorithm name comes from configuration; an unknown name throws here and
                    // is rethrown unchanged below.
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance((String) AdConstants.keyAlgorithm.getValue());
                    // Fixes the key size at 2048 bits.
                    keyPairGenerator.initialize(2048);
                    KeyPair keyPairGenerateKeyPair = keyPairGenerator.generateKeyPair();
                    BooleanPairConfig booleanPairConfig = BaseFlags.DEFAULT;
                    // Public and private parts are encoded with the same default settings so both
                    // strings decode the same way.
                    publicKey = BaseFlags.encode(booleanPairConfig, keyPairGenerateKeyPair.getPublic().getEncoded());
                    privateKey = BaseFlags.encode(booleanPairConfig, keyPairGenerateKeyPair.getPrivate().getEncoded());
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, checked exceptions included, without
            // declaring them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object getValue() {
        // A new empty list on every call; no two callers share one.
        return new LinkedList();
    }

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

    public void registerAdapters(EncoderRegistry registry) {
        // Each data class is paired with its own encoder singleton; the list registers each class
        // once.
        registry.register(LogEvent1.class, LogEvent1Encoder.INSTANCE);
        registry.register(LogEvent2.class, LogEvent2Encoder.INSTANCE);
        registry.register(LogEvent3.class, LogEvent3Encoder.INSTANCE);
        registry.register(CacheKey2.class, CacheKey2Encoder.INSTANCE);
        registry.register(LogEvent5.class, LogEvent5Encoder.INSTANCE);
        registry.register(SegmentUtils.class, SegmentUtilsEncoder.INSTANCE);
        registry.register(Md5Hex.class, Md5HexEncoder.INSTANCE);
        registry.register(LogEvent8.class, ThrowingBiConsumer6.INSTANCE);
        registry.register(SerializationFailure.class, SerializationFailureEncoder.INSTANCE);
        registry.register(LogEvent10.class, LogEvent10Encoder.INSTANCE);
        registry.register(LogEvent11.class, LogEvent11Encoder.INSTANCE);
        registry.register(Logger2.class, Logger2Encoder.INSTANCE);
        registry.register(SourceBufferReader.class, DepthSixRegistrar.INSTANCE);
        registry.register(LogEvent14.class, LogEvent14Encoder.INSTANCE);
        registry.register(LogEvent15.class, LogEvent15Encoder.INSTANCE);
        registry.register(NetworkState.class, ClassChainRegistry.instance);
        registry.register(AppRegistry.class, AppRegistryEncoder.INSTANCE);
        registry.register(LogEvent18.class, LogEvent18Encoder.INSTANCE);
        registry.register(LogEvent19.class, FailingBiConsumerAlt.INSTANCE);
        registry.register(LogEvent20.class, ExceptionRethrower.instance);
        registry.register(LogEvent21.class, LogEvent21Encoder.INSTANCE);
        registry.register(LogEvent22.class, LogEvent22Encoder.INSTANCE);
        registry.register(LogEvent23.class, LogEvent23Encoder.INSTANCE);
        registry.register(li6.class, LogEvent24Encoder.INSTANCE);
        registry.register(LogEvent25.class, LogEvent25Encoder.INSTANCE);
        registry.register(ErrorLogger.class, ReflectionGuardConsumer.INSTANCE);
        registry.register(TaskStarter.class, TaskStarterEncoder.INSTANCE);
        registry.register(ObjectEquality.class, ThrowingHandler5.INSTANCE);
        registry.register(LogEvent29.class, LogEvent29Encoder.INSTANCE);
        registry.register(LogEvent30.class, LogEvent30Encoder.INSTANCE);
        registry.register(ZigZagCodec.class, ClassLiteralConsumerA.INSTANCE);
        registry.register(LogEvent32.class, LogEvent32Encoder.INSTANCE);
        registry.register(LogEvent33.class, LogEvent33Encoder.INSTANCE);
        registry.register(LenientFormat.class, LenientFormatEncoder.INSTANCE);
        registry.register(LogEvent35.class, LogEvent35Encoder.INSTANCE);
        registry.register(LogEvent36.class, LogEvent36Encoder.INSTANCE);
        registry.register(LogEvent37.class, LogEvent37Encoder.INSTANCE);
        registry.register(LogEvent38.class, FailingBiConsumer.INSTANCE);
        registry.register(LogEvent39.class, LogEvent39Encoder.INSTANCE);
        registry.register(Constants22.class, Constants22Encoder.INSTANCE);
        registry.register(AbstractSetHelper.class, AbstractSetHelperEncoder.INSTANCE);
        registry.register(LogEvent42.class, LogEvent42Encoder.INSTANCE);
        registry.register(LogEvent43.class, LogEvent43Encoder.INSTANCE);
        registry.register(LogEvent44.class, LogEvent44Encoder.INSTANCE);
        registry.register(LogEvent45.class, LogEvent45Encoder.INSTANCE);
        registry.register(LogEvent46.class, ClassRelationRegistry.INSTANCE);
        registry.register(LogEvent47.class, LogEvent47Encoder.INSTANCE);
        registry.register(f76.class, LogEvent48Encoder.INSTANCE);
        registry.register(JobUtilsKt.class, ThrowingAction.INSTANCE);
        registry.register(LogEvent50.class, ThrowingBiConsumer12.INSTANCE);
        registry.register(LogEvent51.class, LogEvent51Encoder.INSTANCE);
        registry.register(LogEvent52.class, LogEvent52Encoder.INSTANCE);
        registry.register(LogEvent53.class, LogEvent53Encoder.INSTANCE);
        registry.register(LogEvent54.class, LogEvent54Encoder.INSTANCE);
        registry.register(LazyFactory.class, LazyFactoryEncoder.INSTANCE);
        registry.register(LogEvent56.class, LogEvent56Encoder.INSTANCE);
        registry.register(LogEvent57.class, LogEvent57Encoder.INSTANCE);
        registry.register(LogEvent58.class, ThrowingConsumer14.INSTANCE);
        registry.register(LogEvent59.class, LogEvent59Encoder.INSTANCE);
        registry.register(LogEvent60.class, LogEvent60Encoder.INSTANCE);
        registry.register(LogEvent61.class, LogEvent61Encoder.INSTANCE);
        registry.register(LogEvent62.class, ThrowingUnitAcceptor.INSTANCE);
        registry.register(LogEvent63.class, LogEvent63Encoder.INSTANCE);
        registry.register(ObjectEquality2.class, ObjectEquality2Encoder.INSTANCE);
        registry.register(LogEvent65.class, ThrowingConsumerDefault.instance);
        registry.register(LogEvent66.class, LogEvent66Encoder.INSTANCE);
        registry.register(AdLogger.class, ThrowingHandlerHolder.INSTANCE);
        registry.register(ParameterAssert.class, ThrowingHandler3.INSTANCE);
        registry.register(LogEvent69.class, ThrowingFailureHandler.instance);
        registry.register(LogEvent70.class, LogEvent70Encoder.INSTANCE);
        registry.register(LogEvent71.class, LogEvent71Encoder.INSTANCE);
        registry.register(LogEvent72.class, LogEvent72Encoder.INSTANCE);
        registry.register(BitmapScaler.class, ThrowingBiConsumerA.INSTANCE);
        registry.register(LogEvent74.class, NestedClassEncoder.INSTANCE);
        registry.register(qf5.class, LogEvent75Encoder.INSTANCE);
        registry.register(TrustManagerUtil.class, TrustManagerUtilEncoder.INSTANCE);
        registry.register(LogEvent77.class, ThrowingConsumer.instance);
        registry.register(LogEvent78.class, LogEvent78Encoder.INSTANCE);
        registry.register(LogEvent79.class, LogEvent79Encoder.INSTANCE);
        registry.register(LogEvent80.class, ErrorDeepSerializer.INSTANCE);
        registry.register(LogEvent81.class, LogEvent81Encoder.INSTANCE);
        registry.register(LogEvent82.class, LogEvent82Encoder.INSTANCE);
        registry.register(LogEvent83.class, LogEvent83Encoder.INSTANCE);
        registry.register(LogEvent84.class, ThrowingAcceptor.INSTANCE);
        registry.register(LogEvent85.class, LogEvent85Encoder.INSTANCE);
        registry.register(LogEvent86.class, ExceptionThrower3.INSTANCE);
        registry.register(LogEvent87.class, LogEvent87Encoder.INSTANCE);
        registry.register(LogEvent88.class, DefaultTypeErrorHandler.INSTANCE);
        registry.register(LogEvent89.class, LogEvent89Encoder.INSTANCE);
        registry.register(LogEvent90.class, ThrowingBiConsumer8.INSTANCE);
        registry.register(LogEvent91.class, LogEvent91Encoder.INSTANCE);
        registry.register(LogEvent92.class, ThrowingEncoder.instance);
        registry.register(LogEvent93.class, IllegalAccessHandler.instance);
        registry.register(LogEvent94.class, LogEvent94Encoder.INSTANCE);
        registry.register(LogEvent95.class, LogEvent95Encoder.INSTANCE);
        registry.register(LogEvent96.class, ThrowingConsumer22.INSTANCE);
        registry.register(LogEvent97.class, LogEvent97Encoder.INSTANCE);
        registry.register(LogEvent98.class, LogEvent98Encoder.INSTANCE);
        registry.register(TextureUtil.class, ErrorThrowingHandler2.INSTANCE);
        registry.register(LogEvent100.class, DefaultThrowingHandler.instance);
        registry.register(FlagDefaults.class, ErrorThrower2.INSTANCE);
        registry.register(z96.class, LogEvent102Encoder.INSTANCE);
        registry.register(LogEvent103.class, LogEvent103Encoder.INSTANCE);
        registry.register(LogEvent104.class, LogEvent104Encoder.INSTANCE);
        registry.register(SerializerFactory2.class, ThrowingHandlerA.INSTANCE);
        registry.register(LogEvent106.class, LogEvent106Encoder.INSTANCE);
        registry.register(LogEvent107.class, DefaultNestedRegistrationAction.INSTANCE);
        registry.register(LogEvent108.class, NestedThrowingBiConsumer.INSTANCE);
        registry.register(LogEvent109.class, LogEvent109Encoder.INSTANCE);
        registry.register(z66.class, LogEvent110Encoder.instance);
        registry.register(b96.class, LogEvent111Encoder.INSTANCE);
        registry.register(y86.class, LogEvent112Encoder.INSTANCE);
        registry.register(LogEvent113.class, LogEvent113Encoder.INSTANCE);
        registry.register(jh6.class, ErrorRegistrar.instance);
        registry.register(LogEvent115.class, ExceptionRethrowingCallback.instance);
        registry.register(LogEvent116.class, LogEvent116Encoder.INSTANCE);
        registry.register(LogEvent117.class, LogEvent117Encoder.INSTANCE);
        registry.register(LogEvent118.class, LogEvent118Encoder.INSTANCE);
        registry.register(Constants5.class, Constants5Encoder.INSTANCE);
        registry.register(XmpNodeUtils.class, ErrorThrowingHandler4.INSTANCE);
        registry.register(LogEvent121.class, ThrowingConsumer6.INSTANCE);
        registry.register(PluginInstaller.class, ThrowingBiConsumer5.INSTANCE);
        registry.register(ImmutableLists.class, ImmutableListsEncoder.INSTANCE);
        registry.register(PackageChecker.class, SequenceThrowingConsumer.INSTANCE);
        registry.register(LogEvent125.class, DefaultFallbackErrorHandler.INSTANCE);
        registry.register(LogEvent126.class, LogEvent126Encoder.INSTANCE);
        registry.register(LogEvent127.class, ThrowingProcessorTwo.INSTANCE);
        registry.register(LogEvent128.class, FailingConsumer.INSTANCE);
        registry.register(OAuthResultIntent.class, OAuthResultIntentEncoder.INSTANCE);
        registry.register(LogEvent130.class, LogEvent130Encoder.INSTANCE);
        registry.register(MathUtils3.class, MathUtils3Encoder.INSTANCE);
        registry.register(ArrayChecks.class, ThrowingBiConsumer11.INSTANCE);
        registry.register(PlaybackFlags.class, PlaybackFlagsEncoder.INSTANCE);
        registry.register(LogEvent134.class, ErrorNestedSerializer.INSTANCE);
        registry.register(LogEvent135.class, StrictBiConsumer.INSTANCE);
        registry.register(LogEvent136.class, ErrorThrowingHandlerB.INSTANCE);
        registry.register(LogEvent137.class, LogEvent137Encoder.INSTANCE);
        registry.register(GpsTimeParser.class, GpsTimeParserEncoder.INSTANCE);
        registry.register(FlagHolder.class, ThrowingHandler12.INSTANCE);
        registry.register(LogEvent140.class, LogEvent140Encoder.INSTANCE);
        registry.register(LogEvent141.class, ThrowingConsumer23.INSTANCE);
        registry.register(LogEvent142.class, LogEvent142Encoder.INSTANCE);
        registry.register(LogEvent143.class, LogEvent143Encoder.INSTANCE);
        registry.register(LogEvent144.class, LogEvent144Encoder.INSTANCE);
        registry.register(ThreadLocalFactory.class, ThreadLocalFactoryEncoder.INSTANCE);
        registry.register(LogEvent146.class, LogEvent146Encoder.INSTANCE);
        registry.register(AdLogger2.class, ChainedThrowingConsumer.INSTANCE);
        registry.register(ObjectWrapperUtil.class, SingleLevelRegistrar.INSTANCE);
        registry.register(LogEvent149.class, LogEvent149Encoder.INSTANCE);
        registry.register(AtomicCacheUtil.class, AtomicCacheUtilEncoder.INSTANCE);
        registry.register(PlaybackDefaults.class, PlaybackDefaultsEncoder.INSTANCE);
        registry.register(LogEvent152.class, ThrowingObserver.INSTANCE);
        registry.register(vg6.class, LogEvent153Encoder.INSTANCE);
        registry.register(LogEvent154.class, ExceptionRethrowingAction.instance);
        registry.register(LogEvent155.class, LogEvent155Encoder.INSTANCE);
        registry.register(LogEvent156.class, LogEvent156Encoder.INSTANCE);
        registry.register(NetworkUtils.class, ThrowingConsumerAlt.instance);
        registry.register(LogEvent158.class, LogEvent158Encoder.INSTANCE);
        registry.register(LogEvent159.class, ThrowingBiConsumer3.INSTANCE);
        registry.register(LogEvent160.class, LogEvent160Encoder.INSTANCE);
        registry.register(LogEvent161.class, ClassWrapperChainShort.INSTANCE);
        registry.register(LogEvent162.class, LogEvent162Encoder.INSTANCE);
        registry.register(LogEvent163.class, LogEvent163Encoder.INSTANCE);
        registry.register(LogEvent164.class, LogEvent164Encoder.INSTANCE);
        registry.register(LogEvent165.class, LogEvent165Encoder.INSTANCE);
        registry.register(LogEvent166.class, LogEvent166Encoder.INSTANCE);
        registry.register(LogEvent167.class, ThrowingConsumer12.INSTANCE);
        registry.register(FilterChainKt.class, FilterChainKtEncoder.INSTANCE);
        registry.register(LogEvent169.class, DefaultSimpleRegistrationAction.INSTANCE);
        registry.register(LogEvent170.class, ThrowingConsumer11.INSTANCE);
        registry.register(LogEvent171.class, ThrowingHandler8.instance);
        registry.register(LogEvent172.class, StrictBiConsumer2.INSTANCE);
        registry.register(qe5.class, ThrowingBiConsumerB.INSTANCE);
        registry.register(LogEvent174.class, LogEvent174Encoder.INSTANCE);
        registry.register(PcFactory.class, PcFactoryEncoder.INSTANCE);
        registry.register(LogEvent176.class, ExceptionRethrowingConsumer.instance);
        registry.register(LogEvent177.class, LogEvent177Encoder.INSTANCE);
        registry.register(ContextHolder2.class, ClassRegistrar2.instance);
        registry.register(Preconditions2.class, Preconditions2Encoder.INSTANCE);
        registry.register(LogEvent180.class, ThrowingHandlerC.INSTANCE);
        registry.register(ComparatorMatch.class, ComparatorMatchEncoder.INSTANCE);
        registry.register(LogEvent182.class, ThrowingHandlerB.INSTANCE);
        registry.register(LogEvent183.class, LogEvent183Encoder.instance);
        registry.register(SizeFactory.class, ClassListRegistry.INSTANCE);
        registry.register(LongConverter.class, LongConverterEncoder.INSTANCE);
        registry.register(NetworkUtils2.class, NetworkUtils2Encoder.INSTANCE);
        registry.register(MethodResult.class, MethodResultEncoder.INSTANCE);
        registry.register(HttpCandidateSelector.class, ErrorBiConsumerLazyClass.INSTANCE);
        registry.register(LogEvent189.class, LogEvent189Encoder.INSTANCE);
        registry.register(LogEvent190.class, ClassDelegateRegistry.INSTANCE);
        registry.register(LogEvent191.class, DefaultRegistrationAction.INSTANCE);
        registry.register(LogEvent192.class, LogEvent192Encoder.INSTANCE);
        registry.register(LogEvent193.class, LogEvent193Encoder.INSTANCE);
        registry.register(LogEvent194.class, LogEvent194Encoder.INSTANCE);
        registry.register(LogEvent195.class, LogEvent195Encoder.INSTANCE);
        registry.register(LogEvent196.class, LogEvent196Encoder.INSTANCE);
        registry.register(LogEvent197.class, LogEvent197Encoder.INSTANCE);
        registry.register(LogEvent198.class, ThrowingConsumer2.INSTANCE);
        registry.register(LogEvent199.class, SingleThrowingBiConsumer.INSTANCE);
        registry.register(ListeningExecutorAdapters.class, ObjectSetupConsumer.INSTANCE);
    }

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
