/*
 * Value object holding one ImagesKeyType, with equality, hash and text form all based on that
 * single field.
 */
package unnamed;

public final class ClickCategory2 implements ny2 {
    public final ImagesKeyType category;

    public ClickCategory2(ImagesKeyType category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClickCategory2)) return false;
        ClickCategory2 ClickCategory2 = (ClickCategory2) other;
        if (!SafeComparisons.areEqual(category, ClickCategory2.category)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls category.hashCode() directly, so a null category throws NullPointerException here.
        return category.hashCode();
    }

    @Override
    public String toString() {
        // For a category X the text reads ClickCategory(category=X).
        return "ClickCategory(category=" + category + ")";
    }
}
