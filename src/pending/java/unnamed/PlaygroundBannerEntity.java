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


        // instanceof also rejects null.
        if (!(object instanceof PlaygroundBannerEntity))
            return false;


        PlaygroundBannerEntity other = (PlaygroundBannerEntity) object;

        // Equal only when id, imageUrl and redirection all match.
        if (id != other.id)
            return false;
        else
        if (!SafeComparisons.objectsEqual(imageUrl, other.imageUrl))
            return false;
        else
        if (!SafeComparisons.objectsEqual(redirection, other.redirection))
            return false;
        else
            return true;
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals, so it hashes the same three fields.
        int i = ComposeErrors.hashWith(Long.hashCode(id) * 31, 31, imageUrl);

        BannerRedirection tmp = redirection;

        // A null redirection contributes 0.
        return i + (tmp == null ? 0 : tmp.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = HashHelper.startBuilder(id, "PlaygroundBannerEntity(id=", ", imageUrl=", imageUrl);
        return stringBuilder.append(", redirection=").append(redirection).append(")").toString();
    }
}
