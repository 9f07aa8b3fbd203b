/*
 * Supplies the dialog for a DialogFragment: a preset dialog is returned unchanged, otherwise an
 * empty AlertDialog is built once from the fragment's context and reused on later calls.
 * Cancellation is passed on to an optional listener.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Shows the given dialog, or else an empty AlertDialog created on first use.
 */
public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public android.content.DialogInterface.OnCancelListener cancelListener;
    public android.app.AlertDialog alertDialog;

    @Override
    public final void onCancel(@androidx.annotation.NonNull DialogInterface dialog) {
        // With no listener set, a cancel is simply ignored.
        if (this.cancelListener != null)
            this.cancelListener.onCancel(dialog);
    }

    @androidx.annotation.NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog != null)
            return dialog;

        // Reached only when no preset dialog exists.
        setShowsDialog(false);

        if (alertDialog == null) {
            Context context = getContext();
            // The builder needs a context, so this fails fast if the fragment is detached.
            Preconditions.checkNotNull(context);
            alertDialog = new AlertDialog.Builder(context).create();
        }

        return alertDialog;
    }
}
