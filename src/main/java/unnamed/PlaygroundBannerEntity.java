/*
 * Immutable value holding a banner's id, image URL and redirection, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class PlaygroundBannerEntity {
    public final long id;

    public final String imageUrl;

    public final BannerRedirection redirection;

    public PlaygroundBannerEntity(long id, String imageUrl, BannerRedirection redirection) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.redirection = redirection;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;


        // The instanceof test also rejects null.
        if (!(object instanceof PlaygroundBannerEntity))
            return false;


        PlaygroundBannerEntity other = (PlaygroundBannerEntity) object;

        // Fields are compared in the order id, imageUrl, redirection, and the first mismatch
        // returns false.
        if (id != other.id)
            return false;
        else
        if (!java.util.Objects.equals(imageUrl, other.imageUrl))
            return false;
        else
        if (!java.util.Objects.equals(redirection, other.redirection))
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: for id 1, Long.hashCode gives 1, so the result is
        // (31 + imageUrl hash) * 31 plus the redirection hash, or plus 0 when redirection is null.
        int i = (Long.hashCode(id) * 31 + imageUrl.hashCode()) * 31;

        BannerRedirection tmp = redirection;

        return i + (tmp == null ? 0 : tmp.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PlaygroundBannerEntity(id=").append(id).append(", imageUrl=").append(imageUrl);
        return stringBuilder.append(", redirection=").append(redirection).append(")").toString();
    }
}
