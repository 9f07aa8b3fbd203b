package unnamed;

/** The style a text sticker uses, by catalogue id. */
public final class LabelStyle {
    public final long id;

    public LabelStyle(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LabelStyle && this.id == ((LabelStyle) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }
}
