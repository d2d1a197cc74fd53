/*
 * Binds a CameraGalleryView into a no-argument function that calls initViewPager when the index is
 * 0 and launchCurrentPage for every other index. The view is passed to the static call and its
 * result is returned.
 */
package unnamed;

import com.torlavio.unfold.views.CameraGalleryView;

import kotlin.jvm.functions.Function0;

public final class CameraGalleryAction implements Function0 {
    public final int caseIndex;
    public final CameraGalleryView galleryView;

    public CameraGalleryAction(CameraGalleryView cameraGalleryView, int i) {
        this.caseIndex = i;
        this.galleryView = cameraGalleryView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CameraGalleryView cameraGalleryView = this.galleryView;
        switch (this.caseIndex) {
            case 0:
                return CameraGalleryView.initViewPager(cameraGalleryView);
            default:
                return CameraGalleryView.launchCurrentPage(cameraGalleryView);
        }
    }
}
