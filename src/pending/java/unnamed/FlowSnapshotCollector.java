/*
 * Turns each list a flow emits into a ListTransform that the view model dispatches. create makes a
 * fresh copy that keeps the id and the list, invoke runs that copy once, and invokeSuspend does
 * the work. The id sets the transform kind to id plus one. For ids 0 and 3, when no selection
 * exists yet and the list is not empty, it also sets a filter from an entry of the list. Any id
 * outside 0 to 4 acts as 5.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Six list collectors share one class. The id picks which ListTransform kind, 1 to 6, the emitted
 * list is dispatched as.
 */
public final class FlowSnapshotCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the emitted list; only create sets it, on the fresh copy, and invokeSuspend reads it
     * back as its list.
     */
    public Object L$0;
    /**
     * Picks the branch in all three methods; 0 to 4 match their own cases and any other value
     * falls to the default.
     */
    public final int $r8$classId;
    public final ImageTextViewModel this$0;

    /**
     * The arity 2 passed to super matches Function2: the emitted list and the continuation.
     */
    public FlowSnapshotCollector(ImageTextViewModel imageTextViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = imageTextViewModel;
    }

    /**
     * Example: id 7 reaches the default, so the copy gets id 5, and invokeSuspend then dispatches
     * kind 6.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same id and stores the emitted list in L$0 for invokeSuspend.
        switch (this.$r8$classId) {
            case 0:
                FlowSnapshotCollector flowSnapshotCollector = new FlowSnapshotCollector(this.this$0, continuation, 0);
                flowSnapshotCollector.L$0 = obj;
                return flowSnapshotCollector;
            case 1:
                FlowSnapshotCollector flowSnapshotCollector2 = new FlowSnapshotCollector(this.this$0, continuation, 1);
                flowSnapshotCollector2.L$0 = obj;
                return flowSnapshotCollector2;
            case 2:
                FlowSnapshotCollector flowSnapshotCollector3 = new FlowSnapshotCollector(this.this$0, continuation, 2);
                flowSnapshotCollector3.L$0 = obj;
                return flowSnapshotCollector3;
            case 3:
                FlowSnapshotCollector flowSnapshotCollector4 = new FlowSnapshotCollector(this.this$0, continuation, 3);
                flowSnapshotCollector4.L$0 = obj;
                return flowSnapshotCollector4;
            case 4:
                FlowSnapshotCollector flowSnapshotCollector5 = new FlowSnapshotCollector(this.this$0, continuation, 4);
                flowSnapshotCollector5.L$0 = obj;
                return flowSnapshotCollector5;
            default:
                FlowSnapshotCollector flowSnapshotCollector6 = new FlowSnapshotCollector(this.this$0, continuation, 5);
                flowSnapshotCollector6.L$0 = obj;
                return flowSnapshotCollector6;
        }
    }

    /**
     * Every case does the same thing: it runs one fresh copy per emission, ignores what
     * invokeSuspend returns and always returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
            case 2:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
            case 3:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
            case 4:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
            default:
                ((FlowSnapshotCollector) create(list, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        // Starts null, so the ids that never read a selection leave it null, and ids 0 and 3 fill
        // it only when every link in the spec chain is non-null.
        Object selected = null;
        Unit unit = Unit.INSTANCE;
        ImageTextViewModel imageTextViewModel = this.this$0;
        List list = (List) this.L$0;
        switch (i) {
            case 0:
                // Every branch passes the incoming result to qd6.b before dispatching.
                ResultKt.throwOnFailure(obj);
                // The kind is the id plus one, so id 0 sends kind 1 and id 4 sends kind 5.
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 1));
                // The selection is read only after the list has been dispatched.
                ImageTextStyleSpec imageTextStyleSpec = imageTextViewModel.getState().styleSpec;
                // A null style spec or category spec leaves selected null, which counts as no
                // selection.
                if (imageTextStyleSpec != null) {
                    ImageTextCategorySpec categorySpec = imageTextStyleSpec.categorySpec;
                    if (categorySpec != null) {
                        selected = categorySpec.selected;
                    }
                }
                // Select the first category when nothing is selected yet.
                if (selected == null && !list.isEmpty()) {
                    // Takes the entry that df0.N gives from the list, casts it to a font category
                    // entity and uses its id as the font filter.
                    imageTextViewModel.setFontFilter(new EditSelectionMatch(((ImageTextFontCategoryEntity) df0.N(list)).id));
                }
                break;
            case 1:
                // Rethrows when obj is a failed Result, so nothing is dispatched after an upstream
                // failure.
                ResultKt.throwOnFailure(obj);
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 2));
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 3));
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 4));
                // The state is read again after the dispatch, and the selection comes from its
                // font spec.
                ImageTextStyleSpec imageTextStyleSpec2 = imageTextViewModel.getState().styleSpec;
                if (imageTextStyleSpec2 != null) {
                    ImageTextFontSpec imageTextFontSpec = imageTextStyleSpec2.fontSpec;
                    if (imageTextFontSpec != null) {
                        selected = imageTextFontSpec.selected;
                    }
                }
                // Same rule for style categories: an empty list leaves the selection unset.
                if (selected == null && !list.isEmpty()) {
                    // The entry is cast to a style category entity, so a list of any other entity
                    // type throws here.
                    imageTextViewModel.setStyleFilter(new EditStateMatch(((ImageTextStyleCategoryEntity) df0.N(list)).id));
                }
                break;
            case 4:
                ResultKt.throwOnFailure(obj);
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 5));
                break;
            default:
                ResultKt.throwOnFailure(obj);
                imageTextViewModel.dispatch.invoke(new ListTransform(list, 6));
                break;
        }
        // Every branch returns Unit directly, so this body finishes in a single call.
        return unit;
    }
}
