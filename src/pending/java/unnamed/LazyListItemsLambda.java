/*
 * Stores every argument of FilterMenuKt.Items together with two flag words, and on invoke calls
 * Items again with the same captured values and the composer it is given. The constructor sets
 * each field once, and invoke reads them in the same order the call passes them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListItemsLambda implements Function2
{
	public final LazyListState listState;
	public final FilterMenuState headerSlot;
	public final List items;
	public final Function0 emptySlot;
	public final FilterEffect itemSlot;
	public final Function1 onMeasure;
	public final Function1 onLayout;
	public final FilterEffect footerSlot;
	public final Function0 onEmpty;
	public final boolean enabled;
	public final Modifier modifier;
	public final int changedFlags, changedFlags1;

    public LazyListItemsLambda(
		final LazyListState listState, final FilterMenuState headerSlot,
		final List items, final Function0 emptySlot,
		final FilterEffect itemSlot, final Function1 onMeasure,
		final Function1 onLayout, final FilterEffect footerSlot,
		final Function0 onEmpty, final boolean enabled,
		final Modifier modifier, final int changedFlags,
		final int changedFlags1
	)
    {
		this.listState = listState;
		this.headerSlot = headerSlot;
		this.items = items;
		this.emptySlot = emptySlot;
		this.itemSlot = itemSlot;
		this.onMeasure = onMeasure;
		this.onLayout = onLayout;
		this.footerSlot = footerSlot;
		this.onEmpty = onEmpty;
		this.enabled = enabled;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.changedFlags1 = changedFlags1;
		return;
    }
    
    @Override
    public final Object invoke(Object composerValue, Object changedValue)
    {
		Composer composer = (Composer) composerValue;
		((Integer) changedValue).intValue();
		// Sets bit 0 of the first flag word before passing it to updateChangedFlags, so 6 becomes
		// 7; the second word goes in unchanged.
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
		int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
		FilterMenuKt.Items(listState, this.headerSlot,
		items, this.emptySlot, this.itemSlot, onMeasure,
		this.onLayout, this.footerSlot, this.onEmpty,
		enabled, modifier, composer, changed, changed1);

		// Returns the shared UnitValue instance because the call has no result of its own.
		return UnitValue.INSTANCE;
	}
}
