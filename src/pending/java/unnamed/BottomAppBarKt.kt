/*
 * Draws a bottom bar with one equal-width tab for each entry of BottomTab.tabs, in list order, and
 * reports taps through onClick. BottomAppBar decides which tab is selected by comparing each entry
 * with selected. It then passes the matching icon, label and click handling to BottomAppBarTab,
 * which stacks the icon over the label as one accessible tab.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomAppBar(
    selected: BottomTab,
    onClick: (BottomTab) -> Unit,
    modifier: Modifier,
) {
    // The union of insets takes the larger value per side, so the bottom padding is max(navigation
    // bar inset, 16dp). For example, a 48dp bar gives 48dp, and no bar gives 16dp. Because height
    // comes after the padding, the 80dp is the tab area alone, so a 24dp bar makes the whole bar
    // 104dp tall.
    Row(
        modifier = modifier
            .background(Color(0xFF171717))
            .innerShadow(
                shape = RectangleShape,
                shadow = Shadow(
                    radius = 20.dp,
                    color = Color(0x0FFFFFFF),
                    offset = DpOffset(0.dp, 2.dp),
                ),
            )
            .windowInsetsPadding(
                WindowInsets
                    .navigationBars
                    .only(WindowInsetsSides.Bottom)
                    .union(WindowInsets(bottom = 16.dp)),
            )
            .height(80.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (item in BottomTab.tabs) {
            val isSelected = item == selected
            // clickable comes before the top padding, so the touch area covers the full weighted
            // cell, including that 1.5dp.
            BottomAppBarTab(
                icon = if (isSelected) item.selectedIcon else item.unselectedIcon,
                label = item.label,
                // The selected tab is not clickable again.
                modifier = Modifier
                    .clickable(enabled = !isSelected) { onClick(item) }
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(top = 1.5.dp),
                isSelected = isSelected,
            )
        }
    }
}

@Composable
fun BottomAppBarTab(
    icon: Int,
    label: Int,
    modifier: Modifier,
    isSelected: Boolean,
) {
    // Merging descendants lets accessibility services treat the icon and label as a single Tab
    // node. That is why the image can have no description: the label text names the tab.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { this.role = Role.Tab },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(icon), contentDescription = null)
        Spacer(modifier = Modifier.height(1.dp))
        // Only the selected tab's label is white; the rest use the grey.
        Text(
            text = stringResource(label),
            color = if (isSelected) Color.White else Color(0xFF999999),
            fontSize = 10.sp,
        )
    }
}
