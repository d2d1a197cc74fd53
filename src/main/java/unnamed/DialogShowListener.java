/*
 * Forwards a dialog's show event, together with the DialogInterface it receives, to a static
 * handler on one of two dialog fragment classes, with the stored id choosing which.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet;

// Two dialog show listeners merged into one class; id selects which body runs.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int id;
    /**
     * Its runtime class must match the id: 0 needs a BecomeMemberBottomSheet and any other id a
     * GiphyDialogFragment, or the cast in onShow throws ClassCastException.
     */
    public final DialogFragment fragment;

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (this.id) {
            case 0:
                BecomeMemberBottomSheet.onDialogShow((BecomeMemberBottomSheet)this.fragment, dialogInterface);
                break;
            default:
                GiphyDialogFragment.e((GiphyDialogFragment)this.fragment, dialogInterface);
                break;
        }
    }

    public DialogShowListener(final DialogFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
