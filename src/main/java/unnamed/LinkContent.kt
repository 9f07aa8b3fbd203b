package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import java.io.File

/** The in-app web page (route WebPage). */
object LinkContent {
    @JvmStatic
    fun setTitle(titleState: MutableState<Any?>, title: String?) {
        titleState.value = title
    }

    /**
     * Loads url. http(s) links stay in the page; any other link (the app's own scheme) goes to
     * onDeepLink. A file input asks onPickFile (true when videos are accepted); the picked path
     * comes back as path and is handed to the page once. Back goes back in the page first.
     */
    @Composable
    fun show(
        onBack: () -> Unit,
        url: String,
        onDeepLink: (String) -> Unit,
        onPickFile: (Boolean) -> Unit,
        path: String?,
        onPathUsed: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        val viewModel: FilterViewModel = viewModel { FilterViewModel(context.applicationContext) }
        val title = remember { mutableStateOf<Any?>(null) }
        val onPickFileState = rememberUpdatedState(onPickFile)
        val onDeepLinkState = rememberUpdatedState(onDeepLink)
        val webView = remember {
            WebView(context).also { view ->
                WebViewSetup.setup(
                    view,
                    FileChooserChromeClient(viewModel.isLoading, title, viewModel, onPickFileState),
                    AppLinkClient { onDeepLinkState.value(it) },
                    ImageSaverBridge { data, name -> saveImage(context, data, name) },
                    null
                )
                viewModel.isLoading.value = true
                view.loadUrl(url)
            }
        }
        LaunchedEffect(path) {
            if (path != null) {
                // The picked file answers the page's pending file input once.
                if (runCatching { viewModel.imageSource }.isSuccess) viewModel.imageSource(Uri.fromFile(File(path)))
                onPathUsed()
            }
        }
        DisposableEffect(webView) {
            onDispose {
                webView.stopLoading()
                webView.destroy()
            }
        }
        BackHandler {
            if (webView.canGoBack()) webView.goBack() else onBack()
        }
        Box(modifier = modifier.fillMaxSize().statusBarsPadding()) {
            AndroidView(factory = { webView }, modifier = Modifier.fillMaxSize())
            // A still bar while the page loads (the chrome client clears isLoading at 100%).
            if (viewModel.isLoading.value) {
                Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(Color.White))
            }
        }
    }

    /** Links other than http(s) are the app's own and leave the page. */
    class AppLinkClient(private val onDeepLink: (String) -> Unit) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handle(request.url.toString())

        fun handle(link: String): Boolean {
            val scheme = Uri.parse(link).scheme?.lowercase()
            if (scheme == "http" || scheme == "https") return false
            onDeepLink(link)
            return true
        }
    }

    /** Writes a base64 image ("data:...;base64," prefix allowed) to Pictures. */
    fun saveImage(context: Context, data: String, name: String): Uri? {
        val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        val fileName = name.ifBlank { "image_${System.currentTimeMillis()}.png" }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, if (fileName.endsWith(".png", true)) "image/png" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { it.write(bytes) }
        Toast.makeText(context, com.mellarel.lumefilm.R.string.saved, Toast.LENGTH_SHORT).show()
        return uri
    }
}
