package unnamed

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.anythink.core.api.ATAdInfo
import kotlinx.coroutines.launch

/** The ads' log lines and the hand-back from an ad callback to the screen. */
object AdLogger2 {
    @JvmStatic
    fun log(message: String) {
        Log.d("Ads", message)
    }

    /** Runs the next step of the screen once it is resumed (an ad callback may come while it is not). */
    @JvmStatic
    fun proceed(owner: LifecycleOwner, next: () -> Unit) {
        owner.lifecycleScope.launch { owner.withResumed { next() } }
    }

    /** Hands the reward of a watched video to the screen once the activity is back in front. */
    @JvmStatic
    fun deliverReward(activity: ComponentActivity, onReward: () -> Unit) = proceed(activity, onReward)

    /** The shown ad's network, as the launch keeps it. */
    @JvmStatic
    fun describe(info: ATAdInfo): String = "network " + info.networkFirmId
}
