/*
 * Adapts View.OnClickListener to one of two static click handlers, carrying four untyped captured
 * values that are cast to the handler's parameter types only when a click arrives. Kind 0 routes
 * to EditBioSiteSupportMeFragment.handlePlatformClick, and every other kind routes to
 * UnfoldEditTextContainer.duplicateTextBox. Each handler receives the four values followed by the
 * clicked view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink;
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.views.UnfoldEditTextContainer;
import com.torlavio.unfold.views.UnfoldPageContainer;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which click handler onClick() forwards to.
    public final int kind;
    /**
     * first through fourth are typed Object, so a mismatch with the handler selected by kind shows
     * up only as a ClassCastException in onClick, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ClickActionListener(int i, Object first, Object second, Object third, Object fourth) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                EditBioSiteSupportMeFragment.handlePlatformClick((EditBioSiteSupportMeFragment) first, (SupportMePlatform) second, (SupportMeLink) third, (Function1) fourth, view);
                return;
            // Any kind besides 0 ends up here, so the four objects must be an AppCompatActivity,
            // an UnfoldEditTextContainer, an UnfoldPageContainer and a StoryItem, in that order.
            default:
                UnfoldEditTextContainer.duplicateTextBox((AppCompatActivity) first, (UnfoldEditTextContainer) second, (UnfoldPageContainer) third, (StoryItem) fourth, view);
                return;
        }
    }
}
