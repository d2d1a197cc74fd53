/*
 * Wraps a ContentLoadingProgressBar in a Runnable, so one of four static actions on the bar can be
 * posted and run later. The actions take no arguments beyond the bar itself. The id picks the
 * action: 0, 1 and 2 each name one, and every other value falls through to the fourth.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int classId;

    public ProgressBarRunnable(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.classId = i;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override
    public final void run() {
        int i = this.classId;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.d(contentLoadingProgressBar);
                return;
            case 1:
                ContentLoadingProgressBar.c(contentLoadingProgressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(contentLoadingProgressBar);
                return;
            default:
                ContentLoadingProgressBar.b(contentLoadingProgressBar);
                return;
        }
    }
}
