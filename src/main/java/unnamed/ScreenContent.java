/*
 * Renders one of eight navigation destinations as a Compose lambda taking (entry key, Composer,
 * change flags). The final screenId chooses the arm, and any value other than 0 to 6 falls to the
 * last arm. Each arm follows the same order: fill in or read the change flags, let
 * composer.shouldExecute decide whether to skip, optionally open a trace section, build or reuse
 * cached callbacks, call one screen function, then close the trace. Navigation callbacks capture
 * the shared backStack, and argument callbacks capture the shared ArgumentsHolder. Each callback
 * sits in a remember slot and is rebuilt only when a captured input reports a change.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Composable content of the main navigation entries; screenId selects which entry is rendered.
 */
public final class ScreenContent implements Function3 {
    /**
     * Shared argument store. It is read through valueFlow("key_path") and
     * valueFlow("key_rct_path") and captured by the ArgumentLambda and MultiActionFunction
     * callbacks. composer.changedInstance on it compares by identity, so a different holder object
     * rebuilds those callbacks even if its contents match.
     */
    public final ArgumentsHolder arguments;

    /**
     * Navigation stack captured by every back, action and deep-link callback. When
     * composer.changed reports a different stack, each callback keyed on it is recreated, so no
     * cached callback keeps acting on an old stack.
     */
    public final NavBackStack backStack;
    /**
     * Chooses the arm of invoke. Because it is final, one instance always runs the same arm, so
     * the sequence of remember slots it reads stays identical from one recomposition to the next.
     */
    public final int screenId;

    /**
     * Both constructors set the same three fields; only the parameter order differs, so Java picks
     * the overload from the static types of the first two arguments.
     */
    public ScreenContent(ArgumentsHolder argumentsHolder, NavBackStack backStack, int screenId) {
        this.screenId = screenId;
        this.arguments = argumentsHolder;
        this.backStack = backStack;
    }

    public ScreenContent(NavBackStack backStack, ArgumentsHolder argumentsHolder, int screenId) {
        this.screenId = screenId;
        this.backStack = backStack;
        this.arguments = argumentsHolder;
    }

