/*
 * A Parcelable record of nine fields. writeToParcel writes each field under a numbered header
 * inside an object frame, and CREATOR rebuilds instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo extends ParcelableModel {
    /**
     * Android calls this creator to rebuild a SessionInfo from a Parcel; its field ids must stay
     * in step with the writes below.
     */
    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelableFactory(14);

    public final int code;
    public final int subCode;
    public final int detailCode;
    public final long startStamp;
    public final long endStamp;
    public final String primaryText;
    public final String secondaryText;
    public final int groupCode;
    public final int extraCode;

    public SessionInfo(int code, int subCode, int detailCode, long startStamp, long endStamp, String primaryText, String secondaryText, int groupCode, int extraCode) {
        this.code = code;
        this.subCode = subCode;
        this.detailCode = detailCode;
        this.startStamp = startStamp;
        this.endStamp = endStamp;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.groupCode = groupCode;
        this.extraCode = extraCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is handed to finishObject at the end, so the two calls must
        // bracket every field write.
        int start = ParcelWriter.beginObject(dest, 20293);
        // Each primitive gets a header with its field id and byte size before it is written: 4 for
        // an int and 8 for a long.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.subCode);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.detailCode);
        ParcelWriter.writeHeader(dest, 4, 8);
        dest.writeLong(this.startStamp);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.endStamp);
        // The string fields use writeString, which takes only the field id and the value.
        ParcelWriter.writeString(dest, 6, this.primaryText);
        ParcelWriter.writeString(dest, 7, this.secondaryText);
        ParcelWriter.writeHeader(dest, 8, 4);
        dest.writeInt(this.groupCode);
        ParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.extraCode);
        ParcelWriter.finishObject(dest, start);
    }
}
