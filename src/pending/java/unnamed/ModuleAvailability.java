/*
 * Parcelable pair of an int code and a boolean flag. It is written as two 4-byte fields inside a
 * framed header and read back through ParcelableFactory(10).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleAvailability extends ParcelableBase {
    public static final Parcelable.Creator<ModuleAvailability> CREATOR = new ParcelableFactory(10);
    public final int code;
    public final boolean flag;

    public ModuleAvailability(int i, boolean z) {
        this.code = i;
        this.flag = z;
    }

    @Override // unnamed.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match what the creator reads. The flag travels as int 1 or 0, and
        // finishHeader closes the frame opened by beginHeader.
        int beginHeader = ParcelHeaders.beginHeader(parcel, 20293);
        ParcelHeaders.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelHeaders.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        ParcelHeaders.finishHeader(parcel, beginHeader);
    }
}
