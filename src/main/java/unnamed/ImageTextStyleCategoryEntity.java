/*
 * Value type pairing a numeric id with a name; equals and hashCode both use exactly these two
 * fields, so two instances with the same id and name match in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextStyleCategoryEntity {

    public final String name;
    public final long id;

    public ImageTextStyleCategoryEntity(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else {
            if (!(obj instanceof ImageTextStyleCategoryEntity)) {
                result = false;
            } else {
                ImageTextStyleCategoryEntity other = (ImageTextStyleCategoryEntity) obj;
                if (!(this.id == other.id) || !Intrinsics.areEqual(this.name, other.name)) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return "ImageTextStyleCategoryEntity(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // Hash is Long.hashCode(id) times 31 plus the name's hash; for id 2 and name "a" that is 2
        // * 31 + 97 = 159.
        int iHex = Long.hashCode(this.id) * 31;
        return iHex + this.name.hashCode();
    }
}
