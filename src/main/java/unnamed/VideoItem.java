/*
 * An immutable video record whose six fields are set once in the constructor and exposed through
 * the MediaItem3 getters, with value equality, a matching hash and a readable string form.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;

public final class VideoItem extends MediaItem3 {
    public final long id;
    public final String categoryId;
    public final Uri contentUri;
    public final long dateModified;
    public final Size size;
    public final long duration;

    public VideoItem(long id, String categoryId, Uri contentUri, long dateModified, Size size, long duration) {
        this.id = id;
        this.categoryId = categoryId;
        this.contentUri = contentUri;
        this.dateModified = dateModified;
        this.size = size;
        this.duration = duration;
    }

    @Override
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Override
    public final Uri getContentUri() {
        return this.contentUri;
    }

    @Override
    public final long getDateModified() {
        return this.dateModified;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    /**
     * Two items are equal only when all six fields match; Objects.equals lets categoryId,
     * contentUri and size be compared even when one side is null.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoItem)) {
            return false;
        }
        VideoItem video = (VideoItem) object;
        if (!(this.id == video.id)) {
            return false;
        }
        if (!java.util.Objects.equals(this.categoryId, video.categoryId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.contentUri, video.contentUri)) {
            return false;
        }
        if (!(this.dateModified == video.dateModified)) {
            return false;
        }
        return java.util.Objects.equals(this.size, video.size) && this.duration == video.duration;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, each step being h = h * 31 + next
        // field's hash, starting from Long.hashCode(id), so equal items hash alike.
        int categoryHash = (Long.hashCode(this.id) * 31 + this.categoryId.hashCode()) * 31;
        int dateHash = ((this.contentUri.hashCode() + categoryHash) * 31 + Long.hashCode(this.dateModified)) * 31;
        Size size = this.size;
        // A null size contributes 0 instead of calling hashCode on it.
        return Long.hashCode(this.duration) + ((dateHash + (size == null ? 0 : size.hashCode())) * 31);
    }

    public final String toString() {
        // The text starts with Video( rather than the class name, then lists every field in
        // declaration order.
        StringBuilder showToast = new StringBuilder("Video(id=").append(this.id).append(", categoryId=").append(this.categoryId);
        showToast.append(", contentUri=");
        showToast.append(this.contentUri);
        showToast.append(", dateModified=");
        showToast.append(this.dateModified);
        showToast.append(", size=");
        showToast.append(this.size);
        showToast.append(", duration=");
        showToast.append(this.duration);
        showToast.append(")");
        return showToast.toString();
    }
}
