package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** The picker's answer to a permission result: reload with the access the app now has. */
object MediaPickerActions {
    @JvmStatic
    fun refresh(context: Context, viewModel: MediaPickerViewModel) {
        viewModel.search(null, hasFullAccess(context), false)
        viewModel.refresh()
    }

    /** Full access reads every item; otherwise only the items the user chose are readable. */
    @JvmStatic
    fun hasFullAccess(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
}
