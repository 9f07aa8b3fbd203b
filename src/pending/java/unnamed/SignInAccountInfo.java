/*
 * Parcelable record of a version code, an Account, a session code and a GoogleSignInAccount. Its
 * CREATOR is a ParcelableFactory built with 15.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountInfo extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new ParcelableFactory(15);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionCode;
    public final int versionCode;

    public SignInAccountInfo(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.versionCode = i;
        this.account = account;
        this.sessionCode = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a header block and keeps its start position, which finishHeader needs at the end
        // to close the block.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Each int field is preceded by writeHeader with its field number and 4, matching the four
        // bytes that writeInt adds. The fields are written in order 1 to 4.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionCode);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i);
        // Must run last, after every field, so that the block started above covers all four
        // values.
        ParcelWriter.finishHeader(parcel, start);
    }
}
