/*
 * Wraps a CameraPreviewFragment as a no-argument Function0, so callers can defer one of six
 * fragment operations until invoke runs; the variant given at construction picks the operation.
 */
package unnamed;

import com.torlavio.unfold.ui.camera.CameraPreviewFragment;

import kotlin.jvm.functions.Function0;

public final class CameraPreviewAccessor implements Function0 {
    /**
     * Values 0 to 4 pick a named case; any other value, such as 5 or -1, runs tickRenderTime.
     */
    public final int variant;
    public final CameraPreviewFragment fragment;

    public CameraPreviewAccessor(CameraPreviewFragment cameraPreviewFragment, int i) {
        this.variant = i;
        this.fragment = cameraPreviewFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CameraPreviewFragment cameraPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                // Each branch passes the stored fragment as the only argument and returns the
                // static method's result directly.
                return CameraPreviewFragment.syncPreviewTime(cameraPreviewFragment);
            case 1:
                return CameraPreviewFragment.createRenderer(cameraPreviewFragment);
            case 2:
                return CameraPreviewFragment.createFilterManager(cameraPreviewFragment);
            case 3:
                return CameraPreviewFragment.createSwipeView(cameraPreviewFragment);
            case 4:
                return CameraPreviewFragment.onSwipeBegan(cameraPreviewFragment);
            default:
                return CameraPreviewFragment.tickRenderTime(cameraPreviewFragment);
        }
    }
}
