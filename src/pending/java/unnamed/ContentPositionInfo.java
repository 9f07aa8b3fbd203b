/*
 * Parcelable value of three longs, compared, hashed and printed over all three, and written to a
 * parcel in field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentPositionInfo implements Parcelable {
    public static final Parcelable.Creator<ContentPositionInfo> CREATOR = new ParcelableFactory(1);

    public final long viewportSize;
    public final long contentOffsetAtViewportCenter;
    public final long finalZoomFactor;

    public ContentPositionInfo(long viewportSize, long contentOffsetAtViewportCenter, long finalZoomFactor) {
        this.viewportSize = viewportSize;
        this.contentOffsetAtViewportCenter = contentOffsetAtViewportCenter;
        this.finalZoomFactor = finalZoomFactor;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPositionInfo otherInfo)) {
            return false;
        }
        // Fields are compared as exact long values in declaration order, stopping at the first
        // difference.
        if (this.viewportSize != otherInfo.viewportSize) return false;
        if (this.contentOffsetAtViewportCenter != otherInfo.contentOffsetAtViewportCenter) return false;
        return this.finalZoomFactor == otherInfo.finalZoomFactor;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.viewportSize);
        result = 31 * result + Long.hashCode(this.contentOffsetAtViewportCenter);
        // For example all three fields equal to 1 give Long.hashCode 1 each, so (1*31 + 1)*31 + 1
        // = 993.
        return 31 * result + Long.hashCode(this.finalZoomFactor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContentPositionInfo(viewportSize=").append(this.viewportSize);
        sb.append(", contentOffsetAtViewportCenter=").append(this.contentOffsetAtViewportCenter);
        sb.append(", finalZoomFactor=").append(this.finalZoomFactor).append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: viewportSize, then contentOffsetAtViewportCenter, then
        // finalZoomFactor; the reading side behind CREATOR must read the three longs in the same
        // order.
        dest.writeLong(this.viewportSize);
        dest.writeLong(this.contentOffsetAtViewportCenter);
        dest.writeLong(this.finalZoomFactor);
    }
}
