/*
 * A single touch listener that routes onTouch to one of six static handlers chosen by kind. The
 * handlers cover video controls, the Material search view, the bio site share screen, media
 * gestures, created views and a web dialog. No state is captured beyond the kind, and each
 * handler's boolean is returned as the consumed flag that onTouch reports to Android.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.internal.WebDialog;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.google.android.material.search.SearchView;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaGestureManager;
import com.torlavio.unfold.util.ViewCreatorUtil;

public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;

    public MultiTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0 to 4 each select one handler, and any other kind goes to WebDialog.
        switch (this.kind) {
            case 0:
                return GPHVideoControls.f(view, motionEvent);
            case 1:
                return SearchView.i(view, motionEvent);
            case 2:
                return ShareBioSiteFragment.consumeTouch(view, motionEvent);
            case 3:
                return UiMediaGestureManager.onMediaTouch(view, motionEvent);
            case 4:
                return ViewCreatorUtil.onViewTouch(view, motionEvent);
            default:
                return WebDialog.a(view, motionEvent);
        }
    }
}
