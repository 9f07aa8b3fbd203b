/*
 * Classifies positions in a list around a current index for a window of visibleCount slots.
 * computeWindowBounds anchors the window on current and clamps it to the list ends.
 * classifyPosition uses those bounds for positions outside the near neighbourhood of current.
 */
package unnamed;

import kotlin.Pair;

public abstract class TileIndexCalculator {
    // 2: the current index; 1: kept next to it; 3: inside the window bounds; 4: outside them.
    public static final int classifyPosition(int position, int current, int total, int visibleCount) {
        int half = visibleCount / 2;
        Pair computeWindowBounds = computeWindowBounds(visibleCount, current, total);
        int start = ((Number) computeWindowBounds.getFirst()).intValue();
        int end = ((Number) computeWindowBounds.getSecond()).intValue();
        if (current == position) {
            return 2;
        }
        // Positions with -(half-1) <= offset < half skip the block below and return 1. For
        // example, visibleCount 5 gives half 2, so offsets -1, 0 and 1 stay near.
        int offset = current - position;
        if (-(half - 1) > offset || offset >= half) {
            int afterHalf = current + half;
            // Worked case with visibleCount 5, current 5, total 10 and position 7. Here afterHalf
            // is 7 < 10 and current-half is 3 > 0. position equals afterHalf but is not 9, and 5
            // != 10, so the window [3,7] is checked and 3 is returned.
            if ((afterHalf < total || position <= current - (visibleCount - (total - current - 1) - 1))
                    && (current - half > 0 || position >= visibleCount - current - 1 + current)
                    && (afterHalf != position || position != total - 1) && visibleCount != total) {
                if (start <= position && position <= end) {
                    return 3;
                }
                return 4;
            }
        }
        return 1;
    }

    public static final Pair computeWindowBounds(int count, int current, int total) {
        int end;
        int start;
        // In the first half the window starts count/2 before current, clamped at 0. Count 5,
        // current 1 and total 10 give candidate -1, so the window is [0,4].
        if (current < total / 2) {
            int candidate = current - (count / 2);
            if (candidate < 0) {
                candidate = 0;
            }
            start = candidate;
            end = (count + candidate) - 1;
        } else {
            end = current + (count / 2);
            int last = total - 1;
            if (end > last) {
                end = last;
            }
            start = end - (count - 1);
        }
        return new Pair(Integer.valueOf(start), Integer.valueOf(end));
    }
}
