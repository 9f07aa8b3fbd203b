/*
 * Fixed-size parallel arrays of values and entries tied to an owner, with a count starting at
 * zero.
 */
package unnamed;

public final class SlotArray {
    public int count = 0;
    public final CoroutineContextHolder owner;
    public final Object[] values;
    public final Entry2[] entries;

    /**
     * Both arrays get the fieldCount length, and a negative count throws
     * NegativeArraySizeException.
     */
    public SlotArray(int fieldCount, CoroutineContextHolder owner) {
        this.owner = owner;
        this.values = new Object[fieldCount];
        this.entries = new Entry2[fieldCount];
    }
}
