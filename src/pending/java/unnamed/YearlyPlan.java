/*
 * Value type for a yearly plan status that carries an expiry time in milliseconds. Equality,
 * hashing and the text form all depend on that one value.
 */
package unnamed;

public final class YearlyPlan implements PendingStatus
{
    public final long expiryMilli;

    public YearlyPlan(final long expiryMilli) {
        this.expiryMilli = expiryMilli;
    }

    @Override
    public String toString() {
        return FloatHashUtils.format(this.expiryMilli, "Yearly(expiryMilli=", ")");
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves of the expiry time into one int.
        return Long.hashCode(this.expiryMilli);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof YearlyPlan && this.expiryMilli == ((YearlyPlan)o).expiryMilli);
    }
}
