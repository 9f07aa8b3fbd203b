/*
 * An AnimatedValue whose range defaults to -1 through 1 and whose start defaults to that range's
 * midpoint.
 */
package unnamed;

public interface BoundedRange extends AnimatedValue {
    @Override // unnamed.AnimatedValue
    default TextOffset getRange() {
        return new TextOffset(-1.0f, 1.0f);
    }

    @Override // unnamed.AnimatedValue
    default float getStart() {
        // Averages the range ends, so the default range gives (-1/2) + (1/2) = 0; an overridden
        // getRange moves it.
        float half = getRange().start / 2.0f;
        return (getRange().end / 2.0f) + half;
    }
}
