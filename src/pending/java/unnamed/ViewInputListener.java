/*
 * Single listener for both window-inset changes and committed input content, forwarding each
 * callback with the stored target view to a static helper and returning its result unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.alipay.sdk.app.H5PayActivity;

public final class ViewInputListener implements OnApplyWindowInsetsListener, InputConnectionCompat.OnCommitContentListener {
    public final View target;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both the stored target and the view the insets were dispatched to are passed, so the
        // helper receives them separately.
        return H5PayActivity.a(this.target, view, windowInsetsCompat);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a(this.target, inputContentInfoCompat, i, bundle);
    }

    public ViewInputListener(View view) {
        this.target = view;
    }
}
