package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

internal class FilterViewModel(
    context: Context
) : ViewModel() {

    val imageRepository = ImageRepositoryImpl(ContextProvider(context, 2))

    val isLoading = mutableStateOf(false)

    /**
     * Must be assigned before its first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageSource: ImageSource

}
