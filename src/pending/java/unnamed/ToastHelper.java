package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mellarel.lumefilm.R;

import java.io.IOException;

/**
 * Keeps at most one toast on screen. Every show method cancels the previous toast before showing
 * and storing the new one.
 */
public final class ToastHelper {
   public final Context context;
   public Toast toast;

   public ToastHelper(Context context) {
      this.context = context;
   }

   public final void showMessage(String text) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      shown = ToastFactory.makeToast(this.context, 0, text, 1, 1);
      shown.show();
      this.toast = shown;
   }

   public final void showResource(int resId) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      shown = ToastFactory.makeToast(this.context, resId, null, 0, 2);
      shown.show();
      this.toast = shown;
   }

   public final void showShortMessage(String text) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      shown = ToastFactory.makeToast(this.context, 0, text, 0, 1);
      shown.show();
      this.toast = shown;
   }

   /**
    * Generic IO failures show a fixed network message. All other errors show their own text.
    */
   public final void showError(Throwable throwable) {
      Toast shown = this.toast;
      if (shown != null) {
         shown.cancel();
      }

      String message;
      // FatalIoException is excluded, so its own message is shown.
      if (!(throwable instanceof FatalIoException) && throwable instanceof IOException) {
         message = this.context.getString(R.string.network_error);
      } else {
         // A null or blank localized message falls back to getMessage. String.valueOf turns a null
         // message into "null".
         message = throwable.getLocalizedMessage();
         if (message != null) {
            message = StringUtils.isBlank(message) ? null : message;
            if (message == null) {
               message = String.valueOf(throwable.getMessage());
            }
         } else {
            message = String.valueOf(throwable.getMessage());
         }
      }

      shown = ToastFactory.makeToast(this.context, 0, message, 1, 1);
      shown.show();
      this.toast = shown;
   }
}
