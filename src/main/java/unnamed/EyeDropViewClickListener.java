/*
 * Routes clicks to one of three static EyeDropView handlers, each receiving the bound EyeDropView
 * and the clicked view. The mode chosen at construction decides which: 0 and 1 map explicitly, and
 * all other values go to h.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;

public final class EyeDropViewClickListener implements View.OnClickListener {
    public final int mode;
    public final EyeDropView view;

    public EyeDropViewClickListener(EyeDropView eyeDropView, int i) {
        this.mode = i;
        this.view = eyeDropView;
    }

    @Override
    public final void onClick(View clickedView) {
        int i = this.mode;
        EyeDropView eyeDropView = this.view;
        switch (i) {
            case 0:
                EyeDropView.j(eyeDropView, clickedView);
                return;
            case 1:
                EyeDropView.f(eyeDropView, clickedView);
                return;
            default:
                EyeDropView.h(eyeDropView, clickedView);
                return;
        }
    }
}
