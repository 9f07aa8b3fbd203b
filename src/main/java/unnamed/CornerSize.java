package unnamed;

public interface CornerSize {
    float getSize();

    /**
     * Returns a new instance of the same concrete type, carrying the given size. Any other type
     * throws UnsupportedOperationException. A new type needs its own branch here.
     */
    default CornerSize withSize(float sizePx) {
        if (this instanceof ItemChin) {
            return new ItemChin(sizePx);
        }
        if (this instanceof ItemEyes) {
            return new ItemEyes(sizePx);
        }
        if (this instanceof MouthIntensity) {
            return new MouthIntensity(sizePx);
        }
        if (this instanceof NoseEffect) {
            return new NoseEffect(sizePx);
        }
        if (this instanceof ItemForehead) {
            return new ItemForehead(sizePx);
        }
        if (this instanceof ItemFaceWidth) {
            return new ItemFaceWidth(sizePx);
        }
        if (this instanceof ItemJaw) {
            return new ItemJaw(sizePx);
        }
        throw new UnsupportedOperationException();
    }
}
