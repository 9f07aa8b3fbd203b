/*
 * Parcelable holding an int code and a sign-in account payload. It is written in a headered field
 * layout, and the ParcelableFactory behind CREATOR is the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCode extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableCode> CREATOR = new ParcelableFactory(12);

    public final int code;

    public final SignInAccountInfo payload;

    public ParcelableCode(int code, SignInAccountInfo signInAccountInfo) {
        this.code = code;
        this.payload = signInAccountInfo;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 1 for the code and 2 for the payload must match what the reader expects.
        // finishObject needs the start position that beginObject returned.
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 2, this.payload, flags);
        ParcelWriter.finishObject(dest, start);
    }
}
