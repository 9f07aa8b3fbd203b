/*
 * Immutable value holder for a preset: an id, three text fields, two raw lists, a redirection and
 * a product icon. Equality, hashing and toString each walk the fields in the same declaration
 * order, so all three must be updated together when a field is added. The text fields are handled
 * null-safely, while the lists, redirection and product are dereferenced directly in equals and
 * hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class HomePresetEntity {
    public final long id;
    public final String name;
    public final String description;
    public final String previewImageUrl;
    /**
     * Raw, untyped lists; the constructor keeps the caller's list references, so later changes
     * made through them show up in equals, hashCode and toString.
     */
    public final ArrayList labels;
    public final ArrayList configs;
    public final PresetRedirection redirection;
    public final FilterIcon product;

    public HomePresetEntity(
            long id,
            String name,
            String description,
            String previewImageUrl,
            ArrayList labels,
            ArrayList configs,
            PresetRedirection redirection,
            FilterIcon product) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.previewImageUrl = previewImageUrl;
        this.labels = labels;
        this.configs = configs;
        this.redirection = redirection;
        this.product = product;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomePresetEntity)) return false;

        HomePresetEntity that = (HomePresetEntity) other;

        if (this.id != that.id) return false;
        // name, description and previewImageUrl may be null on either side; labels, configs,
        // redirection and product below are called directly, so they must be non-null for equals
        // to return normally.
        if (!java.util.Objects.equals(this.name, that.name)) return false;
        if (!java.util.Objects.equals(this.description, that.description)) return false;
        if (!java.util.Objects.equals(this.previewImageUrl, that.previewImageUrl)) return false;
        // ArrayList equality is element-wise and order-sensitive, so the same labels in a
        // different order make two presets unequal.
        if (!this.labels.equals(that.labels)) return false;
        if (!this.configs.equals(that.configs)) return false;
        if (!this.redirection.equals(that.redirection)) return false;
        if (!this.product.equals(that.product)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + java.util.Objects.hashCode(this.description);
        result = result * 31 + java.util.Objects.hashCode(this.previewImageUrl);
        // List hashes depend on element hashes and order, matching the order-sensitive equals
        // above; as there, the four directly called fields must be non-null.
        result = result * 31 + this.labels.hashCode();
        result = result * 31 + this.configs.hashCode();
        result = result * 31 + this.redirection.hashCode();
        result = result * 31 + this.product.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomePresetEntity(");
        sb.append("id=").append(this.id);
        sb.append(", name=").append(this.name);
        sb.append(", description=").append(this.description);
        sb.append(", previewImageUrl=").append(this.previewImageUrl);
        sb.append(", labels=").append(this.labels);
        sb.append(", configs=").append(this.configs);
        sb.append(", redirection=").append(this.redirection);
        sb.append(", product=").append(this.product);
        sb.append(")");
        return sb.toString();
    }
}
