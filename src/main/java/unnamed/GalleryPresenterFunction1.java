/*
 * Adapts a GalleryPresenter to a one-argument callback. Selector 0 treats the value as a Cursor of
 * loaded media; any other selector treats it as a List of loaded albums. Either way the value is
 * forwarded together with the presenter.
 */
package unnamed;

import android.database.Cursor;

import com.torlavio.unfold.mediapicker.gallery.GalleryPresenter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GalleryPresenterFunction1 implements Function1 {

    /**
     * Fixed at construction, and only 0 is told apart from the rest.
     */
    public final int selector;
    public final GalleryPresenter presenter;

    public GalleryPresenterFunction1(GalleryPresenter presenter, int selector) {
        this.selector = selector;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        return switch (selector) {
            case 0 -> GalleryPresenter.handleMediaLoaded(presenter, (Cursor) value);
            default -> GalleryPresenter.handleAlbumsLoaded(presenter, (List) value);
        };
    }
}
