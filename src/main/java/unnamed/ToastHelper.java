/*
 * Shows Android toasts so that at most one from this helper stays on screen. Each method cancels
 * the toast stored in the field, shows a new one and stores it for the next call. showError turns
 * a throwable into text before showing it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mellarel.lumefilm.R;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class ToastHelper {
   public final Context context;
   /**
    * Holds the last toast shown so the next call can cancel it; null until the first call.
    */
   public Toast toast;

   public ToastHelper(Context context) {
      this.context = context;
   }

   public final void showMessage(String text) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      shown = Toast.makeText(this.context, text, Toast.LENGTH_LONG);
      shown.show();
      this.toast = shown;
   }

   public final void showResource(int resId) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      // Resource text uses the short duration, the same as showShortMessage, while showMessage and
      // showError use the long one.
      shown = Toast.makeText(this.context, resId, Toast.LENGTH_SHORT);
      shown.show();
      this.toast = shown;
   }

   public final void showShortMessage(String text) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      shown = Toast.makeText(this.context, text, Toast.LENGTH_SHORT);
      shown.show();
      this.toast = shown;
   }

   public final void showError(Throwable throwable) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      String message;
      // Any IOException except FatalIoException gets the network_error string instead of its own
      // message, so a fatal I/O failure still shows its own text.
      if (!(throwable instanceof FatalIoException) && throwable instanceof IOException) {
         message = this.context.getString(R.string.network_error);
      } else {
         message = throwable.getLocalizedMessage();
         if (message != null) {
            // A blank localized message counts as missing and falls back to getMessage, and
            // String.valueOf turns a null message into the text "null".
            message = StringsKt.isBlank(message) ? null : message;
            if (message == null) {
               message = String.valueOf(throwable.getMessage());
            }
         } else {
            message = String.valueOf(throwable.getMessage());
         }
      }

      shown = Toast.makeText(this.context, message, Toast.LENGTH_LONG);
      shown.show();
      this.toast = shown;
   }
}
