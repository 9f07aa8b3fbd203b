/*
 * Immutable EditorEvent that pairs an ImageInput with an optional original URI string and compares
 * both by value.
 */
package unnamed;

public final class ChangeImage implements EditorEvent {
    public final ImageInput input;
    public final String originalUri;

    public ChangeImage(ImageInput input, String originalUri) {
        this.input = input;
        this.originalUri = originalUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangeImage) {
                ChangeImage changeImage = (ChangeImage) other;
                // originalUri goes through SafeComparisons.objectsEqual because it may be null, as
                // the null branch in hashCode shows. input is dereferenced directly and must be
                // non-null.
                if (this.input.equals(changeImage.input) && SafeComparisons.objectsEqual(this.originalUri, changeImage.originalUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.input.hashCode() * 31;
        String originalUri = this.originalUri;
        // A null URI contributes 0, so an input hashing to 7 with no URI gives 7 * 31 = 217.
        return hashCode + (originalUri == null ? 0 : originalUri.hashCode());
    }

    @Override
    public final String toString() {
        return "ChangeImage(input=" + this.input + ", originalUri=" + this.originalUri + ")";
    }
}
