/*
 * Draws an intensity seek bar with a centered percentage label, plus a fading range selector when
 * a range is given. The shown level comes from the filter's intensity or, for a range, from the
 * level picked by the selected range index. Moving the seek bar writes to the intensity state and
 * reports the value through onIntensityChange.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.filterIntensityOverlay(
    state: ImageFilterState,
    filter: FilterPaletteHolder?,
    filterIntensity: Float,
    range: RctInfo?,
    intensity: MutableState<Float>,
    onIntensityChange: (Float) -> Unit,
    showLabel: Boolean
) {
    // Only indexes 0 and 1 map to range levels; any other index gives 0.
    val f = state.selectedRangeIndex
    val filterLevel = if (filter != null) {
        // if its a filter then its the current filterIntensity
        filterIntensity
    } else if (range != null) {
        if (f == 0) {
            range.firstLevel
        } else if (f == 1) {
            range.secondLevel
        } else {
            0f
        }
    } else {
        0f
    }
    // remember has no key, so filterLevel seeds this state only on first composition; later
    // changes reach it only through the effect below.
    val level = remember {
        mutableFloatStateOf(filterLevel)
    }
    // Restarts whenever filterLevel changes, cancelling the previous run.
    LaunchedEffect(key1 = filterLevel) {
        filterIntensityEffect(filter, filterLevel, level)
    }
    // determines which of the above will be rendered
    val f3 = if (filter != null || range != null) {
        filterLevel
    } else {
        // Reached only when neither filter nor range is set, where filterLevel is 0, so the
        // remembered state supplies the value instead.
        level.floatValue
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        filterSeeker(
            appraisedFilterIntensity = f3,
            onLevelChange = {
                intensity.value = it
                onIntensityChange.invoke(it)
            },
            modifier = Modifier.fillMaxWidth(),
            // no default marker when no filter is selected
            defaultLevel = filter?.defaultIntensity ?: Float.NaN,
        ) {
            // The trailing lambda reports a level of 0.
            onIntensityChange.invoke(0f)
        }
        // Shows the level as a whole percent, e.g. 0.456 gives 45.6, rounded to 46.
        Text(
            text = Math.round(f3 * 100f).toString(),
            color = Color.White,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    top = 3.dp
                ),
            fontSize = with(LocalDensity.current) { 9.dp.toSp() }
        )
        // Visibility depends only on range and showLabel; a selected filter does not affect it.
        AnimatedVisibility(
            visible = run {
                range != null && showLabel
            },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(y = 7.dp)
                .background(Color.Black)
                .pointerInput(Unit) {}
                .padding(
                    start = 14.dp,
                    top = 6.dp,
                    end = 6.dp,
                    bottom = 6.dp
                ),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Gets the raw selected index, the same f used above to pick the range level.
            RangeSelector(f, intensity, onIntensityChange)
        }
    }
}
