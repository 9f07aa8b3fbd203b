package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** The haptic feedback of the sliders and wheels (rememberHaptics): a light tick as a stop is passed. */
class Haptics(context: Context) {
    private val vibrator: Vibrator? = context.getSystemService(Vibrator::class.java)

    fun tick() {
        if (vibrator?.hasVibrator() == true) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        }
    }
}
