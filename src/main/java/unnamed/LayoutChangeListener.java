package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtSetupKt;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;
import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingNotchesAdapter;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuAdapter;

import io.sentry.android.replay.WindowRecorder;

/**
 * One listener type serves nine unrelated owners. target is cast to the owner's class on every
 * layout change, so id and target must be paired at construction or the first callback throws
 * ClassCastException.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int id;
    public final Object target;

    public LayoutChangeListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Ids 0 to 7 are explicit; 8 and every other value reach WindowRecorder.a. All eight
        // coordinates are forwarded in the platform's order: new left, top, right, bottom, then
        // the old four.
        switch (this.id) {
            case 0:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                FiltersMenuBottomSheetDialog.onLayoutChanged((FiltersMenuBottomSheetDialog) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 2:
                GiphyDialogViewExtSetupKt.b((GiphyDialogView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 3:
                LayoutItemFragment.onLayoutChanged((LayoutItemFragment) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 4:
                NavigationBarItemView.a((NavigationBarItemView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 5:
                PlayerControlView.a((PlayerControlView) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 6:
                ProjectBottomButtonMenuAdapter.onChildLayoutChanged((ProjectBottomButtonMenuAdapter) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 7:
                ScrubbingNotchesAdapter.onScrubbingWindowLayoutChange((ScrubbingNotchesAdapter) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                WindowRecorder.a((WindowRecorder) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
