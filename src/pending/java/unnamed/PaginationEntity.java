/*
 * Immutable holder for four pagination parts, with equals, hashCode and toString built from all
 * four.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaginationEntity
{
	public final CropStartAction flow;
	public final FlowTransform2 state;
	public final LoadMoreAction loadMore;
	public final Function0 refresh;

	public PaginationEntity(
		final CropStartAction flow,
		final FlowTransform2 state,
		final LoadMoreAction loadMore,
		final RefreshCallback refresh
	)
	{
		this.flow = flow;
		this.state = state;
		this.loadMore = loadMore;
		this.refresh = refresh;
	}

	@Override
	public final boolean equals(final Object other)
	{
		if(this == other)
			return true;

		if(!(other instanceof PaginationEntity))
			return false;

		PaginationEntity that = (PaginationEntity)other;
		// flow, state and loadMore must be the very same objects, compared by reference; only
		// refresh goes through SafeComparisons.objectsEqual.
		if(this.state != that.state)
			return false;

		if(this.flow != that.flow)
			return false;

		if(this.loadMore != that.loadMore)
			return false;
		if(!SafeComparisons.objectsEqual(this.refresh, that.refresh))
			return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Combines the hashes as ((flow * 31 + state) * 31 + loadMore) * 31 + refresh, wrapping on
		// overflow. flow, state and loadMore must be non-null here, while a null refresh adds 0.
		int result = flow.hashCode() * 31;
		result = (state.hashCode() + result) * 31;
		result = (loadMore.hashCode() + result) * 31;

		Function0 refresh = this.refresh;
		return result + (refresh == null ? 0 : refresh.hashCode());
	}

	@Override
	public final String toString()
	{
		return "PaginationEntity(flow=" + this.flow + ", state=" + this.state + ", loadMore=" + this.loadMore + ", refresh=" + this.refresh + ")";
	}
}
