/*
 * Turns a bare index into a no-argument function that calls one of thirty static methods and
 * returns the result, keeping no state beyond that index. The targets mix Braze SDK members, an
 * image-pipeline BytesRange member, a ktor CacheStorage companion, and classes from the app's
 * camera views and export pipeline. What they have in common is that none of them takes a
 * parameter.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.facebook.imagepipeline.common.BytesRange;
import com.torlavio.unfold.ui.camera.CameraMediaAdapter;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment;
import com.torlavio.unfold.util.export.pipelines.CapabilitySelectorPipeline;
import com.torlavio.unfold.views.CameraGalleryView;

import io.ktor.client.plugins.cache.storage.CacheStorage;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the static target selected by index.
public final class LibraryStaticFactoryDispatcher implements Function0 {

    /**
     * This is the only state. Cases 0 to 28 name fixed targets and every other value falls to
     * Card.b, so the mapping must stay stable for any code that builds this class with a literal
     * index.
     */
    public final int index;

    public LibraryStaticFactoryDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class: BrazeUser 0 to 12, the web view classes 13 to 17,
        // BytesRange 18, CacheStorage 19, CachedConfigurationProvider 20 and 21, the camera and
        // export classes 22 to 27, and Card 28 plus the default.
        switch (index) {
            case 0: return BrazeUser.g();
            case 1: return BrazeUser.f();
            case 2: return BrazeUser.e();
            case 3: return BrazeUser.Z();
            case 4: return BrazeUser.y();
            case 5: return BrazeUser.U();
            case 6: return BrazeUser.Y();
            case 7: return BrazeUser.h();
            case 8: return BrazeUser.b();
            case 9: return BrazeUser.O();
            case 10: return BrazeUser.M();
            case 11: return BrazeUser.J();
            case 12: return BrazeUser.e0();
            case 13: return BrazeWebViewActivity.t();
            case 14: return BrazeWebViewActivity$createWebViewClient$1.b();
            case 15: return BrazeWebViewClient.g();
            case 16: return BrazeWebViewClient.a();
            case 17: return BrazeWebViewClient.c();
            case 18: return BytesRange.a();
            case 19: return CacheStorage.Companion.a();
            case 20: return CachedConfigurationProvider.b();
            case 21: return CachedConfigurationProvider.e();
            case 22: return CameraGalleryView.defaultGalleryAction();
            case 23: return CameraGalleryView.defaultSelectionAction();
            case 24: return CameraMediaAdapter.defaultMediaAction();
            // Nothing is cached here, so every invoke calls the selected target again.
            case 25: return CameraPreviewFragment.createGlContext();
            case 26: return CameraPreviewFragment.initFilters();
            case 27: return CapabilitySelectorPipeline.defaultCapabilityAction();
            case 28: return Card.j();
            default: return Card.b();
        }
    }
}
