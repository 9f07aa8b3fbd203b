package unnamed;

public abstract class MathUtils2 {

    // Euclidean distance between (x1, y1) and (x2, y2).
    public static final float distance(float x1, float y1, float x2, float y2) {
        // Each squared difference is rounded to float before the sum, so (0,0) to (3,4) gives 5.0.
        return (float) java.lang.Math.sqrt((float) java.lang.Math.pow((double) (x2 - x1), 2.0d) + ((float) java.lang.Math.pow((double) (y2 - y1), 2.0d)));
    }
}
