/*
 * Lays out the image editor's bottom bar as a horizontally scrolling row of tool tabs, plus the
 * composables that draw one tab. BottomAppBar2 builds the tool list from two feature flags. It
 * hands one shared LazyListState, the list and the current tool to a SuspendTaskRunner launched as
 * an effect. It hands the same list and tool, with the click callback, to MultiActionLambda, which
 * supplies the row's content. Tab adds a BoxWithTitle wrapper only around the selected tab, and
 * tabContent draws the icon and label.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomAppBar2(
    currentTool: EditorTool,
    onToolClick: (EditorTool) -> Unit,
    modifier: Modifier = Modifier,
    hasRct: Boolean,
    hasCrop: Boolean,
) {
    // This one state object goes to both the effect block and the LazyRow, so the runner and the
    // visible row share a single scroll state.
    val state = rememberLazyListState()
    // The list is rebuilt only when a flag changes. Its order is fixed: Preset, Filter,
    // Adjustment, optional Rct, Hsl, Text, optional Crop. For example, hasRct=false and
    // hasCrop=true gives six tools with Crop last.
    val list = remember(
        hasRct,
        hasCrop,
    ) {
        buildList {
            add(EditorTool.Preset)
            add(EditorTool.Filter)
            add(EditorTool.Adjustment)
            if (hasRct) {
                add(EditorTool.Rct)
            }
            add(EditorTool.Hsl)
            add(EditorTool.Text)
            if (hasCrop) {
                add(EditorTool.Crop)
            }
        }
    }
    // The effect restarts whenever list or currentTool changes. The block's remember keys cover
    // the same values plus state, so each restart gets a runner built from the current values.
    LaunchedEffect(
        list,
        currentTool,
        block = remember(state, list, currentTool) {
            SuspendTaskRunner(
                listState = state,
                tools = list,
                currentTool = currentTool,
            )
        },
    )
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            horizontal = 18.dp,
            vertical = 0.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        content = remember(list, currentTool, onToolClick) {
            MultiActionLambda(
                tools = list,
                currentTool = currentTool,
                onToolClick,
            )
        },
    )
}

@Composable
fun Tab(
    needIcon: Int,
    normalIcon: Int,
    title: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both branches call tabContent with identical arguments; selection changes only whether
    // BoxWithTitle wraps it.
    return if (selected) {
        BoxWithTitle(
            content = {
                tabContent(
                    icon = needIcon,
                    iconSelected = normalIcon,
                    text = title,
                    selected = selected,
                    modifier = modifier,
                )
            }
        )
    } else tabContent(
        icon = needIcon,
        iconSelected = normalIcon,
        text = title,
        selected = selected,
        modifier = modifier,
    )

}

@Composable
fun tabContent(
    icon: Int,
    iconSelected: Int,
    text: Int,
    selected: Boolean,
    modifier: Modifier,
) {
    // The fixed 62×46 dp box and mergeDescendants make the icon and label one accessibility node
    // with the Tab role.
    Column(
        modifier = modifier
            .size(
                width = 62.dp,
                height = 46.dp,
            )
            .semantics(mergeDescendants = true) {
                role = Role.Tab
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When selected, the tab shows the resource passed as icon; otherwise it shows
        // iconSelected. The image has no description of its own, since its text label sits in the
        // same merged node.
        Image(
            painter = ComposeUtils.drawableResource(
                id = if (selected) {
                    icon
                } else {
                    iconSelected
                },
            ),
            contentDescription = null,
        )
        SpacerHelper.spacer(
            width = 1f,
            chain = Modifier,
        )
        Text(
            text = stringResource(
                id = text,
            ),
            color = if (
                selected
            ) {
                Color.White
            } else {
                Color(0xFF999999)
            },
            fontSize = 9.sp,
        )
    }
}
