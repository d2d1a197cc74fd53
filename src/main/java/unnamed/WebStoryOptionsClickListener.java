/*
 * Routes clicks to a WebStoryOptionsView. Kind 0 calls initViewsLambda4 and every other kind calls
 * initViewsLambda2, each given the options view and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.views.WebStoryOptionsView;

public final class WebStoryOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final WebStoryOptionsView optionsView;

    public WebStoryOptionsClickListener(WebStoryOptionsView webStoryOptionsView, int i) {
        this.kind = i;
        this.optionsView = webStoryOptionsView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on with the stored one, so one listener instance can be
        // attached to several views.
        switch (this.kind) {
            case 0:
                WebStoryOptionsView.initViewsLambda4(this.optionsView, view);
                return;
            default:
                WebStoryOptionsView.initViewsLambda2(this.optionsView, view);
                return;
        }
    }
}
