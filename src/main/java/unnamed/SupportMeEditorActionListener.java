/*
 * Handles an editor action on one of two text fields of the support me editing fragment, carrying
 * the fragment, platform, link and callback captured when the listener is created. The selector
 * picks which field's handler runs, and its boolean result goes back to the TextView, where true
 * marks the action as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink;
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;

import kotlin.jvm.functions.Function1;

public final class SupportMeEditorActionListener implements TextView.OnEditorActionListener {
    public final int selector;
    public final EditBioSiteSupportMeFragment fragment;
    public final SupportMePlatform platform;
    public final SupportMeLink link;
    public final Function1 callback;

    public SupportMeEditorActionListener(EditBioSiteSupportMeFragment editBioSiteSupportMeFragment, SupportMePlatform supportMePlatform, SupportMeLink supportMeLink, Function1 function1, int i11) {
        this.selector = i11;
        this.fragment = editBioSiteSupportMeFragment;
        this.platform = supportMePlatform;
        this.link = supportMeLink;
        this.callback = function1;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i11, KeyEvent keyEvent) {
        // Selector 0 runs the first field handler and any other value runs the second; both
        // receive the same four stored values followed by the TextView, action id and KeyEvent,
        // which may be null when the action does not come from a key press.
        switch (this.selector) {
            case 0:
                return EditBioSiteSupportMeFragment.onFirstFieldEditorAction(this.fragment, this.platform, this.link, this.callback, textView, i11, keyEvent);
            default:
                return EditBioSiteSupportMeFragment.onSecondFieldEditorAction(this.fragment, this.platform, this.link, this.callback, textView, i11, keyEvent);
        }
    }
}
