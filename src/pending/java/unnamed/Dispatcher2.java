/*
 * Callback receiving a CountedSegment together with an int.
 */
package unnamed;

public interface Dispatcher2 {
    void accept(CountedSegment countedSegment, int i);
}
