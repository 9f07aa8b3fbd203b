/*
 * Draws the screen for one navigation destination. An instance is a Compose content lambda that
 * takes the entry's route object, the current Composer and an int of change flags, and the index
 * fixed at construction picks which screen it draws. Every branch runs the same steps: it settles
 * the change flags, asks the composer whether the body may be skipped, brackets the body in trace
 * events while tracing is on, then builds navigation callbacks and passes them to one screen.
 * Every callback object built here receives the shared back stack and is cached in a composer slot
 * keyed on that stack. Branches return Unit, except the null-name and null-title exits of case 4,
 * which return null.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation3.runtime.NavBackStack;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Function3 is implemented raw, so invoke casts each argument itself, and an argument of the wrong
 * type fails with ClassCastException at that cast. The fields are final, so one instance always
 * draws the same branch against the same stack.
 */
public final class NavContentRenderer implements Function3 {
    /**
     * Every callback built in invoke is bound to this stack. It is also the value composer.changed
     * checks before a cached callback is reused, so a stack that is not equal to the previous one
     * makes every remember block in the branch rebuild its callback.
     */
    public final NavBackStack backStack;
    /**
     * Selects the branch in invoke. Values 0 to 10 each have their own case, and every other
     * value, negatives included, falls to the default branch, which expects a LogoutState route.
     */
    public final int index;

    // What the profile's save, delete and select-all notifications do: nothing to navigate.
    private static final Function0 NO_ACTION = () -> Unit.INSTANCE;

