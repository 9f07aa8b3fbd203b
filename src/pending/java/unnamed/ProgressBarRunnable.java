/*
 * Runs one of four static ContentLoadingProgressBar methods on the captured bar, selected by the
 * stored id: 0 runs d, 1 runs c, 2 runs a, and any other value runs b.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int $r8$classId;
    public final ContentLoadingProgressBar this$0;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.$r8$classId = i;
        this.this$0 = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        ContentLoadingProgressBar contentLoadingProgressBar = this.this$0;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.d(contentLoadingProgressBar);
                break;
            case 1:
                ContentLoadingProgressBar.c(contentLoadingProgressBar);
                break;
            case 2:
                ContentLoadingProgressBar.a(contentLoadingProgressBar);
                break;
            // Any id other than 0, 1 or 2, including a negative one, ends up here.
            default:
                ContentLoadingProgressBar.b(contentLoadingProgressBar);
                break;
        }
    }
}
