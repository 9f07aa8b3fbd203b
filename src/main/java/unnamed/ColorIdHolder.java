package unnamed;

import java.util.Objects;

/** The font a text sticker uses, by catalogue id, with its font file once one is downloaded (else null). */
public final class ColorIdHolder {
    public final long id;
    public final String path;

    public ColorIdHolder(long id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ColorIdHolder && this.id == ((ColorIdHolder) other).id
                && Objects.equals(this.path, ((ColorIdHolder) other).path);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id) * 31 + Objects.hashCode(this.path);
    }
}
