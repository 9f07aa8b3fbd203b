/*
 * Acts as one composable lambda with three behaviours chosen by mode, where state is untyped and
 * cast differently in each branch. Callers must pass a Float callback for mode 0, a
 * MutableState<Boolean> for mode 1 and a SliderState for any other mode, otherwise the cast throws
 * ClassCastException. The three extra parameters matter only in the measurement branch.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// 文件: 封装滑块相关的三类 Lambda：显隐动画内容、滑块 thumb、thumb 的测量
class SliderContent(
    private val value: Float,
    private val state: Any,
    private val mode: Int
) {

    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {

        // 显隐动画内容：优先使用已记住的值
        0 -> {
            val function = state as Function1<Float, Unit>
            val scope = rememberCoroutineScope()
            val animatable = remember { Animatable(0f) }
            // NaN marks that nothing is stored yet; any non-NaN value here wins over the
            // constructor value, e.g. value 0.3 with a stored 0.7 passes 0.7 to zoomPresets.
            val floatState = remember { mutableFloatStateOf(Float.NaN) }
            var current = value
            if (!floatState.floatValue.isNaN()) {
                current = floatState.floatValue
            }
            // Keyed on scope, animatable and callback so the SwitchLambda is rebuilt only when one
            // of them changes; floatState is remembered for the composition and needs no key.
            val lambda = remember(scope, animatable, function) {
                SwitchLambda(scope, animatable, floatState, function, 4)
            }
            zoomPresets(current, lambda, null)
        }

        // 滑块 thumb
        1 -> {
            val visible = state as MutableState<Boolean>

            Box(
                modifier = Modifier.size(20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // 白色圆点（Thumb）
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .wrapContentSize()
                        .size(16.dp)
                        .background(Color.White, CircleShape)
                )

                // 可见时显示当前百分比
                if (visible.value) {
                    // The label is value times 100, rounded, e.g. 0.456 gives round(45.6) = 46;
                    // the 18dp upward offset puts it above the 16dp dot instead of over it.
                    Text(
                        text = Math.round(value * 100f).toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(y = (-18).dp),
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 11.dp.toSp() }
                    )
                }
            }
        }

        // thumb 的测量
        else -> SliderDefaults.j(value, state as SliderState, p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
    }
}
