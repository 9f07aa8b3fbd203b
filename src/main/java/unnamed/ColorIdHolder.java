package unnamed;

/** The font a text sticker uses, by catalogue id. */
public final class ColorIdHolder {
    public final long id;

    public ColorIdHolder(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ColorIdHolder && this.id == ((ColorIdHolder) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }
}
