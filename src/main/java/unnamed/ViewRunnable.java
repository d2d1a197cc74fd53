/*
 * Packages four view tasks as Runnables: three library helpers and the app's toast callback. The
 * captured view is the only input, so the index alone picks the task.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.torlavio.unfold.toast.UnfoldToast;

public final class ViewRunnable implements Runnable {
    // Selects which view task is run.
    public final int caseIndex;
    public final View view;

    public ViewRunnable(View view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                BottomAppBar.a(this.view);
                return;
            case 1:
                DateSelector.b(this.view);
                return;
            case 2:
                InAppMessageImmersiveBaseView.f(this.view);
                return;
            // Index 3 and any value outside 0 to 2 run the toast callback.
            default:
                UnfoldToast.onToastViewPosted(this.view);
                return;
        }
    }
}
