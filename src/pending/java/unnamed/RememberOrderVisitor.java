/*
 * A slot-table visitor callback bound to a RememberManager. Its id, fixed at construction, chooses
 * which of four Compose runtime routines handles each visited slot. The chosen routine's boolean
 * goes back to the editor unchanged.
 */
package unnamed;

import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.compose.runtime.composer.linkbuffer.SlotTableKt;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;

public final class RememberOrderVisitor implements SlotTableEditor.VisitSlotsInRememberOrderCallback {
    public final int id;
    public final RememberManager manager;

    public RememberOrderVisitor(RememberManager remembers, int i) {
        this.id = i;
        this.manager = remembers;
    }

    @Override // androidx.compose.runtime.composer.linkbuffer.SlotTableEditor.VisitSlotsInRememberOrderCallback
    public final boolean visit(int i, int i2, Object obj) {
        int i3 = this.id;
        RememberManager manager = this.manager;
        // Ids 0, 1 and 2 each have their own routine; every other id, negatives included, takes
        // the SlotTableKt.a path.
        switch (i3) {
            case 0:
                return Operation.RemoveTailGroupsAndValues.a(manager, i, i2, obj);
            case 1:
                return SlotTableEditorKt.b(manager, i, i2, obj);
            case 2:
                return SlotTableKt.b(manager, i, i2, obj);
            default:
                return SlotTableKt.a(manager, i, i2, obj);
        }
    }
}
