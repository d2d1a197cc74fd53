/*
 * Routes clicks to a WebStoryView. Each instance stores the view and a kind, and onClick passes
 * the stored WebStoryView and the clicked View to g, f or i, for kind 0, kind 1 or anything else.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.WebStoryView;

public final class WebStoryClickListener implements View.OnClickListener {
    public final int $kind;
    public final WebStoryView view;

    public WebStoryClickListener(WebStoryView webStoryView, int kind) {
        super();
        this.$kind = kind;
        this.view = webStoryView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                // this.view is the stored WebStoryView, while the bare view is the onClick
                // parameter that shadows the field.
                WebStoryView.g(this.view, view);
                return;
            }
            case 1: {
                WebStoryView.f(this.view, view);
                return;
            }
            default: {
                WebStoryView.i(this.view, view);
                return;
            }
        }
    }
}
