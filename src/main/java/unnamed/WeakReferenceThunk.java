/*
 * Passes a captured WeakReference to one of seven screen helpers chosen by mode, so the callback
 * holds its referent only through the WeakReference. The reference is never dereferenced here.
 * Each target receives the WeakReference itself and must handle a cleared referent.
 */
package unnamed;

import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which screen handles the weakly held reference.
public final class WeakReferenceThunk implements Function0 {
    public final int mode;
    public final WeakReference reference;

    /**
     * Mode comes first here: new WeakReferenceThunk(3, ref) calls
     * PortationBottomSheet.closeSheetIfAttached(ref).
     */
    public WeakReferenceThunk(int i, WeakReference weakReference) {
        this.mode = i;
        this.reference = weakReference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        WeakReference weakReference = this.reference;
        switch (i) {
            case 0:
                return BrandKitV2Activity.dismissWeakly(weakReference);
            case 1:
                return ColorAssetBottomSheet.onLoaderCancelled(weakReference);
            case 2:
                return GifsFragment.onLoaderCancelled(weakReference);
            case 3:
                return PortationBottomSheet.closeSheetIfAttached(weakReference);
            case 4:
                return RemoveAssetBottomSheet.onLoaderDismissed(weakReference);
            case 5:
                return UpdateFontBottomSheet.dismissFontSheet(weakReference);
            // Mode 6 and any value outside 0 to 5 reach UploadAssetsBottomSheet.
            default:
                return UploadAssetsBottomSheet.dismissFromReference(weakReference);
        }
    }
}
