/*
 * Binder stub for module-install callbacks. handleTransaction decodes a transaction code, reads a
 * Status and sometimes a second parcelable from the data Parcel, and may complete a
 * TaskCompletionWrapper. The kind field fixes which code completes: kind 0 on code 1 and kind 1 on
 * code 2. Any other kind receiving code 1 or 2 throws UnsupportedOperationException. Codes 3 and 4
 * are read and reported through CallbackDefaults.onUnhandled, and other codes are ignored.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbacksStub extends AidlStub implements IInterface {
    public final int kind;
    public final TaskCompletionWrapper callback;

    public ModuleInstallCallbacksStub(TaskCompletionWrapper callback, int kind) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        TaskCompletionWrapper taskCompletionWrapper = this.callback;
        int i = this.kind;
        // The return value reports handling: true only after the callback has been completed,
        // false otherwise.
        if (code != 1) {
            if (code == 2) {
                // Reads follow the sender's write order: Status first, then ModuleResult, then
                // finishRead.
                Status status2 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleResult moduleResult = (ModuleResult) ParcelUtils.readParcelable(data, ModuleResult.CREATOR);
                ParcelUtils.finishRead(data);
                switch (i) {
                    case 1:
                        StatusResultHelper.completeWithStatus(status2, moduleResult, taskCompletionWrapper);
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            else if (code == 3) {
                Status status3 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ModuleInfo moduleInfo = (ModuleInfo) ParcelUtils.readParcelable(data, ModuleInfo.CREATOR);
                ParcelUtils.finishRead(data);
                // The Status and ModuleInfo are read and finishRead is called, but neither reaches
                // callback. The method returns false.
                CallbackDefaults.onUnhandled();
                return false;
            }
            else if (code == 4) {
                Status status4 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.finishRead(data);
                CallbackDefaults.onUnhandled();
                return false;
            }
            else {
                // Unknown codes return false without reading anything from data.
                return false;
            }
        }
        else {
            // Code 1 reads a Status and then a ModuleAvailability before finishing the read.
            Status status5 = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ModuleAvailability moduleAvailability = (ModuleAvailability) ParcelUtils.readParcelable(data, ModuleAvailability.CREATOR);
            ParcelUtils.finishRead(data);
            switch (i) {
                case 0:
                    StatusResultHelper.completeWithStatus(status5, moduleAvailability, taskCompletionWrapper);
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
