/*
 * Sends clicks on a PreviewImageView to either its open-gallery handler or its remove-icon
 * handler, with kind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewImageView view;

    public PreviewClickListener(PreviewImageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kept apart from the clicked-view parameter because both are passed on; kind 0 opens the
        // gallery and any other kind removes the icon.
        PreviewImageView previewView = this.view;
        switch (kind) {
            case 0:
                PreviewImageView.invokeOpenGalleryClick(previewView, view);
                return;
            default:
                PreviewImageView.invokeRemoveIconClick(previewView, view);
                return;
        }
    }
}
