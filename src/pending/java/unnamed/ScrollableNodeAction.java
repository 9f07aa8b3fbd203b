/*
 * Function0 bound to one ScrollableNode: invoking it returns ScrollableNode.d of that node when
 * classId is 0 and ScrollableNode.b for any other classId, so the call is chosen when the object
 * is built.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeAction implements Function0 {
    public final int classId;
    public final ScrollableNode this$0;

    public ScrollableNodeAction(ScrollableNode scrollableNode, int classId) {
        this.classId = classId;
        this.this$0 = scrollableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ScrollableNode.d(this.this$0);
            default:
                return ScrollableNode.b(this.this$0);
        }
    }
}
