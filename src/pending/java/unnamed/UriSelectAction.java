/*
 * Item-selection callback: given an ItemModel, it forwards the item's URI string to onSelect in
 * multiple mode, or otherwise wraps the item in a PickedItem and hands it to the current picker
 * state's onPick. Both classId branches run the same steps.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class UriSelectAction implements Function1 {
    public final int classId;
    public final boolean $multiple;
    public final Function3 $onSelect;
    public final SliderState2 $picker;
    public final State $state;

    public UriSelectAction(boolean multiple, Function3 function3, SliderState2 sliderState2, State state, int classId) {
        this.classId = classId;
        this.$multiple = multiple;
        this.$onSelect = function3;
        this.$picker = sliderState2;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ItemModel item = (ItemModel) obj;
                // In multiple mode onSelect gets the picker's current value, the URI as a string
                // and null as its third argument, and the state is never read.
                if (this.$multiple) {
                    this.$onSelect.invoke(this.$picker.getValue(), item.getUri().toString(), null);
                } else {
                    ((PickerState) this.$state.getValue()).onPick.invoke(new PickedItem(item));
                }
                return go4.a;
            default:
                ItemModel actionModel = (ItemModel) obj;
                if (this.$multiple) {
                    this.$onSelect.invoke(this.$picker.getValue(), actionModel.getUri().toString(), null);
                } else {
                    ((PickerState) this.$state.getValue()).onPick.invoke(new PickedItem(actionModel));
                }
                return go4.a;
        }
    }
}
