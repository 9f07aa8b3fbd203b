/*
 * Orders Dimensions by how far their area (width times height) lies from a fixed target area, with
 * the closest first. For example, with a target of 100, a 10x10 entry (distance 0) sorts before an
 * 8x12 entry (distance 4).
 */
package unnamed;

import java.util.Comparator;

public final class AreaDistanceComparator implements Comparator {
    public final long targetArea;

    public AreaDistanceComparator(long targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Dimensions a = (Dimensions) o1;
        Dimensions b = (Dimensions) o2;

        long areaA = a.width * a.height;
        long areaB = b.width * b.height;

        long distA = Math.abs(areaA - this.targetArea);
        long distB = Math.abs(areaB - this.targetArea);

        return (distA < distB) ? -1 : (distA == distB) ? 0 : 1;
    }
}
