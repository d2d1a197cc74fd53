/*
 * Defers an action on a layout item fragment. invoke() hands the captured fragment, media view and
 * story item field to a static fragment method. Type 0 binds the field, and any other type clears
 * it.
 */
package unnamed;

import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.views.UnfoldMediaView;

import kotlin.jvm.functions.Function0;

public final class LayoutItemAction implements Function0 {
    public final LayoutItemFragment $fragment;
    public final UnfoldMediaView $mediaView;
    public final StoryItemField $field;
    // Selects which fragment action invoke() runs
    public final int $type;

    public LayoutItemAction(LayoutItemFragment fragment, UnfoldMediaView mediaView, StoryItemField field, int type) {
        this.$type = type;
        this.$fragment = fragment;
        this.$mediaView = mediaView;
        this.$field = field;
    }

    @Override
    public final Object invoke() {
        // The fragment, view and field are fixed at construction, so the action works on the
        // objects captured then, not on whatever is current when it runs.
        switch (this.$type) {
            case 0:
                return LayoutItemFragment.bindMediaField(this.$fragment, this.$mediaView, this.$field);
            default:
                return LayoutItemFragment.clearMediaField(this.$fragment, this.$mediaView, this.$field);
        }
    }
}