    /**
     * arg is the entry key, whose type depends on screenId; arg2 is the Composer and arg3 the
     * boxed change flags. A key of the wrong type for the arm throws ClassCastException at the
     * first cast. The result is Unit.INSTANCE after rendering or skipping, and null on the failure
     * paths of arms 3 and 6.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object arg2, Object arg3) {
        // Arms 0 to 6 map to fixed screens. Any other id, such as 7 or -1, reaches default and
        // expects a GalleryPublicState key.
        switch (screenId) {
            case 0: {
                PickerRoute it = (PickerRoute) arg;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // When bits 1 to 3 hold no known state for the key, they are filled in here: 4 if
                // the key differs from the last composition, else 2. Bit 8 switches the comparison
                // to identity via changedInstance. For example, flags 16 with a new key become 20.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(it) : composer.changedInstance(it)) ? 4 : 2;
                }
                // The body can be skipped only when the key and the bit-4 input are both reported
                // unchanged. Flags 18 give 18 & 19 = 18, which allows skipping, while flags 20
                // give 16, which runs the body. Bit 0 is passed on so a forced recomposition still
                // runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Trace start and end run only while tracing is active, so each end call sits
                    // behind the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1382749435, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:597)");
                    }
                    AppRoute navKey = it.key;
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object goBackReference = composer.rememberedValue();
                    // rememberedValue returns this position's slot, which holds
                    // Composer.Companion.getEmpty() on first composition. The new reference is
                    // stored back so later passes reuse it for as long as the stack stays the
                    // same.
                    if (changed || goBackReference == Composer.Companion.getEmpty()) {
                        goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 12);
                        composer.updateRememberedValue(goBackReference);
                    }
                    // The cached object is cast through KFunction to Function0, so BottomSheetHost
                    // receives a zero-argument back action.
                    Function0 goBack = (Function0) (KFunction) goBackReference;
                    boolean first = it.first;
                    boolean second = it.second;
                    boolean third = it.third;
                    boolean fourth = it.fourth;
                    // True only for keys of ContentTypeSubclass; any other AppRoute, or null,
                    // gives false.
                    boolean isContentType = navKey instanceof ContentTypeSubclass;
                    // The non-short-circuit | makes every changed and changedInstance call run on
                    // each pass, because each one reads and updates its own slot. Skipping one
                    // would shift the slots read after it. (intValue & 14) == 4 reuses the key
                    // state already known to be different instead of comparing again.
                    boolean changedInstance = composer.changedInstance(navKey)
                            | ((intValue & 14) == 4 || (intValue & 8) != 0 && composer.changedInstance(it))
                            | composer.changed(navBackStack);
                    ArgumentsHolder argumentsHolder = this.arguments;
                    // NavDisplayLambda captures the route key, the entry, the stack and the
                    // holder, so a change in any of the four rebuilds it.
                    boolean changedAll = changedInstance | composer.changedInstance(argumentsHolder);
                    Object objRememberedValue = composer.rememberedValue();
                    if (changedAll || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new NavDisplayLambda(navKey, it, navBackStack, argumentsHolder, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function3 function3 = (Function3) objRememberedValue;
                    // DispatchFunction0 captures the stack and the route key, so only those two
                    // decide whether it is rebuilt.
                    boolean zChanged = composer.changed(navBackStack) | composer.changedInstance(navKey);
                    Object navActionLambda = composer.rememberedValue();
                    if (zChanged || navActionLambda == Composer.Companion.getEmpty()) {
                        navActionLambda = new DispatchFunction0(23, navBackStack, navKey);
                        composer.updateRememberedValue(navActionLambda);
                    }
                    // The trailing 0 passes no known change state, so BottomSheetHost compares
                    // each of its inputs itself.
                    BottomSheetHost.show(goBack, first, second, third, fourth, isContentType, function3, (Function0) navActionLambda, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // When skipped, skipToGroupEnd keeps the previous output and moves the composer
                // past this group's slots, so the next group reads the right positions.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 1: {
                AccountSingleton accountSingleton = (AccountSingleton) arg;
                Composer composer2 = (Composer) arg2;
                int i5 = ((Integer) arg3).intValue();
                // accountSingleton is never read, so no key comparison is done and only bits 0 and
                // 4 matter. Flags 16 let the body be skipped, while 17 forces it to run.
                if (composer2.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1307534532, i5, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:852)");
                    }
                    NavBackStack navBackStack5 = this.backStack;
                    // Each callback in this arm is keyed only on the stack, except ArgumentLambda,
                    // which is keyed on the holder's identity.
                    boolean zChanged4 = composer2.changed(navBackStack5);
                    Object goBackReference = composer2.rememberedValue();
                    if (zChanged4 || goBackReference == Composer.Companion.getEmpty()) {
                        goBackReference = new GoBackReference(0, navBackStack5, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 17);
                        composer2.updateRememberedValue(goBackReference);
                    }
                    Function0 goBack = (Function0) (KFunction) goBackReference;
                    boolean zChanged5 = composer2.changed(navBackStack5);
                    Object navActionLambda5 = composer2.rememberedValue();
                    if (zChanged5 || navActionLambda5 == Composer.Companion.getEmpty()) {
                        navActionLambda5 = new NavigationAction(navBackStack5, 17);
                        composer2.updateRememberedValue(navActionLambda5);
                    }
                    Function0 function05 = (Function0) navActionLambda5;
                    // The value is collected with lifecycle awareness and triggers recomposition
                    // when it changes; it may be null and is passed to AccountScreen as is. The
                    // trailing 7 marks owner, minimum state and context as defaulted, so the nulls
                    // beside them are not used.
                    String path = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer2, 0, 7).getValue();
                    ArgumentsHolder argumentsHolder = this.arguments;
                    boolean zChangedInstance = composer2.changedInstance(argumentsHolder);
                    Object argumentLambda7 = composer2.rememberedValue();
                    if (zChangedInstance || argumentLambda7 == Composer.Companion.getEmpty()) {
                        argumentLambda7 = new ArgumentLambda(argumentsHolder, 3);
                        composer2.updateRememberedValue(argumentLambda7);
                    }
                    Function0 function07 = (Function0) argumentLambda7;
                    boolean zChanged6 = composer2.changed(navBackStack5);
                    Object navActionLambda6 = composer2.rememberedValue();
                    if (zChanged6 || navActionLambda6 == Composer.Companion.getEmpty()) {
                        navActionLambda6 = new NavigationAction(navBackStack5, 18);
                        composer2.updateRememberedValue(navActionLambda6);
                    }
                    // Default mask 32 is bit 5, so the sixth argument, passed as null, takes its
                    // default.
                    AccountKt.AccountScreen(goBack, function05, path, function07, (Function0) navActionLambda6, null, composer2, 0, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 2: {
                WebPage webPage = (WebPage) arg;
                Composer composer3 = (Composer) arg2;
                int i6 = ((Integer) arg3).intValue();
                // Same flag fill-in as arm 0, here for webPage, whose url is passed to the screen
                // and which the first callback captures.
                if ((i6 & 6) == 0) {
                    i6 |= ((i6 & 8) == 0 ? composer3.changed(webPage) : composer3.changedInstance(webPage)) ? 4 : 2;
                }
                if (composer3.shouldExecute((i6 & 19) != 18, i6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(736896856, i6, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:876)");
                    }
                    NavBackStack navBackStack6 = this.backStack;
                    // DispatchFunction0 captures both the stack and webPage, so either changing
                    // rebuilds it. (i6 & 14) == 4 reuses the already known "different" state of
                    // webPage instead of a second comparison.
                    boolean zChanged7 = composer3.changed(navBackStack6)
                            | ((i6 & 14) == 4 || ((i6 & 8) != 0 && composer3.changedInstance(webPage)));
                    Object navActionLambda8 = composer3.rememberedValue();
                    if (zChanged7 || navActionLambda8 == Composer.Companion.getEmpty()) {
                        navActionLambda8 = new DispatchFunction0(24, navBackStack6, webPage);
                        composer3.updateRememberedValue(navActionLambda8);
                    }
                    Function0 function08 = (Function0) navActionLambda8;
                    String str = webPage.url;
                    boolean zChanged8 = composer3.changed(navBackStack6);
                    Object actionHandler3 = composer3.rememberedValue();
                    if (zChanged8 || actionHandler3 == Composer.Companion.getEmpty()) {
                        // Bound reference to MainActivityUi.handleDeepLink with the stack fixed as
                        // its first argument. Cast to Function1, it leaves LinkContent to supply
                        // only the link String.
                        actionHandler3 = new ActionHandler(1, navBackStack6, MainActivityUi.class, "handleDeepLink", "handleDeepLink(Landroidx/navigation3/runtime/NavBackStack;Ljava/lang/String;)V", 1, 20);
                        composer3.updateRememberedValue(actionHandler3);
                    }
                    Function1 function1 = (Function1) (KFunction) actionHandler3;
                    boolean zChanged9 = composer3.changed(navBackStack6);
                    Object navCallback3 = composer3.rememberedValue();
                    if (zChanged9 || navCallback3 == Composer.Companion.getEmpty()) {
                        navCallback3 = new NavigationLambda(navBackStack6, 2);
                        composer3.updateRememberedValue(navCallback3);
                    }
                    Function1 function12 = (Function1) navCallback3;
                    // This state is independent of webPage and may be null when passed on.
                    String path = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer3, 0, 7).getValue();
                    ArgumentsHolder argumentsHolder = this.arguments;
                    boolean zChangedInstance2 = composer3.changedInstance(argumentsHolder);
                    Object argumentLambda9 = composer3.rememberedValue();
                    if (zChangedInstance2 || argumentLambda9 == Composer.Companion.getEmpty()) {
                        argumentLambda9 = new ArgumentLambda(argumentsHolder, 0);
                        composer3.updateRememberedValue(argumentLambda9);
                    }
                    // Default mask 64 is bit 6, so the seventh argument, passed as null, takes its
                    // default.
                    LinkContent.INSTANCE.show(function08, str, function1, function12, path, (Function0) argumentLambda9, null, composer3, 0, 64);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 3: {
                Frame filmFrame2 = (Frame) arg;
                Composer composer4 = (Composer) arg2;
                int i7 = ((Integer) arg3).intValue();
                if ((i7 & 6) == 0) {
                    i7 |= ((i7 & 8) == 0 ? composer4.changed(filmFrame2) : composer4.changedInstance(filmFrame2)) ? 4 : 2;
                }
                if (composer4.shouldExecute((i7 & 19) != 18, i7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2146379027, i7, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:390)");
                    }
                    // frameId is passed through unchanged. Both string fields must be non-null
                    // before any callback is remembered.
                    long j2 = filmFrame2.frameId;
                    String str2 = filmFrame2.imagePath;
                    // A null imagePath closes the open trace section, calls Checks2.fail and
                    // returns null. No screen is shown, and none of the later remember slots are
                    // read on this pass.
                    if (str2 == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        Checks2.fail("Required value was null.");
                        return null;
                    }
                    String str3 = filmFrame2.imageUri;
                    // Same handling as imagePath: a frame that has a path but no URI still stops
                    // here.
                    if (str3 == null) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        Checks2.fail("Required value was null.");
                        return null;
                    }
                    NavBackStack navBackStack3 = this.backStack;
                    boolean zChanged = composer4.changed(navBackStack3);
                    Object goBackReference = composer4.rememberedValue();
                    if (zChanged || goBackReference == Composer.Companion.getEmpty()) {
                        goBackReference = new GoBackReference(0, navBackStack3, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 20);
                        composer4.updateRememberedValue(goBackReference);
                    }
                    Function0 goBack = (Function0) (KFunction) goBackReference;
                    // Keyed on the stack alone, as are both NavigationLambda callbacks below. Each
                    // one has its own slot even though they share the key.
                    boolean zChanged2 = composer4.changed(navBackStack3);
                    Object navActionLambda = composer4.rememberedValue();
                    if (zChanged2 || navActionLambda == Composer.Companion.getEmpty()) {
                        navActionLambda = new NavigationAction(navBackStack3, 8);
                        composer4.updateRememberedValue(navActionLambda);
                    }
                    Function0 function02 = (Function0) navActionLambda;
                    String path = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer4, 0, 7).getValue();
                    ArgumentsHolder argumentsHolder = this.arguments;
                    // ArgumentLambda is keyed on the holder; its second argument differs from the
                    // other arms' ArgumentLambda instances.
                    boolean zChangedInstance3 = composer4.changedInstance(argumentsHolder);
                    Object argumentLambda2 = composer4.rememberedValue();
                    if (zChangedInstance3 || argumentLambda2 == Composer.Companion.getEmpty()) {
                        argumentLambda2 = new ArgumentLambda(argumentsHolder, 1);
                        composer4.updateRememberedValue(argumentLambda2);
                    }
                    Function0 function0 = (Function0) argumentLambda2;
                    boolean zChanged4 = composer4.changed(navBackStack3);
                    Object navCallback = composer4.rememberedValue();
                    if (zChanged4 || navCallback == Composer.Companion.getEmpty()) {
                        navCallback = new NavigationLambda(navBackStack3, 6);
                        composer4.updateRememberedValue(navCallback);
                    }
                    Function1 function13 = (Function1) navCallback;
                    boolean zChanged5 = composer4.changed(navBackStack3);
                    Object navCallback3 = composer4.rememberedValue();
                    if (zChanged5 || navCallback3 == Composer.Companion.getEmpty()) {
                        navCallback3 = new NavigationLambda(navBackStack3, 7);
                        composer4.updateRememberedValue(navCallback3);
                    }
                    FilmFrameScreen.show(j2, str2, str3, goBack, function02, path, function0, function13, (Function1) navCallback3, null, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 4: {
                LiquidGlass importLumeWorkModal = (LiquidGlass) arg;
                Composer composer5 = (Composer) arg2;
                int i8 = ((Integer) arg3).intValue();
                // As in arm 1, the key is not read, so only bits 0 and 4 of the flags decide
                // skipping.
                if (composer5.shouldExecute((i8 & 17) != 16, i8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(298132473, i8, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:422)");
                    }
                    // The value may be null and is given to GlassPalette unchanged.
                    String path = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer5, 0, 7).getValue();
                    NavBackStack navBackStack8 = this.backStack;
                    boolean zChanged10 = composer5.changed(navBackStack8);
                    Object actionCallback = composer5.rememberedValue();
                    if (zChanged10 || actionCallback == Composer.Companion.getEmpty()) {
                        actionCallback = new GoBackReference(0, navBackStack8, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 21);
                        composer5.updateRememberedValue(actionCallback);
                    }
                    Function0 goBack = (Function0) (KFunction) actionCallback;
                    boolean zChanged11 = composer5.changed(navBackStack8);
                    Object navActionLambda3 = composer5.rememberedValue();
                    if (zChanged11 || navActionLambda3 == Composer.Companion.getEmpty()) {
                        navActionLambda3 = new NavigationAction(navBackStack8, 11);
                        composer5.updateRememberedValue(navActionLambda3);
                    }
                    GlassPalette.show(path, goBack, (Function0) navActionLambda3, null, composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 5: {
                ImportKey importKey = (ImportKey) arg;
                Composer composer6 = (Composer) arg2;
                int i9 = ((Integer) arg3).intValue();
                // Same flag fill-in as arm 0; importKey is read only for its fallback path.
                if ((i9 & 6) == 0) {
                    i9 |= ((i9 & 8) == 0 ? composer6.changed(importKey) : composer6.changedInstance(importKey)) ? 4 : 2;
                }
                if (composer6.shouldExecute((i9 & 19) != 18, i9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1027265571, i9, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:435)");
                    }
                    String str4 = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer6, 0, 7).getValue();
                    // The stored "key_path" value wins, and importKey's own path applies only when
                    // it is null. For example, a stored "x" gives "x" whatever importKey holds,
                    // while a stored null gives importKey.getPath().
                    if (str4 == null) {
                        str4 = importKey.getPath();
                    }
                    NavBackStack navBackStack10 = this.backStack;
                    boolean zChanged12 = composer6.changed(navBackStack10);
                    Object actionCallback3 = composer6.rememberedValue();
                    if (zChanged12 || actionCallback3 == Composer.Companion.getEmpty()) {
                        actionCallback3 = new GoBackReference(0, navBackStack10, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 22);
                        composer6.updateRememberedValue(actionCallback3);
                    }
                    Function0 goBack = (Function0) (KFunction) actionCallback3;
                    boolean zChanged13 = composer6.changed(navBackStack10);
                    Object navActionLambda4 = composer6.rememberedValue();
                    if (zChanged13 || navActionLambda4 == Composer.Companion.getEmpty()) {
                        navActionLambda4 = new NavigationAction(navBackStack10, 4);
                        composer6.updateRememberedValue(navActionLambda4);
                    }
                    PathImportScreen.show(str4, goBack, (Function0) navActionLambda4, null, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            case 6: {
                ImageSource imageSource = (ImageSource) arg;
                Composer composer7 = (Composer) arg2;
                int i10 = ((Integer) arg3).intValue();
                // Same flag fill-in as arm 0, here for imageSource, whose fields supply the URI,
                // deep link and fallback input.
                if ((i10 & 6) == 0) {
                    i10 |= ((i10 & 8) == 0 ? composer7.changed(imageSource) : composer7.changedInstance(imageSource)) ? 4 : 2;
                }
                if (composer7.shouldExecute((i10 & 19) != 18, i10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1249036828, i10, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:452)");
                    }
                    NavBackStack navBackStack12 = this.backStack;
                    boolean zChanged14 = composer7.changed(navBackStack12);
                    Object actionCallback5 = composer7.rememberedValue();
                    if (zChanged14 || actionCallback5 == Composer.Companion.getEmpty()) {
                        actionCallback5 = new GoBackReference(0, navBackStack12, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 23);
                        composer7.updateRememberedValue(actionCallback5);
                    }
                    // Kept as KFunction and cast to Function0 only before the call; the cast
                    // yields the same object.
                    KFunction actionCallback6 = (KFunction) actionCallback5;
                    String str5 = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer7, 0, 7).getValue();
                    ImageInput imageInput;
                    // A non-null "key_path" value overrides the source's own input and is wrapped
                    // in RequiredValue; otherwise imageSource.imageInput is used. For example, a
                    // stored "a.jpg" yields new RequiredValue("a.jpg") even when imageInput is
                    // set.
                    if (str5 != null) {
                        imageInput = new RequiredValue(str5);
                    } else {
                        imageInput = imageSource.imageInput;
                        // With neither a stored path nor an imageInput, Checks2.fail is called and
                        // the arm returns null.
                        if (imageInput == null) {
                            Checks2.fail("Required value was null.");
                            return null;
                        }
                    }
                    String str6 = imageSource.originalUri;
                    String str7 = imageSource.deepLink;
                    // A second, separate state is collected on every pass, whichever branch chose
                    // the input. It may be null when handed to the screen.
                    String rctPath = (String) FlowExtKt.collectAsStateWithLifecycle(this.arguments.valueFlow("key_rct_path"), (LifecycleOwner) null, (Lifecycle.State) null, null, composer7, 0, 7).getValue();
                    Function0 function00 = (Function0) actionCallback6;
                    // The five stack callbacks that follow each have their own slot and changed
                    // check. They differ only in class and second argument, and all are rebuilt
                    // together when the stack changes.
                    boolean zChanged15 = composer7.changed(navBackStack12);
                    Object navCallback4 = composer7.rememberedValue();
                    if (zChanged15 || navCallback4 == Composer.Companion.getEmpty()) {
                        navCallback4 = new NavigationLambda(navBackStack12, 8);
                        composer7.updateRememberedValue(navCallback4);
                    }
                    Function1 function15 = (Function1) navCallback4;
                    boolean zChanged16 = composer7.changed(navBackStack12);
                    Object navActionLambda5 = composer7.rememberedValue();
                    if (zChanged16 || navActionLambda5 == Composer.Companion.getEmpty()) {
                        navActionLambda5 = new NavigationAction(navBackStack12, 9);
                        composer7.updateRememberedValue(navActionLambda5);
                    }
                    Function0 function010 = (Function0) navActionLambda5;
                    boolean zChanged17 = composer7.changed(navBackStack12);
                    Object navCallback5 = composer7.rememberedValue();
                    if (zChanged17 || navCallback5 == Composer.Companion.getEmpty()) {
                        navCallback5 = new NavigationLambda(navBackStack12, 9);
                        composer7.updateRememberedValue(navCallback5);
                    }
                    Function1 function16 = (Function1) navCallback5;
                    boolean zChanged18 = composer7.changed(navBackStack12);
                    Object navCallback6 = composer7.rememberedValue();
                    if (zChanged18 || navCallback6 == Composer.Companion.getEmpty()) {
                        navCallback6 = new NavigationLambda(navBackStack12, 10);
                        composer7.updateRememberedValue(navCallback6);
                    }
                    Function1 function17 = (Function1) navCallback6;
                    boolean zChanged19 = composer7.changed(navBackStack12);
                    Object navActionLambda6 = composer7.rememberedValue();
                    if (zChanged19 || navActionLambda6 == Composer.Companion.getEmpty()) {
                        navActionLambda6 = new NavigationAction(navBackStack12, 10);
                        composer7.updateRememberedValue(navActionLambda6);
                    }
                    Function0 function011 = (Function0) navActionLambda6;
                    ArgumentsHolder argumentsHolder = this.arguments;
                    boolean zChangedInstance4 = composer7.changedInstance(argumentsHolder);
                    Object argumentLambda4 = composer7.rememberedValue();
                    if (zChangedInstance4 || argumentLambda4 == Composer.Companion.getEmpty()) {
                        argumentLambda4 = new ArgumentLambda(argumentsHolder, 2);
                        composer7.updateRememberedValue(argumentLambda4);
                    }
                    // The last two ints are the change flags and a default mask of 0. Unlike the
                    // other arms, no parameter is marked defaulted, so the null twelfth argument
                    // is passed as an explicit value.
                    ProgressContkProvider.show(function00, imageInput, str6, str7, function15, function010, function16, function17, function011, rctPath, (Function0) argumentLambda4, null, composer7, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            default: {
                GalleryPublicState cropTarget = (GalleryPublicState) arg;
                Composer composer8 = (Composer) arg2;
                int i11 = ((Integer) arg3).intValue();
                // Same flag fill-in as arm 0, here for cropTarget, which supplies the path.
                if ((i11 & 6) == 0) {
                    i11 |= ((i11 & 8) == 0 ? composer8.changed(cropTarget) : composer8.changedInstance(cropTarget)) ? 4 : 2;
                }
                if (composer8.shouldExecute((i11 & 19) != 18, i11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1869795408, i11, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:499)");
                    }
                    // The path comes from the key itself, not from arguments, so this screen does
                    // not depend on "key_path".
                    String str8 = cropTarget.getPath();
                    NavBackStack navBackStack17 = this.backStack;
                    boolean zChanged20 = composer8.changed(navBackStack17);
                    Object actionCallback7 = composer8.rememberedValue();
                    if (zChanged20 || actionCallback7 == Composer.Companion.getEmpty()) {
                        actionCallback7 = new GoBackReference(0, navBackStack17, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 24);
                        composer8.updateRememberedValue(actionCallback7);
                    }
                    Function0 goBack = (Function0) (KFunction) actionCallback7;
                    ArgumentsHolder argumentsHolder = this.arguments;
                    // MultiActionFunction captures both the holder and the stack, so either one
                    // changing rebuilds it. The | keeps both checks running on every pass.
                    boolean zChangedInstance5 = composer8.changedInstance(argumentsHolder) | composer8.changed(navBackStack17);
                    Object multiActionFunction2 = composer8.rememberedValue();
                    if (zChangedInstance5 || multiActionFunction2 == Composer.Companion.getEmpty()) {
                        multiActionFunction2 = new MultiActionFunction(0, argumentsHolder, navBackStack17);
                        composer8.updateRememberedValue(multiActionFunction2);
                    }
                    // Default mask 8 is bit 3, so the fourth argument, passed as null, takes its
                    // default.
                    CropKt.Crop(str8, goBack, (Function1) multiActionFunction2, null, composer8, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
