/*
 * Declares a CameraX quirk that is always enabled, and gives a CameraGraph
 * finalize-session-on-close behavior that depends on the device model.
 */
package androidx.camera.camera2.compat.quirk

import android.annotation.SuppressLint
import android.os.Build
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.impl.Quirk
import java.util.Locale

@SuppressLint("CameraXQuirksClassDetector")
class FinalizeSessionOnCloseQuirk : Quirk {

    companion object {

        /**
         * Computed on each read: a model starting with "cph" in any case, such as "CPH2451", gives
         * IMMEDIATE, and any other model gives OFF.
         */
        val behavior: CameraGraph.Flags.FinalizeSessionOnCloseBehavior
            get() =
                if (Build.MODEL.lowercase(Locale.getDefault()).startsWith("cph")) {
                    CameraGraph.Flags.FinalizeSessionOnCloseBehavior.IMMEDIATE
                } else {
                    CameraGraph.Flags.FinalizeSessionOnCloseBehavior.OFF
                }

        fun isEnabled():Boolean {
            return true
        }
    }
}
