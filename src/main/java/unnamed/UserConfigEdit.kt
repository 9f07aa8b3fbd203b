package unnamed

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mellarel.lumefilm.R

/**
 * Minimum width of 148dp keeps short messages from collapsing into a narrow bubble.
 */
@Composable
internal fun Message(@StringRes id: Int, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .widthIn(min = 148.dp)
            .background(Color(0xFF535353), RoundedCornerShape(6.dp))
            .padding(14.dp),
        text = stringResource(id),
        color = Color.White,
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun NameField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier
) {
    val fr = remember {
        FocusRequester()
    }
    // Keyed on Unit, so focus is requested once, when the field enters composition. With
    // showKeyboardOnFocus = false, this focus places the cursor without raising the soft keyboard.
    LaunchedEffect(Unit) {
        fr.requestFocus()
    }
    Row(
        modifier = modifier
            .background(Color(0xFF353535), RoundedCornerShape(3.dp))
            .padding(horizontal = 15.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(Modifier.weight(1F)) {
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(fr),
                value = value,
                onValueChange = onValueChange,
                textStyle = LocalTextStyle.current.merge(
                    color = Color.White,
                    fontSize = 11.sp
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                    showKeyboardOnFocus = false
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    innerTextField()
                }
            )
        }
        Spacer(Modifier.width(15.dp))
        // Shows the current length over 10, e.g. "4/10" for "Warm".
        Text(
            text = "${value.text.length}/10",
            color = Color.White.copy(0.5F),
            fontSize = 11.sp
        )
    }
}

@Composable
private fun Overview(state: ScreenState5, modifier: Modifier = Modifier) {
    LazyRow(
        modifier,
        contentPadding = PaddingValues(horizontal = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(38.dp)
    ) {
        if (state.filterName != null) {
            item {
                // For example, name "Warm" with intensity 75.6 gives "Warm 75", since toInt
                // truncates. With a null intensity the title is the name followed by a space.
                OverviewItem(
                    iconRes = R.drawable.feature_image_filter,
                    title = "${state.filterName} ${state.filterIntensity?.toInt() ?: ""}"
                )
            }
        }
        if (state.adjustments.isNotEmpty()) {
            item {
                OverviewItem(
                    iconRes = R.drawable.feature_image_exposure,
                    title = stringResource(R.string.user_config_create_exposure)
                )
            }
        }
        if (state.hsl) {
            item {
                OverviewItem(
                    iconRes = R.drawable.feature_image_hsl,
                    title = stringResource(R.string.hsl)
                )
            }
        }
    }
}

@Composable
private fun OverviewItem(
    @DrawableRes iconRes: Int,
    title: String,
    value: String? = null,
    modifier: Modifier = Modifier
) {
    // Each item is a fixed 32dp slot, so spacedBy(38.dp) is measured between slots. The texts use
    // unbounded wrapContentWidth, letting longer labels extend past the slot, centred, instead of
    // wrapping.
    Column(
        modifier.width(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Icon and title are merged into one semantics node
        Column(
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Null description, because the merged semantics node takes its label from the title
            // text.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
            Spacer(Modifier.height(6.dp))
            Text(
                modifier = Modifier.wrapContentWidth(unbounded = true),
                text = title,
                color = Color.White,
                fontSize = 11.sp
            )
        }
        Spacer(Modifier.height(7.dp))
        Text(
            modifier = Modifier.wrapContentWidth(unbounded = true),
            text = value ?: "",
            color = Color.White.copy(alpha = 0.5F),
            fontSize = 10.sp
        )
    }
}

@Composable
private fun TopAppBar(
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(Modifier.width(22.dp))
        TopAppBarButton(
            R.drawable.feature_image_back,
            R.string.cancel,
            Modifier.clickable(onClick = onBack)
        )
        Spacer(Modifier.weight(1F))
        Text(
            text = stringResource(R.string.user_config_create_title),
            color = Color.White,
            fontSize = 14.sp
        )
        Spacer(Modifier.weight(1F))
        TopAppBarButton(
            R.drawable.feature_image_crop_confirm,
            R.string.ok,
            Modifier.clickable(onClick = onConfirm)
        )
        Spacer(Modifier.width(22.dp))
    }
}

@Composable
fun UserConfigEditScreen(onBack: () -> Unit, id: Long, modifier: Modifier = Modifier) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val viewModel: TextFieldViewModel = hiltViewModel()
    val density = LocalDensity.current
    // Reloads whenever id changes, or when a different view model instance is supplied.
    LaunchedEffect(viewModel, id) {
        viewModel.load(id, density)
    }
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Runs whenever done changes, but only true leads away. Null or false leave the screen open.
    // The keyboard is hidden before onBack so it doesn't stay up over the previous screen.
    LaunchedEffect(state.done) {
        if (state.done == true) {
            keyboardController?.hide()
            onBack()
        }
    }

    UserConfigEditLayout(
        modifier = modifier.fillMaxSize(),
        state = state,
        onBack = {
            keyboardController?.hide()
            onBack()
        },
        onNameChange = {
            viewModel.onAction(UpdateName(it))
        },
        onConfirm = {
            viewModel.save()
        }
    )
}

