/*
 * Compose ColorProducer that reads a Color from a State each time it is invoked and returns it in
 * the packed long form the interface expects. The kind field selects a switch branch, but every
 * branch, including default, performs the identical read. The same State therefore gives the same
 * result whatever kind is.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;

public final class ColorStateProducer implements ColorProducer {
    /**
     * Any int is accepted. Values outside 0 to 14 fall to the default branch.
     */
    public final int kind;
    public final State colorState;

    public ColorStateProducer(int kind, State colorState) {
        super();
        this.kind = kind;
        this.colorState = colorState;
    }

    @Override
    public final long invoke_0d7_KjU() {
        switch (this.kind) {
            case 0:
                // The cast requires the State to hold a Color, and any other type throws
                // ClassCastException. The read happens inside invoke, not in the constructor, so
                // later changes to the State show up on the next call.
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 1:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 2:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 3:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 4:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 5:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 6:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 7:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 8:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 9:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 10:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 11:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 12:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 13:
                return ((Color) this.colorState.getValue()).unbox_impl();
            case 14:
                return ((Color) this.colorState.getValue()).unbox_impl();
            default:
                return ((Color) this.colorState.getValue()).unbox_impl();
        }
    }
}
