/*
 * Turns one of thirty argument-free static calls into a Function0 whose target is fixed by the
 * kind given at construction. The targets span a notification activity, offering editor screens,
 * HTTP engine and network fetcher helpers, overscroll, pager, paint and container helpers, and a
 * multipart data item. Kinds 0 to 28 each map to one call, and any other value, negative or above
 * 28, runs the final default branch.
 */
package unnamed;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import com.braze.push.NotificationTrampolineActivity;
import com.braze.support.PackageUtils;
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.library.design.container.ParentContainerInfoProviderKt;
import com.torlavio.unfold.library.design.extension.PagerGesturesExtensionsKt;
import com.torlavio.unfold.ui.projects.engine.component.util.PaintUtil;
import com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker.OnMediaImportIntentEventHandler;

import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

// Runs one of several no-argument static calls, chosen by kind.
public final class NoArgStaticCall implements Function0 {
    /**
     * The only state of an instance, so two instances built with the same kind invoke the same
     * method.
     */
    public final int kind;

    public NoArgStaticCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // For example, kind 13 runs OkHttpNetworkFetcher.g() and kind 17 runs
        // OkHttpNetworkFetcher.j(), while kind 29 and kind 100 both reach
        // PartData.BinaryChannelItem.c().
        switch (kind) {
            case 0: return NotificationTrampolineActivity.f();
            case 1: return OfferingDraftScreenKt.o();
            case 2: return OfferingSectionEditorScreenKt.I();
            // Kinds 2 through 11 all call into the offering section editor screen file, each a
            // different method.
            case 3: return OfferingSectionEditorScreenKt.O();
            case 4: return OfferingSectionEditorScreenKt.r();
            case 5: return OfferingSectionEditorScreenKt.h0();
            case 6: return OfferingSectionEditorScreenKt.V();
            case 7: return OfferingSectionEditorScreenKt.q();
            case 8: return OfferingSectionEditorScreenKt.f();
            case 9: return OfferingSectionEditorScreenKt.d();
            case 10: return OfferingSectionEditorScreenKt.u();
            case 11: return OfferingSectionEditorScreenKt.f0();
            case 12: return OkHttpEngine.d();
            case 13: return OkHttpNetworkFetcher.g();
            case 14: return OkHttpNetworkFetcher.b();
            case 15: return OkHttpNetworkFetcher.c();
            case 16: return OkHttpNetworkFetcher.a();
            case 17: return OkHttpNetworkFetcher.j();
            case 18: return OnBoardAnnouncementSurface.h();
            case 19: return OnMediaImportIntentEventHandler.a();
            case 20: return OverscrollConfiguration_androidKt.a();
            case 21: return PackageUtils.a();
            case 22: return PagerGesturesExtensionsKt.a();
            case 23: return PagerGesturesExtensionsKt.b();
            case 24: return PaintUtil.d();
            case 25: return PaintUtil.c();
            case 26: return PaintUtil.a();
            case 27: return PaintUtil.b();
            case 28: return ParentContainerInfoProviderKt.a();
            // Catches every kind not listed above, so a mistyped kind runs this call rather than
            // failing.
            default: return PartData.BinaryChannelItem.c();
        }
    }
}
