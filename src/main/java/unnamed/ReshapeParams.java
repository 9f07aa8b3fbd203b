package unnamed;

/**
 * Parameters of a beauty effect (FaceReshape, SmoothConfig).
 */
public interface ReshapeParams {
    float getMin();

    float getMax();

    boolean isNeutral();
}
