/*
 * Centers an element horizontally in its parent and pins it to the parent's top.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraintsBlock : (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope) {
    p1.run {
      centerHorizontallyTo(parent)
      top.linkTo(parent.top)
    }
  }
}
