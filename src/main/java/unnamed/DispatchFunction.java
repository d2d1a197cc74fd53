/*
 * Packs thirty one-argument functions into one Function1 class, with the constructor's kind
 * deciding which static target invoke calls. The targets include a DAO statement, pixel-tracking
 * identifiers, offering editor callbacks and transitions, OffsetSmoother, OkHttp configuration and
 * announcement view measurements. The argument is cast to the type the chosen target expects, so
 * each kind must be paired with an input of the matching type.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.gestures.OffsetSmoother;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao_Impl;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorTab;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.tracker.ObjectIdentifier;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class DispatchFunction implements Function1 {
    /**
     * Set once. Values 0 to 28 select specific branches; every other value, negative or larger,
     * selects bitmapHeightScale.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Expects a SQLiteConnection; any other type throws ClassCastException at this
                // cast.
                return NftGalleryDao_Impl.executeStatement((SQLiteConnection) o);
            case 1:
                return ObjectIdentifier.PixelTracking.CombinedIdentifiers.extractValue((ObjectIdentifier.PixelTracking) o);
            case 2:
                return OfferingDraftScreenKt.stripSpaces((String) o);
            case 3:
                // Kinds 3 to 6 all take an AnimatedContentTransitionScope and differ only in which
                // OfferingImporterScreenKt method receives it.
                return OfferingImporterScreenKt.enterFromLeft((AnimatedContentTransitionScope) o);
            case 4:
                return OfferingImporterScreenKt.exitToLeft((AnimatedContentTransitionScope) o);
            case 5:
                return OfferingImporterScreenKt.enterFromRight((AnimatedContentTransitionScope) o);
            case 6:
                return OfferingImporterScreenKt.exitToRight((AnimatedContentTransitionScope) o);
            case 7:
                // Kinds 7 to 21 all call into OfferingSectionEditorScreenKt; the input is a tab, a
                // layout, a String, a List or an offering, depending on kind.
                return OfferingSectionEditorScreenKt.callTabNoop((OfferingSectionEditorTab) o);
            case 8:
                return OfferingSectionEditorScreenKt.callLayoutSaved((AvailableLayout) o);
            case 9:
                return OfferingSectionEditorScreenKt.callNoopEighth((String) o);
            case 10:
                return OfferingSectionEditorScreenKt.callNoopNinth((String) o);
            case 11:
                // The List is passed as a raw type, so its element type is not checked here.
                return OfferingSectionEditorScreenKt.callOfferingsReordered((List) o);
            case 12:
                return OfferingSectionEditorScreenKt.callNoopStringFirst((String) o);
            case 13:
                return OfferingSectionEditorScreenKt.callTextChanged((String) o);
            case 14:
                return OfferingSectionEditorScreenKt.callNoopStringSecond((String) o);
            case 15:
                return OfferingSectionEditorScreenKt.offeringKey((BioSiteDraftOffering) o);
            case 16:
                return OfferingSectionEditorScreenKt.callContentTabNoop((OfferingSectionEditorTab) o);
            case 17:
                return OfferingSectionEditorScreenKt.callDescriptionNoop((String) o);
            case 18:
                return OfferingSectionEditorScreenKt.callContentTitleChanged((String) o);
            case 19:
                return OfferingSectionEditorScreenKt.callContentListChanged((List) o);
            case 20:
                return OfferingSectionEditorScreenKt.callContentDescriptionChanged((String) o);
            case 21:
                return OfferingSectionEditorScreenKt.callLayoutNoop((AvailableLayout) o);
            case 22:
                // Kinds 22 and 23 both take a Long and differ only in whether OffsetSmoother.b or
                // OffsetSmoother.a receives it.
                return OffsetSmoother.b((Long) o);
            case 23:
                return OffsetSmoother.a((Long) o);
            case 24:
                // Kind 24 takes an OkHttpClient.Builder and kind 25 a built OkHttpClient; swapping
                // them fails at the cast.
                return OkHttpConfig.a((OkHttpClient.Builder) o);
            case 25:
                return OkHttpEngine.e((OkHttpClient) o);
            case 26:
                // Kinds 26 to 28 and the default all take a View; only the
                // OnBoardAnnouncementSurface method called differs.
                return OnBoardAnnouncementSurface.locationScaleY((View) o);
            case 27:
                return OnBoardAnnouncementSurface.locationScaleX((View) o);
            case 28:
                return OnBoardAnnouncementSurface.bitmapWidthScaleFirst((View) o);
            default:
                return OnBoardAnnouncementSurface.bitmapHeightScale((View) o);
        }
    }
}
