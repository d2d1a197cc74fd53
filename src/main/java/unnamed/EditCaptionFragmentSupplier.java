/*
 * Binds an EditCaptionFragment to one of eight static getters and exposes it as a Function0.
 * invoke stores nothing, so each call runs the getter again against the fragment as it is at that
 * moment.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment;

import kotlin.jvm.functions.Function0;

public final class EditCaptionFragmentSupplier implements Function0 {
    public final int selector;
    /**
     * Kept for as long as this supplier is referenced, since it is held in a final field.
     */
    public final EditCaptionFragment fragment;

    public EditCaptionFragmentSupplier(EditCaptionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        EditCaptionFragment fragment = this.fragment;
        switch (selector) {
            case 0:
                // Selectors 0 to 6 map one-to-one to named getters, so reordering these cases
                // changes which limit or config a holder receives.
                return EditCaptionFragment.captionCharLimit(fragment);
            case 1:
                return EditCaptionFragment.hashtagLimit(fragment);
            case 2:
                return EditCaptionFragment.captionInputConfig(fragment);
            case 3:
                return EditCaptionFragment.charsCountInputConfig(fragment);
            case 4:
                return EditCaptionFragment.hashtagsInputConfig(fragment);
            case 5:
                return EditCaptionFragment.mentionLimit(fragment);
            case 6:
                return EditCaptionFragment.charsCountLimit(fragment);
            // Reached for selector 7 and also for any other value outside 0 to 6.
            default:
                return EditCaptionFragment.mentionsInputLimit(fragment);
        }
    }
}
