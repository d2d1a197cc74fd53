/*
 * Binds one string at construction and exposes thirty two-argument static calls as a
 * single-argument function. The string is always the first argument, and the invoke argument, cast
 * to the type the chosen kind needs, is the second. Fourteen targets take a SQLiteConnection or
 * SupportSQLiteDatabase, six take a SemanticsPropertyReceiver, nine take an editor or domain
 * object, and one takes a BrazeUser. The group depends only on kind, so callers must pass an
 * argument of the matching type.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.DependencyDao_Impl;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.announcement.data.AnnouncementDao_Impl;
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao_Impl;
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao_Impl;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxViewModel;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.editor.data.database.EditorContainerDimensionDao_Impl;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;
import com.torlavio.unfold.views.EffectRenderer;

import kotlin.jvm.functions.Function1;

public final class StringBoundDaoFunction implements Function1 {
    public final int kind;
    /**
     * Fixed per instance and passed unchanged to whichever target runs. This class never inspects
     * it, so a null or empty string reaches the target as given.
     */
    public final String value;

    public StringBoundDaoFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        String value = this.value;
        // Each branch does its own cast, so a wrong argument type throws ClassCastException only
        // when invoke runs, not when the function is built.
        switch (kind) {
            case 0:
                return AddToSubscriptionGroupStep.a(value, (BrazeUser) arg);
            // Kinds 1, 4 to 6, 12 to 19 and the default branch take a SQLiteConnection. Kind 2
            // takes a SupportSQLiteDatabase.
            case 1:
                return AnnouncementDao_Impl.runStatement(value, (SQLiteConnection) arg);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(value, (SupportSQLiteDatabase) arg);
            // Kinds 3 and 7 to 11 take a SemanticsPropertyReceiver.
            case 3:
                return BasicTooltipKt.d(value, (SemanticsPropertyReceiver) arg);
            case 4:
                return BioSiteDao_Impl.runFirstStatement(value, (SQLiteConnection) arg);
            case 5:
                return BioSiteDao_Impl.runSecondStatement(value, (SQLiteConnection) arg);
            case 6:
                return BioSiteDraftAssetDao_Impl.runStatement(value, (SQLiteConnection) arg);
            case 7:
                return BottomSheetDefaults.a(value, (SemanticsPropertyReceiver) arg);
            case 8:
                return CanvasKt.b(value, (SemanticsPropertyReceiver) arg);
            case 9:
                return DatePickerDefaults.b(value, (SemanticsPropertyReceiver) arg);
            case 10:
                return DatePickerKt.t(value, (SemanticsPropertyReceiver) arg);
            case 11:
                return DatePickerKt.n(value, (SemanticsPropertyReceiver) arg);
            case 12:
                return DeclarativeSubscriptionDataDao_Impl.runStatement(value, (SQLiteConnection) arg);
            case 13:
                return DependencyDao_Impl.c(value, (SQLiteConnection) arg);
            case 14:
                return DependencyDao_Impl.a(value, (SQLiteConnection) arg);
            case 15:
                return DependencyDao_Impl.d(value, (SQLiteConnection) arg);
            case 16:
                return DependencyDao_Impl.e(value, (SQLiteConnection) arg);
            case 17:
                return DiscoverScreenSectionDao_Impl.runFirstStatement(value, (SQLiteConnection) arg);
            case 18:
                return DiscoverScreenSectionDao_Impl.runSecondStatement(value, (SQLiteConnection) arg);
            case 19:
                return DiscoverScreenSectionDao_Impl.runThirdStatement(value, (SQLiteConnection) arg);
            // Kinds 20 to 28 take an EffectRenderer, Section, SectionLinks, BioSiteHeader or
            // SectionTextBox, and return whatever the target yields.
            case 20:
                return EditActivity.updateEffectRenderer(value, (EffectRenderer) arg);
            case 21:
                return EditBioSiteEmbedViewModel.updateEmbedSection(value, (Section) arg);
            case 22:
                return EditBioSiteLinksViewModel.updateLinksSection(value, (SectionLinks) arg);
            case 23:
                return EditBioSiteProfileViewModel.updateHeaderFirstField(value, (BioSiteHeader) arg);
            case 24:
                return EditBioSiteProfileViewModel.updateHeaderSecondField(value, (BioSiteHeader) arg);
            case 25:
                return EditBioSiteProfileViewModel.updateHeaderThirdField(value, (BioSiteHeader) arg);
            case 26:
                return EditBioSiteProfileViewModel.updateHeaderFourthField(value, (BioSiteHeader) arg);
            case 27:
                return EditBioSiteTextBoxViewModel.updateTextBoxFirstField(value, (SectionTextBox) arg);
            case 28:
                return EditBioSiteTextBoxViewModel.updateTextBoxSecondField(value, (SectionTextBox) arg);
            // Any kind outside 0 to 28, negatives included, reaches this branch and needs a
            // SQLiteConnection.
            default:
                return EditorContainerDimensionDao_Impl.runStatement(value, (SQLiteConnection) arg);
        }
    }
}
