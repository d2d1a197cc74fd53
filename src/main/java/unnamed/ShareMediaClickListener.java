/*
 * Sends clicks on the share-for-business dialog's two options to static handlers, passing the
 * dialog's view binding and the clicked View. The selector chosen at construction decides which
 * option the listener serves.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.databinding.FragmentShareMediaForBusinessBinding;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog;

public final class ShareMediaClickListener implements View.OnClickListener {
    public final int selector;
    public final FragmentShareMediaForBusinessBinding binding;

    public ShareMediaClickListener(FragmentShareMediaForBusinessBinding fragmentShareMediaForBusinessBinding, int selector) {
        this.selector = selector;
        this.binding = fragmentShareMediaForBusinessBinding;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the automatic option. Any other value is treated as the Instagram option.
        switch (this.selector) {
            case 0:
                ShareMediaForBusinessDialog.onAutomaticOptionClick(this.binding, view);
                return;
            default:
                ShareMediaForBusinessDialog.onInstagramOptionClick(this.binding, view);
                return;
        }
    }
}
