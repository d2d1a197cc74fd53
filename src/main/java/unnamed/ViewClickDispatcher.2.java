package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;
import com.torlavio.unfold.views.WebStorySetting;

/**
 * Stateless click listener that routes the clicked view to one of six static handlers. It holds
 * nothing but kind, so one instance per kind can serve many views.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    public ViewClickDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                DefaultInAppMessageViewWrapper.v(view);
                return;
            case 1:
                GiphyDialogViewExtConfirmationKt.b(view);
                return;
            case 2:
                GiphyDialogViewExtVideoKt.c(view);
                return;
            case 3:
                RadioGroup.onOptionClicked(view);
                return;
            case 4:
                UiMediaContainer.onMediaClicked(view);
                return;
            // Kind 5 and any value outside 0 to 4 end up here.
            default:
                WebStorySetting.onSettingDescriptionClicked(view);
                return;
        }
    }
}
