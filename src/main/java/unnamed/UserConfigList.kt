/*
 * Shows a screen of saved user configurations from a Hilt-provided ScreenViewModel, each with a
 * title, a cropped preview image and two tappable actions. UserConfigList starts the view model,
 * collects its state with lifecycle awareness and passes state.events to processAll together with
 * the toaster. Items builds a keyed LazyColumn of Item rows. Tapping a row or its rename action
 * calls onItemClick, while delete stores the row in selectedItem, which brings up
 * DeleteConfigConfirmation. Confirming sends ScreenAction.DeleteSelection with that row's id, and
 * either dialog button clears the selection.
 */
package unnamed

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.mellarel.lumefilm.R

@Composable
private fun DeleteConfigConfirmation(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Dismissing the dialog by back press or an outside tap calls onCancel, the same path as the
    // cancel button, so the caller's pending selection is cleared either way.
    Dialog(
        onDismissRequest = onCancel,
        content = {
            ConfirmationDialogs(
                onCancel = onCancel,
                onConfirm = onConfirm,
                index = 9,
            ).Content()
        },
    )
}

@Composable
private fun Items(
    items: List<ListItemData>,
    onClick: (item: ListItemData) -> Unit,
    onRename: (item: ListItemData) -> Unit,
    onDelete: (item: ListItemData) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 29.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        // Keying rows by id lets Compose keep each row's state when rows move or one is deleted.
        // LazyColumn requires these keys to be unique, so two items with the same id would fail at
        // runtime.
        items(
            items = items,
            key = { it.id }
        ) {
            // The nested lambdas take no parameter, so it still refers to this row's ListItemData.
            // A null name or preview path falls back to an empty string.
            Item(
                modifier = Modifier,
                title = it.name ?: "",
                imageUrl = it.previewImagePath ?: "",
                onRename = {
                    onRename(it)
                },
                onDelete = {
                    onDelete(it)
                },
                onClick = {
                    onClick(it)
                }
            )
        }
    }
}

@Composable
private fun Item(
    title: String,
    imageUrl: String,
    onRename: () -> Unit,
    onDelete: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
) {
    Text(
        modifier = Modifier.padding(horizontal = 22.dp),
        text = title,
        color = Color.White,
        fontSize = 13.sp
    )
    Spacer(modifier = Modifier.height(8.dp))
    val shape = RoundedCornerShape(5.dp)
    // Modifier order sets the layout: the first horizontal padding sits outside the grey rounded
    // background, and the vertical padding sits inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .background(color = Color(0xFF2F2F2F), shape = RoundedCornerShape(8.dp))
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(10.dp))
        AsyncImage(
            model = imageUrl,
            contentDescription = title,
            modifier = Modifier
                .size(66.dp)
                .clip(shape = shape),
            contentScale = ContentScale.Crop
        )
        // The weighted spacer takes the width left over after the image and actions, which pushes
        // the rename and delete actions to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // Merging descendants turns the icon and its label into one accessibility node, so the
        // label text describes the click target even though the icon has no description.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = onRename),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = drawableResource(R.drawable.feature_image_user_config_list_rename),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                text = stringResource(id = R.string.rename),
                fontSize = 11.sp,
                color = Color.White
            )
        }
        Spacer(modifier = Modifier.width(40.dp))
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = onDelete),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = drawableResource(R.drawable.feature_image_user_config_list_delete),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(9.dp))
            Text(
                text = stringResource(id = R.string.delete),
                fontSize = 11.sp,
                color = Color.White
            )
        }
        Spacer(modifier = Modifier.width(26.dp))
    }
}

/**
 * A Box lets the back button sit at the start while the title is centred across the full width,
 * regardless of the button's size.
 */
@Composable
private fun TopAppBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier.padding(vertical = 6.dp)
) {
    TopAppBarButton(
        iconRes = R.drawable.feature_image_back,
        modifier = Modifier
            .padding(horizontal = 22.dp)
            .clickable(onClick = onBack),
        labelRes = R.string.cancel
    )
    Text(
        modifier = Modifier.align(Alignment.Center),
        text = stringResource(id = R.string.user_config_list),
        color = Color.White,
        fontSize = 14.sp
    )
}

@Composable
internal fun UserConfigList(
    onBack: () -> Unit,
    onItemClick: (item: ListItemData) -> Unit,
    backWhenEmpty: Boolean,
    modifier: Modifier = Modifier,
) {
    val toastHelper = LocalToaster.current

    val viewModel: ScreenViewModel =
        hiltViewModel()
    // Keyed on the view model, init runs once per instance while this stays in composition, and
    // again only if the screen leaves and re-enters composition.
    LaunchedEffect(viewModel) {
        viewModel.init()
    }
    val state by viewModel.stateScope.collectAsStateWithLifecycle()
    // Whenever the events value changes, the effect restarts: the running processAll call is
    // cancelled and a new one starts with the new events.
    LaunchedEffect(state.events) {
        state.events.processAll(toastHelper, viewModel)
    }
    if (backWhenEmpty) {
        // Keyed on the size, this runs only when the count changes. A null list (not loaded yet)
        // never triggers it. If a delete takes the list from 1 to 0 items, the effect reruns,
        // totalCount is 0 and onBack is called. An empty first load triggers it too.
        LaunchedEffect(state.items?.size) {
            val totalCount = state.items?.size
            if (totalCount == 0) {
                onBack()
            }
        }
    }
    // Held with remember rather than rememberSaveable, so an open delete prompt is lost if the
    // activity is recreated.
    var selectedItem: ListItemData? by remember { mutableStateOf(null) }
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        TopAppBar(
            onBack = onBack,
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
        )
        // While state.items is null, the list renders no rows.
        val items = state.items ?: emptyList()
        Items(
            items = items,
            onClick = { item ->
                onItemClick(item)
            },
            // Rename opens the rename page; Delete asks first (the delete confirmation below).
            onRename = { item ->
                onItemClick(item)
            },
            onDelete = {
                selectedItem = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }

    // The dialog is placed outside the Column and exists only while a row is selected.
    if (selectedItem != null) {
        DeleteConfigConfirmation(
            onCancel = {
                selectedItem = null
            },
            onConfirm = {
                selectedItem?.let { item ->
                    viewModel.sendAction(ScreenAction.DeleteSelection(id = item.id))
                }
                selectedItem = null
            }
        )
    }
}
