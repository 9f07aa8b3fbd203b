/*
 * Immutable value holder pairing a numeric id with a preview image URL and a redirection, with
 * value-based equality, hashing and a readable string form built from the same three fields.
 */
package unnamed;

public final class HomeEntryEntity {
    public final long id;
    public final String previewImageUrl;
    public final EntryRedirection redirection;

    public HomeEntryEntity(long id, String previewImageUrl, EntryRedirection redirection) {
        this.id = id;
        this.previewImageUrl = previewImageUrl;
        this.redirection = redirection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeEntryEntity)) return false;

        HomeEntryEntity that = (HomeEntryEntity) other;

        // Fields are compared in declaration order with the cheap primitive id check first; the
        // URL and redirection are compared null-safely, so either may be null on both sides.
        if (this.id != that.id) return false;
        if (!java.util.Objects.equals(this.previewImageUrl, that.previewImageUrl)) return false;
        if (!java.util.Objects.equals(this.redirection, that.redirection)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, URL and redirection with the usual 31 multiplier so objects equal under equals
        // share a hash; a null URL or redirection contributes 0.
        int result = Long.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.previewImageUrl);
        result = result * 31 + (this.redirection == null ? 0 : this.redirection.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeEntryEntity(");
        sb.append("id=").append(this.id);
        sb.append(", previewImageUrl=").append(this.previewImageUrl);
        sb.append(", redirection=").append(this.redirection);
        sb.append(")");
        return sb.toString();
    }
}
