/*
 * Routes clicks to one of five dialog view handlers, each given the same dialog view and the
 * clicked view. Kinds 0 and 1 reach confirmation handlers, kind 2 a setup handler, and kind 3 and
 * any other value reach video handlers.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtSetupKt;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt;

public final class GiphyDialogClickListener implements View.OnClickListener {
	// selects which click handler onClick runs
	public final int kind;
	public final GiphyDialogView dialogView;

	public GiphyDialogClickListener(GiphyDialogView giphyDialogView, int i) {
		kind = i;
		this.dialogView = giphyDialogView;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				GiphyDialogViewExtConfirmationKt.c(dialogView, view);
				return;
			case 1:
				GiphyDialogViewExtConfirmationKt.a(dialogView, view);
				return;
			case 2:
				GiphyDialogViewExtSetupKt.c(dialogView, view);
				return;
			case 3:
				GiphyDialogViewExtVideoKt.d(dialogView, view);
				return;
			// Negative kinds and kinds above 3 also end here.
			default:
				GiphyDialogViewExtVideoKt.b(dialogView, view);
				return;
		}
	}
}
