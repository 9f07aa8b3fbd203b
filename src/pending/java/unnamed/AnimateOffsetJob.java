/*
 * Coroutine block that applies a carousel offset: it stores a clamped scroll offset, then marks
 * each item selected or not and launches animation jobs for it. create copies the captured fields
 * into a new job bound to a fresh continuation, and invoke builds such a job and runs its body at
 * once, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AnimateOffsetJob extends SuspendBlock implements Function2 {
    public final float offset;
    public final List items;
    public final float spacing;
    public final float maxOffset;
    public final MutableFloatState offsetState;
    public final ListState feedback;
    public final ScopeHandle scope;
    public final MutableState enabledState;

    public AnimateOffsetJob(float offset, List items, float spacing, float maxOffset, MutableFloatState offsetState,
            ListState feedback, ScopeHandle scope, MutableState enabledState, SuspendContinuation completion) {
        super(2, completion);
        this.offset = offset;
        this.items = items;
        this.spacing = spacing;
        this.maxOffset = maxOffset;
        this.offsetState = offsetState;
        this.feedback = feedback;
        this.scope = scope;
        this.enabledState = enabledState;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // The incoming value is ignored; the new job reuses every captured field.
        ScopeHandle scope = this.scope;
        MutableState enabledState = this.enabledState;
        return new AnimateOffsetJob(offset, items, spacing, maxOffset, offsetState, feedback, scope, enabledState,
                completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AnimateOffsetJob job = (AnimateOffsetJob) create((ScopeHandle) p1, (SuspendContinuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        float offset = this.offset;
        // Shifts by -offset * spacing plus the limit, then clamps to ±limit; e.g. offset 2,
        // spacing 50 and limit 100 give -100 + 100 = 0, while offset 5 gives -150, clamped to
        // -100.
        float rawOffset = -offset * spacing;
        float limit = this.maxOffset;
        float clamped = MathUtils.coerceIn(rawOffset + limit, -limit, limit);
        this.offsetState.setFloatValue(clamped);
        for (CarouselItem item : (List<CarouselItem>) items) {
            float itemPosition = item.position;
            MutableState selectedState = item.selected;
            boolean isSelected;
            // An item counts as selected when its position is within 0.0125 of the offset, e.g.
            // position 2.0 against offset 2.01.
            if (Math.abs(itemPosition - offset) < 0.0125F) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // Give feedback only when an item newly becomes selected
            if ((Boolean) this.enabledState.getValue() && !(Boolean) selectedState.getValue() && isSelected) {
                ListState.trigger(feedback);
            }
            // Written only after the feedback check, which needs the previous selection.
            selectedState.setValue(isSelected);
            ScopeHandle scope = this.scope;
            // Selected items get an animation job with argument 0 plus a highlight job; the others
            // get animation jobs with arguments 1 and 2.
            if (isSelected) {
                Launcher.launch(scope, null, null, new ItemAnimationJob(item, null, 0), 3);
                Launcher.launch(scope, null, null, new ItemHighlightJob(item, null), 3);
                continue;
            }
            Launcher.launch(scope, null, null, new ItemAnimationJob(item, null, 1), 3);
            Launcher.launch(scope, null, null, new ItemAnimationJob(item, null, 2), 3);
        }
        return UnitValue.INSTANCE;
    }
}
