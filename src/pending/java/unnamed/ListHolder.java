/*
 * Pairs a list of items with the ValueFlagPair that is passed to the BaseUseCase constructor.
 */
package unnamed;

import java.util.List;

public final class ListHolder extends BaseUseCase {
    public final List items;

    public ListHolder(final List items, final ValueFlagPair valueFlagPair) {
        super(valueFlagPair);
        this.items = items;
    }
}
