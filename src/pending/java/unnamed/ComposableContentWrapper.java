/*
 * Wraps one stored content lambda as a two-argument Function2, and on each invoke routes it to the
 * switch branch chosen by the index fixed at construction. Most branches read the arguments as a
 * Composer and a changed-flags number and pass them, with content, to a Material library helper.
 * Branches 6, 7, 8 and 11 are inline composable bodies that either run content or skip their
 * group, and they bracket the work with trace events. Branch 6 nests a new wrapper with index 7
 * inside an app-level CompositionLocal provider. Branch 12 instead reads the arguments as a
 * SaverScope and a value for a map saver.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Branch selector for invoke. Any value outside 0 to 14 falls through to the TabKt default
     * branch.
     */
    public final int index;
    /**
     * The single lambda every branch uses, either as an argument to a helper, as the body to run,
     * or as the saver for branch 12.
     */
    public final Function2 content;

    public ComposableContentWrapper(int index, Function2 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        // Unit-like value returned by the inline branches, which have no other result.
        VoidResult unit = VoidResult.INSTANCE;
        Composer composer;
        int changed;
        switch (this.index) {
            case 0:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return AlertDialogKt.a(composer, changed, content);
            case 1:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return AlertDialogKt.f(composer, changed, content);
            case 2:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return AlertDialogKt.h(composer, changed, content);
            case 3:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return AlertDialogKt.g(composer, changed, content);
            case 4:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return AppBarKt.i(composer, changed, content);
            case 5:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return BottomNavigationKt.j(composer, changed, content);
            case 6:
                composer = (Composer) item;
                changed = (Integer) index;
                // The first argument is true unless the two low bits of changed equal 2. For
                // example, changed = 2 gives false and changed = 1 gives true. The composer weighs
                // this together with bit 0 to decide whether the body runs or the group is
                // skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing starts only while a trace is in progress, and the matching end
                        // below checks the same condition, so every start is paired with an end.
                        ComposerKt.traceEventStart(1068792412, changed, -1, "com.example.photoapp.base.presentation.ui.setAppContent.<anonymous> (ComposeUtils.kt:63)");
                    }

                    // Wraps a fresh wrapper with index 7 over the same content in a remembered
                    // composable lambda. AppCompositionLocalProvider then runs it, so content
                    // executes inside the provider's locals.
                    ComposeUtils.AppCompositionLocalProvider(composer, 6, ComposableLambdaKt.rememberComposableLambda(-1557236380, true, new ComposableContentWrapper(7, content), composer, 54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // If nothing changed, the whole group is skipped and content is not invoked at
                    // all.
                    composer.skipToGroupEnd();
                }

                return unit;
            case 7:
                composer = (Composer) item;
                changed = (Integer) index;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1557236380, changed, -1, "com.example.photoapp.base.presentation.ui.setAppContent.<anonymous>.<anonymous> (ComposeUtils.kt:64)");
                    }

                    // Helpers.runComposable runs content with changed set to 0. Here the trace is
                    // ended when that call returns true, not after a second isTraceInProgress
                    // check as in branch 6.
                    if (Helpers.runComposable(composer, 0, content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 8:
                composer = (Composer) item;
                changed = (Integer) index;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2012519470, changed, -1, "com.example.photoapp.base.presentation.ui.AppCompositionLocalProvider.<anonymous> (ComposeUtils.kt:41)");
                    }

                    // Same run-and-trace pattern as branch 7, under its own trace key.
                    if (Helpers.runComposable(composer, 0, content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 9:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return FloatingActionButtonKt.c(composer, changed, content);
            case 10:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return FloatingActionButtonKt.f(composer, changed, content);
            case 11:
                composer = (Composer) item;
                changed = (Integer) index;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(451910187, changed, -1, "com.example.photoapp.main.AppTheme.<anonymous>.<anonymous> (MainActivity.kt:951)");
                    }

                    // Same pattern again, used for the app theme body.
                    if (Helpers.runComposable(composer, 0, content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 12:
                SaverScope scope = (SaverScope)item;
                // Here the arguments are a SaverScope and the value to save, not a composer and
                // flags. content is passed first to the map saver helper.
                return MapSaverKt.b(content, scope, index);
            case 13:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return MaterialThemeKt.b(composer, changed, content);
            case 14:
                composer = (Composer) item;
                changed = ((Number) index).intValue();
                return NavigationRailKt.k(composer, changed, content);
            default:
                // Reached for index 15 and for any value not listed above.
                composer = (Composer)item;
                changed = ((Number)index).intValue();
                return TabKt.a(composer, changed, content);
        }
    }
}
