/*
 * Immutable displacement effect that holds background content, an intensity and a direction
 * vector, and reports its intensity through IntensitySource. Equality compares all four fields,
 * and hashCode chains the same fields, so equal instances hash alike.
 */
package unnamed;

public final class Displacement implements IntensitySource {

    public final Background content;
    public final float intensity;

    public final float directionX;
    public final float directionY;

    public Displacement(Background content, float intensity, float directionX, float directionY) {
        this.content = content;
        this.intensity = intensity;
        this.directionX = directionX;
        this.directionY = directionY;
    }

    @Override
    public float getIntensity() {
        return intensity;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Displacement)) {
            return false;
        }

        Displacement that = (Displacement) obj;

        // content.equals is called directly, so a null content throws NullPointerException; the
        // floats use Float.compare, so NaN and signed zeros agree with hashing.
        return content.equals(that.content)
                && Float.compare(intensity, that.intensity) == 0
                && Float.compare(directionX, that.directionX) == 0
                && Float.compare(directionY, that.directionY) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from content's hash times 31, then folds in intensity and directionX with
        // combineFloatHash, passing 31 each time, and adds directionY's hash last without a
        // further multiply.
        int hash = content.hashCode() * 31;
        int hash2 = FloatHashUtils.combineFloatHash(intensity, hash, 31);
        int hash3 = FloatHashUtils.combineFloatHash(directionX, hash2, 31);
        return Float.hashCode(directionY) + hash3;
    }

    @Override
    public String toString() {
        return "Displacement(" +
                "content=" + content +
                ", intensity=" + intensity +
                ", directionX=" + directionX +
                ", directionY=" + directionY +
                ')';
    }
}
