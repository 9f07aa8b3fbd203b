/*
 * Shows a naming dialog while the view model's naming flow is true, and a centred message whenever
 * its message flow holds a nonzero string resource. OK hands the typed name to the view model's
 * create. create trims and checks the name, and it is the step that closes the dialog. A
 * LaunchedEffect keyed on the message clears the message after two seconds, and the timer restarts
 * when a different message arrives.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R
import kotlinx.coroutines.delay

/**
 * The editor's custom preset dialog: a name field with Cancel and OK (OK saves the edits as a
 * preset under that name), and the last message of [viewModel] shown for two seconds.
 */
@Composable
fun UserConfigCreateDialog(viewModel: UserConfigCreateViewModel, editor: ImageEditViewModel, modifier: Modifier) {
    // Both flows are collected with the lifecycle, so updates pause while the host is below
    // STARTED.
    val naming by viewModel.naming.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    if (naming) {
        // The name is remembered inside the if, so it is forgotten once naming turns false, and
        // the field starts empty each time the dialog opens again.
        val name = remember { mutableStateOf("") }
        // Dismissing with back or a tap outside only sets naming to false; nothing is saved.
        Dialog(onDismissRequest = { viewModel.naming.value = false }) {
            Column(
                modifier = Modifier.background(Color(0xFF252525), RoundedCornerShape(8.dp)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(text = stringResource(R.string.image_preset_create), color = Color.White, fontSize = 15.sp)
                // The hint and the field share this Box, so the field is drawn over the hint.
                Box(modifier = Modifier.fillMaxWidth().background(Color(0xFF353535), RoundedCornerShape(3.dp)).padding(13.dp)) {
                    // The hint shows only while the text is empty; the first typed character hides
                    // it.
                    if (name.value.isEmpty()) {
                        Text(text = stringResource(R.string.user_config_create_name), color = Color.White.copy(0.5f), fontSize = 11.sp)
                    }
                    BasicTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = LocalTextStyle.current.merge(color = Color.White, fontSize = 11.sp),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.White),
                    )
                }
                // Arrangement.End pushes Cancel and OK to the right edge, in that order.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = Color.White,
                        modifier = Modifier.clickable { viewModel.naming.value = false }.padding(8.dp),
                    )
                    // OK does not close the dialog itself. create sets naming to false only for a
                    // non-blank name. A name of only spaces trims to empty, so the dialog stays
                    // open and the name-required message is set.
                    Text(
                        text = stringResource(R.string.ok),
                        color = Color.White,
                        modifier = Modifier.clickable { viewModel.create(name.value, editor) }.padding(8.dp),
                    )
                }
                // The name-required message is drawn here, inside the dialog window. Because it is
                // nonzero, it also appears in the Box below, outside the dialog.
                if (message == R.string.user_config_create_name_required) {
                    Text(text = stringResource(message), color = Color(0xFFFF8A80), fontSize = 11.sp)
                }
            }
        }
    }
    // Zero means no message.
    if (message != 0) {
        // The effect is keyed on message, so a new nonzero value cancels the pending delay and
        // starts a fresh two-second count. A StateFlow does not emit an equal value again, so
        // setting the same message twice does not restart the count.
        LaunchedEffect(message) {
            delay(2000)
            // Setting 0 removes the message Box on the next composition, which also ends this
            // effect.
            viewModel.message.value = 0
        }
        // The message is laid out with the caller's modifier and centred in it, apart from the
        // dialog.
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Message(message)
        }
    }
}
