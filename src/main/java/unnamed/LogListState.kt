/*
 * Shows a fixed-size overlay panel that can be dragged and lists log strings. It has a switch
 * that, while on, appends the current date once per second, and a button that empties the list.
 * The enabled flag and the logs list are Compose snapshot state held by each LogListState
 * instance. The panel position is one file-level value shared by every panel. LogList must be
 * called from a composable; its effects start when it enters composition and are cancelled when it
 * leaves.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Position of the draggable log panel, shared by the offset and drag lambdas.
private var logListOffset by mutableStateOf(Offset.Zero)

/**
 * Compose state; the switch and the snapshotFlow both read it directly.
 */
abstract class LogListState {
    // Toggled by the switch; the first LaunchedEffect observes it through snapshotFlow, so
    // flipping it starts or cancels the timer loop.
    var enabled by mutableStateOf(false)
    // Starts with one entry, so with no clearing, three seconds enabled take its size from 1 to 4.
    val logs = mutableStateListOf<String>().apply {
        add("开始记录")
    }

    @Composable
    fun LogList(modifier: Modifier = Modifier) {
        LaunchedEffect(Unit) {
            // collectLatest cancels the running loop on each new emission; while enabled, the loop
            // appends the current date every second.
            snapshotFlow {
                enabled
            }.collectLatest {
                if (it) {
                    while (true) {
                        delay(1000)
                        logs.add(Date().toString())
                    }
                }
            }
        }
        val state = rememberLazyListState()
        // Keyed on size, so each append or clear restarts the effect and scrolls by index toward
        // the newest entry.
        LaunchedEffect(logs.size) {
            state.animateScrollToItem(logs.size)
        }
        Column(
            modifier = Modifier
                .size(250.dp, 200.dp)
                .offset { IntOffset(logListOffset.x.roundToInt(), logListOffset.y.roundToInt()) }
                .draggable2D(rememberDraggable2DState {
                    // Each drag delta accumulates into the shared offset, which the offset lambda
                    // reads at placement.
                    logListOffset = logListOffset + it
                })
                .background(Color.White.copy(0.6f))
                .border(1.dp, Color.Red),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list take the height left in the 200 dp column after the button
            // row.
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = state,
            ) {
                items(logs) {
                    Text(it)
                }
            }
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                Switch(checked = enabled, onCheckedChange = { enabled = it })
                Button({
                    logs.clear()
                }) {
                    Text("清空")
                }
            }
        }
    }
}
