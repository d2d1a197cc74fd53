/*
 * Binds two strings in advance and supplies a third argument later, turning fourteen
 * three-argument static functions into one-argument Kotlin functions. Most cases pass a
 * SQLiteConnection to DAO query or update routines, which receive both strings alongside the
 * connection. The other cases pass a BrazeUser, a Compose semantics receiver or a gallery section
 * instead.
 */
package unnamed;

import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao_Impl;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryViewModel;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao_Impl;
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ArgPairInvoker implements Function1 {
    // Selects which target the call is forwarded to.
    public final int classId;
    /**
     * First bound argument, which every target receives before second; both are String, so
     * swapping them at construction compiles but silently swaps what each target receives.
     */
    public final String first;
    public final String second;

    public ArgPairInvoker(String first, String second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns whatever the chosen target returns, and the cast of p1 happens here, so an argument
     * of the wrong type fails only at invocation, not at construction.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                return AddToCustomAttributeArrayStep.a(this.first, this.second, (BrazeUser) p1);
            case 1:
                return BioSiteDraftAssetDao_Impl.runUpdateResolvedPath(this.first, this.second, (SQLiteConnection) p1);
            case 2:
                return DateRangePickerDefaults.d(this.first, this.second, (SemanticsPropertyReceiver) p1);
            case 3:
                return DiscoverScreenSectionDao_Impl.querySectionByTypeAndTab(this.first, this.second, (SQLiteConnection) p1);
            case 4:
                return EditBioSiteNftGalleryViewModel.copyGalleryWithIds$lambda$18(this.first, this.second, (SectionNftGallery) p1);
            case 5:
                return PlannerMediaDao_Impl.queryVisibleMedias(this.first, this.second, (SQLiteConnection) p1);
            case 6:
                return PlannerMediaDao_Impl.queryAddedMediaCount(this.first, this.second, (SQLiteConnection) p1);
            case 7:
                return TemplatePickerFamilyDao_Impl.queryCollectionsByFamily(this.first, this.second, (SQLiteConnection) p1);
            case 8:
                return TemplatePickerFamilyDao_Impl.queryFamilyLabel(this.first, this.second, (SQLiteConnection) p1);
            case 9:
                return TranslationsDao_Impl.queryWithLanguageTag(this.first, this.second, (SQLiteConnection) p1);
            case 10:
                return TranslationsDao_Impl.queryWithLanguage(this.first, this.second, (SQLiteConnection) p1);
            case 11:
                return UserJavascriptInterfaceBase.C(this.first, this.second, (BrazeUser) p1);
            case 12:
                return UserJavascriptInterfaceBase.q(this.first, this.second, (BrazeUser) p1);
            // Covers classId 13 and any other unmatched value, including negatives.
            default:
                return UserJavascriptInterfaceBase.B(this.first, this.second, (BrazeUser) p1);
        }
    }
}
