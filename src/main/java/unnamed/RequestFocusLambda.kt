/*
 * Requests focus through the given requester, then shows the software keyboard if a controller is
 * present.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun requestFocusLambda(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
) {
    focusRequester.requestFocus()
    keyboardController?.show()
}
