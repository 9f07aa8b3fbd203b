/*
 * Callback that logs which ad event ended the launch ad, skip or timeout, and then passes the
 * stored view model and activity to LaunchKt.observeEvents. The mode set at construction changes
 * only the log message; both paths make the same follow-up call and return Unit.
 */
package unnamed;

import kotlin.Unit;

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class AdSkipOrTimeoutAction implements Function0 {
    public final int mode;
    public final LaunchViewModel adController;
    public final ComponentActivity activity;

    public AdSkipOrTimeoutAction(LaunchViewModel adController, ComponentActivity activity, int mode) {
        this.mode = mode;
        this.adController = adController;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComponentActivity activity = this.activity;
        LaunchViewModel adController = this.adController;
        // Mode 0 is the skip path; every other value, not just 1, is logged as a timeout.
        switch (mode) {
            case 0:
                AdLogger.log("Launch", "Ads onSkip");
                LaunchKt.observeEvents(adController, activity);
                return unit;
            default:
                AdLogger.log("Launch", "Ads onTimeout");
                LaunchKt.observeEvents(adController, activity);
                return unit;
        }
    }
}
