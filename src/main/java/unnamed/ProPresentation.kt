package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mellarel.lumefilm.R
import java.util.Locale

/**
 * The Pro page entry that the navigation renderer calls (its entry takes the page's source as
 * title): close with the purchase result, open a web page, or sign in first.
 */
@Composable
fun ProScreen(
    onClose: (Boolean) -> Unit,
    title: String,
    onLinkClick: (String) -> Unit,
    onSignIn: () -> Unit,
    modifier: Modifier?,
) {
    Pro(
        purchase = onClose,
        productId = title,
        onTermsClick = { id -> onLinkClick(policyUrl(id)) },
        onPurchaseRequested = onSignIn,
        modifier = modifier ?: Modifier,
    )
}

/** The legal page of a link on the Pro page, Chinese for zh-CN and zh-Hans, else English. */
internal fun policyUrl(id: Int): String {
    val language = Locale.getDefault().toLanguageTag()
    val suffix = if (language == "zh-CN" || language.startsWith("zh-Hans")) "" else "-en"
    val page = if (id == R.string.pro_privacy_policy) "privacy-policy" else "user-protocol"
    return "https://legal.example/$page$suffix.html"
}
