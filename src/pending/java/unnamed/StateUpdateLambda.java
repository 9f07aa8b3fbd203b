/*
 * Suspend lambda with two bodies, picked by the constructor used. Variant 0 runs app and device
 * integrity checks against a context and publishes a Boolean into a MutableStateFlow. Variant 1
 * publishes a DetailUiState built from a list into a view model's state flow. Neither body
 * suspends, so invoke finishes the work before returning Unit. Both bodies write through a
 * compareAndSet loop.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda extends SuspendLambda implements Function2 {
    public final int variant;
    /**
     * Holds the Context in variant 0. In variant 1 it holds the list passed to create and stays
     * null on the constructed instance.
     */
    public Object argument;
    /**
     * A MutableStateFlow in variant 0 and a StateViewModel in variant 1.
     */
    public final Object target;

    public StateUpdateLambda(Context context, MutableStateFlow stateFlow, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.argument = context;
        this.target = stateFlow;
    }

    public StateUpdateLambda(StateViewModel stateViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = stateViewModel;
    }

    /**
     * Variant 0 ignores obj and copies the stored context and flow. Variant 1 keeps obj as the
     * list that invokeSuspend will publish.
     */
    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new StateUpdateLambda((Context) this.argument, (MutableStateFlow) this.target, continuation);
            default:
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda((StateViewModel) this.target, continuation);
                stateUpdateLambda.argument = obj;
                return stateUpdateLambda;
        }
    }

    /**
     * Each call builds a fresh instance through create and runs its body once with Unit as the
     * resumed value. Per-call arguments therefore never touch this instance.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((StateUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((StateUpdateLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0: {
                // Rethrows if the resumed value carries a failure; with Unit it returns normally.
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.argument;
                String constant = StringConstants.value;
                String fingerprint = "";
                // The expected package name comes from a fixed literal with line breaks removed.
                // If it is blank, the package check below is skipped.
                String expectedPackage = TextReplace.replace("36333666366432653639366436353665363436663665326536633735366436353636363936633664",
                        "\n", "");
                ListAccumulator builder = ListAccumulators.create();
                // Line breaks inside this literal are removed so its pieces join, and the result
                // goes twice through Codec.wrap. That value is the only entry in the sealed list
                // of accepted signing certificate hashes.
                builder.add(Codec.wrap(Codec.wrap(TextOps.replace("3334333733613339333933613333333433613434343333613434333833613436343333613434333733613\n33634323361333633373361343433363361343433363361333833323361333533353361343433383361\n33353433336134343436336134363330336134333335336133343331336133333336",
                        "\n", ""))));
                ListAccumulator allowedHashes = ListAccumulators.seal(builder);
                boolean noExpectedPackage = TextSearch.isBlank(expectedPackage);
                // Stays true unless the package, build, signing certificate and root checks all pass.
                boolean tampered = true;
                checks: {
                    // Two gates come first: the package name must match, unless none is set, and
                    // ApplicationInfo.FLAG_DEBUGGABLE (0x2) must be clear. Failing either leaves
                    // the result true and skips every later check.
                    if ((noExpectedPackage || Intrinsics.areEqual(context.getPackageName(), expectedPackage))
                            && (context.getApplicationInfo().flags & 2) == 0) {
                        String versionName = RenderEffectUtils.getVersionName(context);
                        // The version name must be exactly three dot-separated numbers, such as
                        // 1.2.3. A value like 1.2 or 1.2.3-beta fails and leaves the result true.
                        if (Pattern.compile("^\\d+\\.\\d+\\.\\d+$").matcher(versionName).matches()) {
                            String product = "";
                            try {
                                // Each Build field is read inside a try, so a failure leaves an
                                // empty string in its place rather than aborting the checks.
                                product = Build.PRODUCT;
                            } catch (Exception e) {}
                            int score;
                            // Scoring starts here: each Build field whose value matches any of its
                            // listed values typical of emulators adds one point. Product,
                            // manufacturer, brand, device, model, hardware and fingerprint give a
                            // total from 0 to 7.
                            if (!TextSearch.contains(product, "sdk", true) && !TextSearch.contains(product, "Andy", true)
                                    && !TextSearch.contains(product, "ttVM_Hdragon", true) && !TextSearch.contains(product, "google_sdk", true)
                                    && !TextSearch.contains(product, "Droid4X", true) && !TextSearch.contains(product, "nox", true)
                                    && !TextSearch.contains(product, "sdk_x86", true) && !TextSearch.contains(product, "sdk_google", true)
                                    && !TextSearch.contains(product, "vbox86p", true)) {
                                score = 0;
                            } else {
                                score = 1;
                            }
                            String manufacturer = "";
                            try {
                                manufacturer = Build.MANUFACTURER;
                            } catch (Exception e) {}
                            if (TextOps.isEqual(manufacturer, "unknown") || TextOps.isEqual(manufacturer, "Genymotion")
                                    || TextSearch.contains(manufacturer, "Andy", true)
                                    || (TextSearch.contains(manufacturer, "MIT", true) || TextSearch.contains(manufacturer, "nox", true)
                                    || TextSearch.contains(manufacturer, "TiantianVM", true))) {
                                score++;
                            }
                            String brand = "";
                            try {
                                brand = Build.BRAND;
                            } catch (Exception e) {}
                            // A brand match adds one point; otherwise total starts equal to score.
                            int total = !TextOps.isEqual(brand, "generic") && !TextOps.isEqual(brand, "generic_x86")
                                    && !TextOps.isEqual(brand, "TTVM")
                                    && !TextSearch.contains(brand, "Andy", true) ? score : score + 1;
                            String device = "";
                            try {
                                device = Build.DEVICE;
                            } catch (Exception e) {}
                            if (TextSearch.contains(device, "generic", true) || TextSearch.contains(device, "generic_x86", true)
                                    || TextSearch.contains(device, "Andy", true) || TextSearch.contains(device, "ttVM_Hdragon", true)
                                    || TextSearch.contains(device, "Droid4X", true) || TextSearch.contains(device, "nox", true)
                                    || TextSearch.contains(device, "generic_x86_64", true) || TextSearch.contains(device, "vbox86p", true)) {
                                total++;
                            }
                            String model = "";
                            try {
                                model = Build.MODEL;
                            } catch (Exception e) {}
                            if (TextOps.isEqual(model, "sdk") || TextOps.isEqual(model, "google_sdk")
                                    || TextSearch.contains(model, "Droid4X", true)
                                    || TextSearch.contains(model, "TiantianVM", true) || TextSearch.contains(model, "Andy", true)
                                    || model.equalsIgnoreCase("Android SDK built for x86_64")
                                    || model.equalsIgnoreCase("Android SDK built for x86")) {
                                total++;
                            }
                            String hardware = "";
                            try {
                                hardware = Build.HARDWARE;
                            } catch (Exception e) {}
                            if (TextOps.isEqual(hardware, "goldfish") || TextOps.isEqual(hardware, "vbox86")
                                    || TextSearch.contains(hardware, "nox", true)
                                    || TextSearch.contains(hardware, "ttVM_x86", true)) {
                                total++;
                            }
                            try {
                                fingerprint = Build.FINGERPRINT;
                            } catch (Exception e) {}
                            verdict: {
                                // The fingerprint point is added inline before the comparison, and
                                // a total of 4 or more fails. For example, product sdk_x86, brand
                                // generic_x86, device generic_x86 and hardware goldfish already
                                // give 4, with nothing else matching.
                                if ((TextSearch.contains(fingerprint, "generic", true)
                                        || TextSearch.contains(fingerprint, "generic/sdk/generic", true)
                                        || TextSearch.contains(fingerprint, "generic_x86/sdk_x86/generic_x86", true)
                                        || TextSearch.contains(fingerprint, "Andy", true)
                                        || TextSearch.contains(fingerprint, "ttVM_Hdragon", true)
                                        || TextSearch.contains(fingerprint, "generic_x86_64", true)
                                        || TextSearch.contains(fingerprint, "generic/google_sdk/generic", true)
                                        || TextSearch.contains(fingerprint, "vbox86p", true)
                                        || TextSearch.contains(fingerprint, "generic/vbox86p/vbox86p", true) ? total + 1 : total) <= 3) {
                                    // With no accepted hashes, the certificate check is skipped.
                                    if (!allowedHashes.isEmpty()) {
                                        Iterable hashes = (Iterable) RenderEffectUtils.getSigningCertHashes(context);
                                        // An empty set of installed certificate hashes fails the
                                        // check at once.
                                        if (hashes instanceof Collection && ((Collection) hashes).isEmpty()) {
                                            break verdict;
                                        }
                                        Iterator iterator = hashes.iterator();
                                        // Walks the installed hashes until one is in the accepted
                                        // list; running out without a match fails the check. One
                                        // match is enough even if other certificates are not
                                        // listed.
                                        do {
                                            if (!iterator.hasNext()) {
                                                break verdict;
                                            }
                                        } while (!allowedHashes.contains((String) iterator.next()));
                                    }
                                    try {
                                        // Any of these fails the check: an su binary found by
                                        // hasBinary, a checkSystem hit, test-keys in Build.TAGS,
                                        // output from "which su", or a magisk binary. A null TAGS
                                        // counts as clean.
                                        if (!RootChecks.hasBinary("su") && !RootChecks.checkSystem()) {
                                            String tags = Build.TAGS;
                                            if (tags == null || !tags.contains("test-keys")) {
                                                Process process = null;
                                                int suFound;
                                                whichSu: {
                                                    try {
                                                        process = Runtime.getRuntime()
                                                                .exec(new String[]{"which", "su"});
                                                        // Only the first output line is read, and any line
                                                        // counts as su being found. If exec throws, process
                                                        // is still null. An error at any point counts as not
                                                        // found, and a started process is destroyed on both
                                                        // paths.
                                                        suFound = new BufferedReader(new InputStreamReader(process.getInputStream()))
                                                                .readLine() != null ? 1 : 0;
                                                    } catch (Throwable e) {
                                                        if (process != null) {
                                                            process.destroy();
                                                        }
                                                        suFound = 0;
                                                        break whichSu;
                                                    }
                                                    process.destroy();
                                                }
                                                if (suFound == 0 && !RootChecks.hasBinary("magisk")) {
                                                    tampered = false;
                                                    break checks;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // An Exception from any root check ends the checks with
                                        // the result false, the same outcome as passing them all.
                                        tampered = false;
                                        break checks;
                                    }
                                }
                            }
                            // Reached when the score, certificate or root checks fail after the
                            // version gate has passed.
                            tampered = true;
                        }
                    }
                }
                // compareAndSet against the value just read retries only if another writer changed
                // the flow in between. The value stored is always this run's boxed result.
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj2;
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, tampered));
                return unit;
            }
            default: {
                // The list was stored by create from the first invoke argument.
                List list = (List) this.argument;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow mutableStateFlow2 = ((StateViewModel) obj2).state;
                Object current;
                // The same retry loop replaces whatever state was there with a new DetailUiState
                // wrapping the list.
                do {
                    current = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(current, new DetailUiState(list)));
                return unit;
            }
        }
    }
}
