package unnamed;

public abstract class EnumEntriesFactory {
    /**
     * The enum array goes to the g41 constructor unchanged.
     */
    public static final g41 entriesOf(Enum[] enumArr) {
        return new g41(enumArr);
    }
}
