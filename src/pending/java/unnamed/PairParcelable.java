/*
 * Parcelable holding an int code, an AppEvent and a SecondaryPayload, written as a framed object
 * with numbered fields and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new ParcelableFactory(13);
    public final int code;
    public final AppEvent event;
    public final SecondaryPayload payload;

    public PairParcelable(int code, AppEvent event, SecondaryPayload payload) {
        this.code = code;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here is passed to finishObjectHeader to close the frame
        // after all three fields are written.
        int start = VectorConversions2.beginObjectHeader(dest, 20293);
        // Field 1 gets a header with size 4 for the int code that follows; fields 2 and 3 carry
        // the event and the payload.
        VectorConversions2.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        VectorConversions2.writeParcelable(dest, 2, this.event, flags);
        VectorConversions2.writeParcelable(dest, 3, this.payload, flags);
        VectorConversions2.finishObjectHeader(dest, start);
    }
}
