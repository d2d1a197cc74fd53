/*
 * Supplies a ViewPager2 page transformer whose only state is variant. ViewPager2 calls
 * transformPage for each visible page with its offset from the current page, 0 when centred and
 * about 1 or -1 one page away. The call is forwarded unchanged to one of two static handlers.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity;
import com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity;

public final class PageTransformerAdapter implements ViewPager2.PageTransformer {
    public final int variant;

    public PageTransformerAdapter(int variant) {
        this.variant = variant;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        switch (this.variant) {
            case 0:
                ProjectEditorActivity.applyPageScale(view, position);
                return;
            default:
                SubscriptionActivity.transformPage(view, position);
                return;
        }
    }
}
