/*
 * Runs one suspend job chosen by variant, casting target to the type that variant needs and using
 * value as a duration, index or page. Variant 0 animates an Animatable to 1 over value
 * milliseconds with linear easing. Variant 1 centres a list item, variant 2 scrolls a pager, and
 * any other variant retries a repository sync.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AnimationScrollContinuation(val target: Any, val value: Int, val variant: Int) {

    constructor(page: Int, state: PagerState) : this(state, page, 2)

    constructor(owner: CoViewModel) : this(owner, 0, 3)

    suspend fun run() {
        when (variant) {
            0 -> {
                val animatable = target as Animatable<Float, AnimationVector1D>
                animatable.animateTo(1f, tween(value, easing = LinearEasing))
            }

            1 -> {
                target as LazyListState
                ComposeUtils.scrollToIndexCentered(target, value)
            }

            2 -> {
                target as PagerState
                // Pages out of range are ignored. For example, with pageCount 3, a value of 3 or
                // -1 does nothing.
                if (value in 0..<target.pageCount) {
                    target.animateScrollToPage(value)
                }
            }

            else -> {
                val owner = target as CoViewModel

                // Up to five attempts; after an I/O failure, wait until connectivity is back before retrying.
                var attempt = 0
                while (attempt++ < 5) {
                    val repository = owner.repository
                    when (val result = withContext(repository.dispatcher) { repository.sync() }) {
                        is Success -> return
                        is Failure -> {
                            val error = result.error
                            // Only I/O failures that can be retried keep the loop going. After the
                            // fifth failed attempt the loop ends without reporting anything.
                            if (error is NonRetryableException || error !is IOException) return
                            owner.connectivity.isConnected.first { it }
                        }
                    }
                }
            }
        }
    }
}
