/*
 * Function that maps a ScreenState2 to an updated copy, with kind choosing the edit. Kind 0
 * rebuilds the events collection with a SignalEventMapper built around a SignalEvent for the
 * holder's message. Any other kind updates the current selection with the holder. The input state
 * itself is not modified; a new copy is returned.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class MessageStateUpdater implements Function1 {

    public final int kind;
    public final ListItemHolder transform;

    public MessageStateUpdater(ListItemHolder listItemHolder, int kind) {
        this.kind = kind;
        this.transform = listItemHolder;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                ScreenState2 screenState2 = (ScreenState2) input;
                // The events field is used as a Collection, and each element is passed through the
                // mapper.
                Collection collection = (Collection) screenState2.events;
                // Kind 0 requires the holder to be a ScrollSelectionItem; any other holder type
                // throws ClassCastException.
                MessageHolder messageHolder = ((ScrollSelectionItem) this.transform).messageHolder;
                SignalEvent signalEvent = new SignalEvent(messageHolder);
                return ScreenState2.copy(screenState2, false, null, 0, false, 0.0F, null, false, null, null, false, 0.0F, false, 0, false,
                        false, 0.0F, null, null, null, null, null, 0L, CollectionOps.map(collection, new SignalEventMapper(signalEvent)), 4194303);
            }
            default: {
                ScreenState2 screenState22 = (ScreenState2) input;
                // A state with no selection keeps none, and its copy gets null; otherwise the
                // holder is passed in two argument positions of SelectionState.copy.
                SelectionState selection = screenState22.selection;
                return ScreenState2.copy(screenState22, false, null, 0, false, 0.0F, null, false, null, null, false, 0.0F, false, 0, false,
                        false, 0.0F, selection != null ? SelectionState.copy(selection, false, null, this.transform, null, 0.0F, this.transform, 111) : null, null,
                        null, null, null, 0L, null, 8323071);
            }
        }
    }
}
