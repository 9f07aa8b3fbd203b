/*
 * Dialog button listener that cancels a pending SslErrorHandler, which refuses the load that
 * raised the SSL error, then calls the activity's j with its b field and sets its k field to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.bytedance.sdk.open.aweme.authorize.ui.BaseWebAuthorizeActivity;

public final class SslErrorDialogListener implements DialogInterface.OnClickListener {
   public final int variant;
   public final BaseWebAuthorizeActivity activity;
   public final SslErrorHandler handler;

   public SslErrorDialogListener(BaseWebAuthorizeActivity activity, SslErrorHandler handler, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.handler = handler;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int variant = this.variant;
      SslErrorHandler handler = this.handler;
      BaseWebAuthorizeActivity activity = this.activity;
      // Both variants run identical steps, so variant does not change the outcome.
      switch (variant) {
         case 0:
            // A null handler skips only the cancel; the activity calls still run.
            if (handler != null) {
               handler.cancel();
            }

            activity.j(activity.b);
            activity.k = true;
            return;
         default:
            if (handler != null) {
               handler.cancel();
            }

            activity.j(activity.b);
            activity.k = true;
            return;
      }
   }
}
