/*
 * Captures a LayoutItemFragment and a StoryItemField so that one of two fragment callbacks can run
 * later with no arguments, kind 0 choosing r and any other kind n.
 */
package unnamed;

import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.models.StoryItemField;

import kotlin.jvm.functions.Function0;

public final class LayoutItemFieldAction2 implements Function0 {
    public final LayoutItemFragment fragment;
    public final StoryItemField field;
    // Selects which fragment callback invoke() forwards to.
    public final int kind;

    public LayoutItemFieldAction2(LayoutItemFragment fragment, StoryItemField field, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.field = field;
    }

    /**
     * Returns whatever the chosen static member returns and passes the captured field through as
     * is.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        StoryItemField field = this.field;
        LayoutItemFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return LayoutItemFragment.r(fragment, field);
            default:
                return LayoutItemFragment.n(fragment, field);
        }
    }
}
