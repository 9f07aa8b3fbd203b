package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumEntriesFactory {
    /**
     * The enum array goes to enumEntries unchanged.
     */
    public static final EnumEntries entriesOf(Enum[] enumArr) {
        return EnumEntriesKt.enumEntries(enumArr);
    }
}
