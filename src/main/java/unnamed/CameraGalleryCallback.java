package unnamed;

import com.torlavio.unfold.mediapicker.gallery.models.Media;
import com.torlavio.unfold.views.CameraGalleryView;

import kotlin.jvm.functions.Function1;

/**
 * Ids 0 and 2 expect an Integer, 1 a Boolean, and any other id a Media. A value of another type
 * throws ClassCastException, while null passes every cast.
 */
public final class CameraGalleryCallback implements Function1 {
    public final int id;
    public final CameraGalleryView view;

    public CameraGalleryCallback(CameraGalleryView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int id = this.id;
        CameraGalleryView view = this.view;
        switch (id) {
            case 0:
                return CameraGalleryView.onPositionChanged(view, (Integer) value);
            case 1:
                return CameraGalleryView.onVisibilityChanged(view, (Boolean) value);
            case 2:
                return CameraGalleryView.onCountChanged(view, (Integer) value);
            default:
                return CameraGalleryView.onMediaSelected(view, (Media) value);
        }
    }
}
