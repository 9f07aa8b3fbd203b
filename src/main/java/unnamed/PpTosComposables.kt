/*
 * Shows a privacy-policy and terms-of-service consent panel inside a dialog that neither back
 * press nor an outside tap can close. PpTosDialog only wraps PpTosContent. PpTosContent holds the
 * one piece of local state, the expanded flag, and sends every user action out through three
 * callbacks. Link taps pass the chosen address to onUrlClick, Agree goes straight to onAgree, and
 * Disagree first shrinks the panel to its shorter text and then calls onDisagree. Closing the
 * dialog is left to the caller, which must stop composing it.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mellarel.lumefilm.R
import java.util.Locale

/**
 * A card with a fixed width of 306dp. Its height follows the expanded flag, which starts true and
 * is only ever set to false, by the Disagree button.
 */
@Composable
fun PpTosContent(
    onUrlClick: (String) -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
    // Whether the agreement text is shown at full height
    var expanded by remember { mutableStateOf(true) }

    // Accent color for the two clickable link labels in the agreement sentence.
    val primaryColor = Color(0xFFF3DF5F)

    // animateContentSize makes the outer card animate, rather than jump, when the inner text box
    // shrinks from 205dp to 96dp after Disagree.
    Column(
        modifier = Modifier
            .width(306.dp)
            .animateContentSize()
            .background(Color(0xFF1F1F1F), RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp, bottom = 12.dp),
            text = stringResource(R.string.pp_tos_title),
            color = Color.White,
            fontSize = 16.sp
        )
        // The text box has a fixed height and scrolls vertically, so text longer than 205dp (or
        // 96dp once collapsed) can still be reached.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(if (expanded) 205.dp else 96.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CompositionLocalProvider(
                LocalTextStyle provides LocalTextStyle.current.copy(
                    color = Color(0xFFB9B9B9),
                    fontSize = 13.sp,
                    lineHeight = 20.sp,
                )
            ) {
                // While expanded, the box shows the long description; after Disagree, the short
                // description replaces it.
                Text(
                    text = stringResource(
                        if (expanded) R.string.pp_tos_desc_v1_expanded
                        else R.string.pp_tos_desc_v1
                    )
                )
            }

        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF545353)
        )

        Spacer(Modifier.height(15.dp))

        // Read again on each composition, and the full language tag selects the link targets
        // below.
        val locale = Locale.getDefault().toLanguageTag()
        val annotatedStringVersion3 = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color(0xFFB9B9B9), fontSize = 13.sp)) {
                append(stringResource(R.string.pp_tos_agreement_start))
            }
            // A tag of zh-CN or one starting with zh-Hans, such as zh-Hans-CN, picks the first
            // address. Tags such as zh-TW, zh-Hant-HK or en-US fall to the second. remember keyed
            // on onUrlClick keeps one listener across recompositions until the callback changes.
            // The listener only fires for this Url annotation, so the cast reads its url back and
            // forwards it.
            pushLink(
                LinkAnnotation.Url(
                    url = if (locale == "zh-CN" || locale.startsWith("zh-Hans"))
                        "https://legal.example/user-protocol.html"
                    else
                        "https://legal.example/user-protocol-en.html",
                    linkInteractionListener = remember(onUrlClick) {
                        LinkInteractionListener { onUrlClick((it as LinkAnnotation.Url).url) }
                    }
                )
            )
            withStyle(style = SpanStyle(color = primaryColor, fontSize = 13.sp)) {
                append(stringResource(R.string.pp_tos_terms_of_service))

            }
            // pop ends the link range, so only the styled terms label is clickable. Without it,
            // the joining text that follows would become part of the link.
            pop()
            withStyle(style = SpanStyle(color = Color(0xFFB9B9B9), fontSize = 13.sp)) {
                append(stringResource(R.string.pp_tos_agreement_link))
            }
            // Same locale rule and listener pattern as the terms link, applied to the privacy
            // policy.
            pushLink(
                LinkAnnotation.Url(
                    url = if (locale == "zh-CN" || locale.startsWith("zh-Hans"))
                        "https://legal.example/privacy-policy.html"
                    else
                        "https://legal.example/privacy-policy-en.html",
                    linkInteractionListener = remember(onUrlClick) {
                        LinkInteractionListener { onUrlClick((it as LinkAnnotation.Url).url) }
                    }
                )
            )
            withStyle(style = SpanStyle(color = primaryColor, fontSize = 13.sp)) {
                append(stringResource(R.string.pp_tos_privacy_policy))

            }
            // Closes the privacy link, so the closing text stays plain.
            pop()
            withStyle(style = SpanStyle(color = Color(0xFFB9B9B9), fontSize = 13.sp)) {
                append(stringResource(R.string.pp_tos_agreement_end))
            }
        }
        // The sentence runs: start text, terms link, joining text, privacy link, end text.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = annotatedStringVersion3
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 27.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // Disagree sets expanded to false before it calls onDisagree, so the label changes to
            // the exit string. A second tap leaves the flag false and calls onDisagree again.
            Text(
                modifier = Modifier
                    .width(110.dp)
                    .background(Color(0xFF363636), RoundedCornerShape(6.dp))
                    .clickable {
                        expanded = false
                        onDisagree()
                    }
                    .padding(vertical = 10.dp),
                text = stringResource(
                    if (expanded) R.string.pp_tos_disagree
                    else R.string.pp_tos_exit
                ),
                color = Color(0xFF999999),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.width(12.dp))

            // Agree leaves expanded as it is and only calls onAgree.
            Text(
                modifier = Modifier
                    .width(110.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .clickable(onClick = onAgree)
                    .padding(vertical = 10.dp),
                text = stringResource(R.string.pp_tos_agree),
                color = Color(0xFF3A3A3A),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }

}

@Composable
fun PpTosDialog(
    onUrlClick: (String) -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit,
) {
    // onDismissRequest does nothing and both dismiss routes are turned off, so the dialog stays on
    // screen until the caller removes PpTosDialog from composition.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        PpTosContent(
            onUrlClick = onUrlClick,
            onDisagree = onDisagree,
            onAgree = onAgree
        )
    }
}
