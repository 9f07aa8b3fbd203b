/*
 * A shared ListMultimapBase built over ArrayBackedMap.EMPTY with size 0, and both map views return
 * the same inherited map field.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapHolder extends ListMultimapBase {
	
	public static final EmptyMapHolder defaultInstance = new EmptyMapHolder(ArrayBackedMap.EMPTY, 0);

	@Override public final Map asMap() {
		return map;
	}

	@Override public final ImmutableMapBase asImmutableMap() {
		return map;
	}	

	public EmptyMapHolder(final ArrayBackedMap s, final int size) {
		super(s, size);
	}
}