    /**
     * Neither argument is checked here: a null stack or an out-of-range index only shows up later,
     * when invoke runs.
     */
    public NavContentRenderer(NavBackStack navBackStack, int i) {
        this.index = i;
        this.backStack = navBackStack;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // This is the shared result for every branch that finishes normally, whether its body ran
        // or was skipped.
        Unit unit = Unit.INSTANCE;
        // index selects which navigation entry's content this instance renders
        switch (this.index) {
            // This destination shows a list. Its route state says whether to go back when the list
            // is empty, and list items lead to the rename route through a one-argument callback.
            case 0: {
                // The cast happens before any composer call, so a route of the wrong type fails
                // before any slot is read or written.
                ProgressRouteState tabRouteState = (ProgressRouteState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Bits 2 and 4 carry what the caller already knows about the route. When neither
                // is set, the route is compared here, and bit 8 chooses the comparison: clear uses
                // changed, which compares by equals; set uses changedInstance, which compares by
                // reference.
                if ((intValue & 6) == 0) {
                    // The result is recorded as 4 for changed or 2 for same. Example: an intValue
                    // of 16 with a route equal to the stored one becomes 16 | 2 = 18, and the same
                    // call with a different route becomes 16 | 4 = 20.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(tabRouteState) : composer.changedInstance(tabRouteState)) ? 4 : 2;
                }
                // shouldExecute gets false only when the masked flags equal 18: force bit 1 clear,
                // route reported same, and bit 16 set. Following the example above, 18 & 19 = 18
                // lets the composer skip, while 20 & 19 = 16 and any odd value run the body.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Trace start and end are each guarded by the same check, so the body does no
                    // tracing work unless a trace is recording. The numeric key and label only
                    // name this lambda in traces.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-358679564, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:509)");
                    }
                    // Each changed/rememberedValue pair consumes the next slot of this group in
                    // order. Adding, removing or reordering a remember block therefore shifts
                    // every later slot, and cached values from the previous composition would be
                    // read by the wrong block.
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks a slot that was never written, so the first composition always
                    // builds the callback. Later compositions reuse it unless changed reported a
                    // different stack.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The descriptor string shows that goBack takes only the back stack, which
                        // is bound here, so the result needs no arguments. It is written to the
                        // slot before use so that the next composition finds it.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 7);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    // The stored object is both a KFunction and a Function0; the double cast
                    // changes only its static type.
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This second slot holds a one-argument callback on the same stack; it is
                        // rebuilt under the same rule as the goBack slot above.
                        rememberedValue2 = new NavigationLambda(navBackStack, 16);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Passing 0 as the screen's flags leaves all change detection for these
                    // arguments to the screen itself.
                    // The list hands on the whole item; the rename route takes its id.
                    Function1 openRename = (Function1) rememberedValue2;
                    // The adapter lambda is created anew each time the body runs and reads the id
                    // field of the item it receives; an item that is not a ListItemData throws
                    // ClassCastException. The trailing 8 is 1 << 3 and, under Compose's
                    // default-parameter mask, marks the fourth argument, the null, as taking the
                    // screen's default.
                    UserConfigListKt.UserConfigList(function0, (Function1) item -> openRename.invoke(((ListItemData) item).id), tabRouteState.getBackWhenEmpty(), null, composer, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the composer jumps past this group's slots and keeps what was
                    // drawn last time, so no callback is read or rebuilt and the screen is not
                    // called.
                    composer.skipToGroupEnd();
                }
                // This is reached both after the body and after a skip.
                return unit;
            }
            // This is the edit destination. The route carries the id of the entry to edit, and the
            // screen receives only a back callback.
            case 1: {
                UserConfigEdit userConfigEdit = (UserConfigEdit) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are settled as in case 0, this time against the edit route, so an
                // intValue of 16 ends as 18 or 20 depending on whether the route compares equal.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(userConfigEdit) : composer.changedInstance(userConfigEdit)) ? 4 : 2;
                }
                // Skipping is allowed only when the masked flags equal 18, so a changed edit route
                // always reaches the screen.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1284083740, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:521)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The back callback is the only cached value in this branch, so this is
                        // the one remember slot read here.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 8);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    // The id is read from the route on every run rather than cached, so a new id
                    // reaches the screen on the next run that is not skipped. Mask 4 is 1 << 2 and
                    // marks the third argument, the null, as defaulted.
                    UserConfigEditKt.UserConfigEditScreen(function0, userConfigEdit.id, null, composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is a detail destination keyed by a long id from the route. It gets a back
            // callback and one one-argument navigation callback.
            case 2: {
                StatusRouteState progressRouteState = (StatusRouteState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are computed as in case 0. A route whose id differs but which still
                // compares equal under the chosen check is reported as the same.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(progressRouteState) : composer.changedInstance(progressRouteState)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1973917939, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:556)");
                    }
                    // The id is read before the remember blocks. Reading it touches no composer
                    // slot, so its position does not affect slot order.
                    long j = progressRouteState.getId();
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The back callback is cached in the first slot of this branch, and the
                        // one-argument callback in the second.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 10);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This callback is rebuilt only when the first composition runs or the
                        // stack changes, like the back callback before it.
                        rememberedValue2 = new NavigationLambda(navBackStack, 5);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The id goes first and the callbacks follow. Mask 8 is 1 << 3 and marks the
                    // fourth argument, the null, as defaulted.
                    WorkDetailKt.WorkDetail(j, function0, (Function1) rememberedValue2, null, composer, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the camera destination. It takes an optional title from the route and gets a
            // back callback, a no-argument callback and a one-argument callback.
            case 3: {
                HomeScreen titledRouteState = (HomeScreen) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are settled against the route exactly as in case 0.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(titledRouteState) : composer.changedInstance(titledRouteState)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2095124815, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:572)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The back callback takes the first of three slots in this branch, read in
                        // a fixed order.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 11);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    // The title may be null here; it is replaced only at the call below.
                    String title = titledRouteState.getTitle();
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The no-argument callback comes second in slot order, and the
                        // one-argument callback after it is third.
                        rememberedValue2 = new NavigationAction(navBackStack, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NavigationLambda(navBackStack, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // A route without a title passes "" rather than null to the screen. Mask 16 is
                    // 1 << 4 and marks the fifth argument, the null, as defaulted.
                    CameraScreenKt.CameraScreen(function0, title == null ? "" : title, function02, (Function1) rememberedValue3, null, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the media browser destination. The route must supply both a name and a
            // title, and the screen gets a back callback and a two-argument callback.
            case 4: {
                ContentTypeSubclass deepLinkRouteState = (ContentTypeSubclass) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are computed as in case 0 before any route field is read.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(deepLinkRouteState) : composer.changedInstance(deepLinkRouteState)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-212101876, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:673)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The back callback is cached before the null checks below, so its slot is
                        // already written when a missing value ends the branch early.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 13);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    // Example: a route whose name is null ends here, and the title is never read.
                    String str = deepLinkRouteState.getName();
                    // On a null name, Checks2.fail is handed the message and the branch returns
                    // null rather than Unit. The title check below follows the same path.
                    if (str == null) {
                        Checks2.fail("Required value was null.");
                        return null;
                    }
                    String str2 = deepLinkRouteState.getTitle();
                    if (str2 == null) {
                        Checks2.fail("Required value was null.");
                        return null;
                    }
                    // This remember block is reached only when both strings are present.
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This callback takes two arguments and is cast to Function2 at the call.
                        rememberedValue2 = new NavigationActionWithArg(navBackStack, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Name and title are passed in that order after the back callback. Mask 16 is
                    // 1 << 4 and marks the fifth argument, the null, as defaulted.
                    MediaBrowserKt.MediaBrowser(function0, str, str2, (Function2) rememberedValue2, null, composer, 0, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the profile destination. It builds the most cached callbacks of any branch,
            // ten in all, each in its own slot.
            case 5: {
                Profile profile = (Profile) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // No route flags are computed in this branch. Mask 17 tests only the force bit and
                // bit 16, so an intValue of 16 lets the composer skip, while 17 or 0 runs the
                // body.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1251802086, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:689)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The no-argument callbacks that follow differ only in the int passed with
                        // the stack. Each occupies its own slot in the order written, so the ints
                        // and the order must stay paired for cached callbacks to line up.
                        rememberedValue = new NavigationAction(navBackStack, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NavigationAction(navBackStack, 21);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NavigationAction(navBackStack, 22);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    boolean changed4 = composer.changed(navBackStack);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new NavigationAction(navBackStack, 23);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    boolean changed5 = composer.changed(navBackStack);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new NavigationAction(navBackStack, 24);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    boolean changed6 = composer.changed(navBackStack);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new NavigationAction(navBackStack, 25);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    boolean changed7 = composer.changed(navBackStack);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new NavigationAction(navBackStack, 26);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function07 = (Function0) rememberedValue7;
                    boolean changed8 = composer.changed(navBackStack);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new NavigationAction(navBackStack, 27);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    Function0 function08 = (Function0) rememberedValue8;
                    boolean changed9 = composer.changed(navBackStack);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        // Two one-argument callbacks follow. After them comes one more no-argument
                        // callback, built with the int 20.
                        rememberedValue9 = new NavigationLambda(navBackStack, 17);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function1 = (Function1) rememberedValue9;
                    boolean changed10 = composer.changed(navBackStack);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new NavigationLambda(navBackStack, 18);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function1 function12 = (Function1) rememberedValue10;
                    boolean changed11 = composer.changed(navBackStack);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new NavigationAction(navBackStack, 20);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    // NO_ACTION fills the second to fourth parameters, and the callbacks built
                    // with 24 to 27 fill the fifth to eighth. Two change-flag ints, both 0, are
                    // passed because the screen has more parameters than one int can describe.
                    // Mask 2048 is 1 << 11 and marks the twelfth argument, the null, as defaulted.
                    ProfileKt.Profile(function0, NO_ACTION, NO_ACTION, NO_ACTION, function05, function06, function07, function08, function1, function12, (Function0) rememberedValue11, null, composer, 0, 0, 2048);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This destination's route supplies a title. The screen gets two one-argument
            // callbacks and one no-argument callback.
            case 6: {
                CloseRouteState categoryRouteState = (CloseRouteState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are settled as in case 0 before the title is read.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(categoryRouteState) : composer.changedInstance(categoryRouteState)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1275700669, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:756)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new NavigationLambda(navBackStack, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // The title is passed as read, null included; case 3, by contrast, replaces
                    // null with an empty string.
                    String str = categoryRouteState.getTitle();
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NavigationLambda(navBackStack, 12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NavigationAction(navBackStack, 12);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // This call passes only the change flags and no default mask.
                    ProPresentationKt.ProScreen(function1, str, function12, (Function0) rememberedValue3, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the celebration destination. Only one one-argument callback is built.
            case 7: {
                EmptyRouteState emptyRouteState = (EmptyRouteState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // As in case 5, only the force bit and bit 16 decide whether the body may be
                // skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(241488578, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:788)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // This callback sits in the branch's only remember slot.
                        rememberedValue = new NavigationLambda(navBackStack, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Mask 1 is 1 << 0 and marks the first argument, the null, as defaulted.
                    ProCelebrationUiKt.ProCelebration(null, (Function1) rememberedValue, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the settings destination. It gets a back callback, two no-argument
            // callbacks, one more no-argument callback of another class, and a page callback.
            case 8: {
                SettingsObject settingsObject = (SettingsObject) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // As in case 5, only the force bit and bit 16 decide whether the body may be
                // skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(276668103, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:801)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The back callback takes the first of five slots here.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 14);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NavigationAction(navBackStack, 28);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NavigationAction(navBackStack, 29);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    boolean changed4 = composer.changed(navBackStack);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // This callback class also receives the stack and is cast to Function0.
                        rememberedValue4 = new NavigationCallback(navBackStack, 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    boolean changed5 = composer.changed(navBackStack);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The one-argument page callback sits in the fifth and last slot of the
                        // branch.
                        rememberedValue5 = new NavigationLambda(navBackStack, 19);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The settings screen hands on the whole entry; the web page callback takes its link.
                    Function1 openPage = (Function1) rememberedValue5;
                    // The adapter lambda is created anew on each run and casts the entry it
                    // receives to SettingEntry, so any other type throws ClassCastException. Mask
                    // 32 is 1 << 5 and marks the sixth argument, the null, as defaulted.
                    SettingsComposableKt.SettingsScreen(function0, function02, function03, function04, (Function1) entry -> openPage.invoke(((SettingEntry) entry).getUrl()), null, composer, 0, 32);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the auth destination. The screen gets two back callbacks, a two-argument
            // callback and a flag from the route.
            case 9: {
                PlayerRouteState playerRouteState = (PlayerRouteState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are computed as in case 0, so a changed route always runs the body.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(playerRouteState) : composer.changedInstance(playerRouteState)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(256406326, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:834)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // This goBack reference and the next one call the same method on the same
                        // stack but are separate objects in consecutive slots, one for each of the
                        // screen's first two parameters.
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 15);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    Function0 function0 = (Function0) (KFunction) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        GoBackReference goBackReference2 = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 16);
                        composer.updateRememberedValue(goBackReference2);
                        rememberedValue2 = goBackReference2;
                    }
                    Function0 function02 = (Function0) (KFunction) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The two-argument callback sits in the third slot.
                        rememberedValue3 = new NavigationActionWithArg(navBackStack, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The route's checkPolices value is read on every run and goes after the
                    // defaulted null. Mask 8 is 1 << 3 and marks the fourth argument, the null, as
                    // defaulted.
                    AuthScreenKt2.AuthScreen(function0, function02, (Function2) rememberedValue3, null, playerRouteState.getCheckPolices(), composer, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is the feedback destination. Only a back callback is built, and the route is
            // not consulted.
            case 10: {
                SecondaryRoute closeRouteState = (SecondaryRoute) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // As in case 5, only the force bit and bit 16 decide whether the body may be
                // skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(337728657, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:871)");
                    }
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        GoBackReference goBackReference = new GoBackReference(0, navBackStack, NavigationController.class, "goBack", "goBack(Landroidx/navigation3/runtime/NavBackStack;)V", 1, 18);
                        composer.updateRememberedValue(goBackReference);
                        rememberedValue = goBackReference;
                    }
                    // The cached reference is passed without a local. Mask 2 is 1 << 1 and marks
                    // the second argument, the null, as defaulted.
                    FeedbackKt.Feedback((Function0) (KFunction) rememberedValue, null, composer, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any index other than 0 to 10 lands here, so a constructor value such as 11 or -1
            // draws this screen. The route must be a LogoutState carrying a deep-link string.
            default: {
                LogoutState home = (LogoutState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The flags are computed as in case 0 against the LogoutState route.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(home) : composer.changedInstance(home)) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-920261334, intValue, -1, "com.mellarel.lumefilm.main.Main.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:355)");
                    }
                    // The deep link is read on every run and passed first, so a new link reaches
                    // the screen whenever the body is not skipped.
                    String str = home.getDeepLink();
                    NavBackStack navBackStack = this.backStack;
                    boolean changed = composer.changed(navBackStack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Three no-argument callbacks are built first, then two one-argument
                        // callbacks, then the deep-link handler, then one more one-argument
                        // callback: seven slots in this fixed order.
                        rememberedValue = new NavigationAction(navBackStack, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed2 = composer.changed(navBackStack);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new NavigationAction(navBackStack, 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changed3 = composer.changed(navBackStack);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new NavigationAction(navBackStack, 15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    boolean changed4 = composer.changed(navBackStack);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new NavigationLambda(navBackStack, 13);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    boolean changed5 = composer.changed(navBackStack);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new NavigationLambda(navBackStack, 14);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Function1 function12 = (Function1) rememberedValue5;
                    boolean changed6 = composer.changed(navBackStack);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // This is a bound reference to handleDeepLink with the stack fixed. Its
                        // descriptor shows the method also takes a String, so the callback takes
                        // one argument, the link string.
                        ActionHandler actionHandler = new ActionHandler(1, navBackStack, MainActivityUi.class, "handleDeepLink", "handleDeepLink(Landroidx/navigation3/runtime/NavBackStack;Ljava/lang/String;)V", 1, 22);
                        composer.updateRememberedValue(actionHandler);
                        rememberedValue6 = actionHandler;
                    }
                    Function1 function13 = (Function1) (KFunction) rememberedValue6;
                    boolean changed7 = composer.changed(navBackStack);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new NavigationLambda(navBackStack, 15);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    // The link comes first and the seven callbacks follow in slot order. Only the
                    // change flags, 0, are passed, with no default mask.
                    PlaygroundKt.PlaygroundRoute(str, function0, function02, function03, function1, function12, function13, (Function1) rememberedValue7, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