// pending: image-editor (its state, the other rebuild's EditorScreenState with CameraConfig3, waits and nothing calls this variant; the editor asks a preset's name with UserConfigCreateDialog) | /**
// pending: image-editor |  * Standalone variant without a view model. The name lives here, and the result goes through
// pending: image-editor |  * state.onAction: null on cancel, the plain text on confirm, with the selection dropped.
// pending: image-editor |  */
// pending: image-editor | @Composable
// pending: image-editor | internal fun UserConfigEditFromState(
// pending: image-editor |     state: EditorScreenState,
// pending: image-editor |     imageBitmap: ImageBitmap?,
// pending: image-editor |     modifier: Modifier = Modifier
// pending: image-editor | ) {
// pending: image-editor |     val keyboardController = LocalSoftwareKeyboardController.current

// pending: image-editor |     BackHandler(false, onBack = { state.onAction(null) })
// pending: image-editor |     // TextFieldValue.Saver keeps both text and selection across configuration changes and
// pending: image-editor |     // saved-state restoration.
// pending: image-editor |     val name = rememberSaveable(stateSaver = TextFieldValue.Saver) {
// pending: image-editor |         mutableStateOf(TextFieldValue())
// pending: image-editor |     }
// pending: image-editor |     val rct = stringResource(R.string.user_config_create_rct)
// pending: image-editor |     // The name MutableState is not a key. The same object is passed through, and the layout reads
// pending: image-editor |     // name.value, so typing recomposes without rebuilding this state. rct is resolved outside
// pending: image-editor |     // because stringResource can't be called inside remember.
// pending: image-editor |     val newState = remember(imageBitmap, state.imageBitmap, state.config) {
// pending: image-editor |         state.config.filter.let { filter ->
// pending: image-editor |             UserConfigEditState(
// pending: image-editor |                 preview = imageBitmap ?: state.imageBitmap,
// pending: image-editor |                 name = name,
// pending: image-editor |                 filterName = filter?.name ?: if (state.config.rctFilter != null) rct else null,
// pending: image-editor |                 filterIntensity = if (filter != null) state.config.intensity else null,
// pending: image-editor |                 adjustments = state.config.adjustments,
// pending: image-editor |                 hsl = state.config.hsl != null
// pending: image-editor |             )
// pending: image-editor |         }
// pending: image-editor |     }

// pending: image-editor |     // An empty pointerInput still makes this layout a hit target, so touches on it don't reach
// pending: image-editor |     // composables drawn beneath it. The black background likewise covers whatever is underneath.
// pending: image-editor |     UserConfigEditLayout(
// pending: image-editor |         modifier = modifier
// pending: image-editor |             .semantics {}
// pending: image-editor |             .pointerInput(Unit) {}
// pending: image-editor |             .background(
// pending: image-editor |             Color.Black
// pending: image-editor |         ),
// pending: image-editor |         state = newState,
// pending: image-editor |         onBack = {
// pending: image-editor |             keyboardController?.hide()
// pending: image-editor |             state.onAction(null)
// pending: image-editor |         },
// pending: image-editor |         onNameChange = {
// pending: image-editor |             name.value = it
// pending: image-editor |         },
// pending: image-editor |         onConfirm = {
// pending: image-editor |             keyboardController?.hide()
// pending: image-editor |             state.onAction(name.value.text)
// pending: image-editor |         }
// pending: image-editor |     )
// pending: image-editor | }

@Composable
private fun UserConfigEditLayout(
    state: ScreenState5,
    onBack: () -> Unit,
    onNameChange: (TextFieldValue) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // systemBarsPadding consumes the system bar insets first, so imePadding then adds only the
    // part of the keyboard height not already covered by the navigation bar. Swapping the order
    // changes how much padding is applied.
    Column(
        modifier.systemBarsPadding().imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            onBack = onBack,
            onConfirm = onConfirm,
            modifier = Modifier.fillMaxWidth()
        )
        // Weight gives this column only the height left below the top bar. Content scrolls when
        // the keyboard padding shrinks that area.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(12.dp))
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(170.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val preview = state.preview
                if (preview != null) {
                    Image(
                        preview,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
            Spacer(Modifier.height(26.dp))
            Text(
                modifier = Modifier.padding(horizontal = 17.dp),
                text = stringResource(R.string.user_config_create_name),
                color = Color.White,
                fontSize = 13.sp
            )
            Spacer(Modifier.height(14.dp))
            NameField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = state.name.value,
                onValueChange = onNameChange
            )
            Spacer(Modifier.height(40.dp))
            // Same three conditions that decide whether Overview emits any item, so the header
            // never appears above an empty row. Keep both in step.
            if (state.filterName != null || state.adjustments.isNotEmpty() || state.hsl) {
                Text(
                    modifier = Modifier.padding(horizontal = 17.dp),
                    text = stringResource(R.string.user_config_create_parameters),
                    color = Color.White,
                    fontSize = 13.sp
                )
                Spacer(Modifier.height(20.dp))
                Overview(state, Modifier.fillMaxWidth())
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
