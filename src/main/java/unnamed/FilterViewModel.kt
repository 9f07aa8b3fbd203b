package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The web page's state: loading flag and the pending file-chooser answer. */
internal class FilterViewModel(
    context: Context
) : ViewModel() {

    // pending: image-editor (the image saver repository: no file declares ImageRepositoryImpl or ContextProvider, and nothing reads it) | val imageRepository = ImageRepositoryImpl(ContextProvider(context, 2))

    val isLoading = mutableStateOf(false)

    /**
     * Must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageSource: (Uri?) -> Unit

}
