/*
 * Wraps a single Material 3 TopAppBarScrollBehavior so it can be handed around as one value.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;

public final class TopAppBarHolder{

        public final TopAppBarScrollBehavior scrollBehavior;

        public TopAppBarHolder(TopAppBarScrollBehavior scrollBehavior) {
                this.scrollBehavior = scrollBehavior;
        }
}
