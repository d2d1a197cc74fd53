/*
 * Binds one captured String to many two-argument helpers and exposes them as a Function1 whose
 * single parameter supplies the other argument, cast per kind. Targets fall into groups: Room DAO
 * queries on an SQLiteConnection, WorkManager status lookups on a WorkDatabase, Compose semantics
 * setters, SQLDelight statement binders, navigation route helpers and entity updaters. In most
 * branches the String goes first and the invoke argument second. Kinds 0 through 28 each have a
 * case; every other value runs SystemIdInfoDao_Impl.b.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.internal.NavControllerImpl;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.utils.StatusRunnable;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;
import com.torlavio.unfold.data.product.ProductRepositoryImpl;
import com.torlavio.unfold.data.sync.entity.CollectionRouter;
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl;
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao_Impl;
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao_Impl;
import com.torlavio.unfold.planner.presentation.share.PostPublishingIndicatorDialog;
import com.mellevik.templatedatakit.db.favorites.FavoriteQueries;

import kotlin.jvm.functions.Function1;

public final class StringArgDispatcher2 implements Function1 {

    public final int kind;

    /**
     * Captured once and handed unchanged to whichever helper kind selects; this class never
     * inspects it, so its meaning depends on the target.
     */
    public final String argument;

    public StringArgDispatcher2(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    public final Object invoke(Object object) {
        // The invoke argument is cast before each call, so its runtime type must match the kind:
        // an SQLiteConnection for 2, 3, 13 to 16, 18, 19 and default, a WorkDatabase for 27 and
        // 28, and a SemanticsPropertyReceiver for 4 to 6, 9, 12 and 23 to 26.
        switch (this.kind) {
            default: {
                return SystemIdInfoDao_Impl.b(this.argument, (SQLiteConnection) object);
            }
            case 28: {
                return StatusRunnable.b(this.argument, (WorkDatabase) object);
            }
            case 27: {
                return StatusRunnable.a(this.argument, (WorkDatabase) object);
            }
            case 26: {
                // Kinds 25 and 26 target Material's SliderKt and 23 and 24 the imported Material 3
                // one, so the former needs its full package name since both classes share the
                // simple name.
                return androidx.compose.material.SliderKt.j(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 25: {
                return androidx.compose.material.SliderKt.n(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 24: {
                return SliderKt.l(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 23: {
                return SliderKt.k(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 22: {
                return RemoveFromSubscriptionGroupStep.a(this.argument, (BrazeUser) object);
            }
            case 21: {
                // Kinds 20 and 21 pass the String and a CollectionRouter to two
                // ProductRepositoryImpl matchers, deep link at 20 and secret code at 21.
                return ProductRepositoryImpl.matchesSecretCode(this.argument, (CollectionRouter) object);
            }
            case 20: {
                return ProductRepositoryImpl.matchesDeepLink(this.argument, (CollectionRouter) object);
            }
            case 19: {
                return PreferenceDao_Impl.a(this.argument, (SQLiteConnection) object);
            }
            case 18: {
                return PreferenceDao_Impl.b(this.argument, (SQLiteConnection) object);
            }
            case 17: {
                return ((PostPublishingIndicatorDialog.Companion) null).putTitleArgument((Bundle) object, this.argument);
            }
            case 16: {
                return PlannerMediaDao_Impl.queryMediaById(this.argument, (SQLiteConnection) object);
            }
            case 15: {
                return PlannerMediaDao_Impl.queryLocalAddedMedias(this.argument, (SQLiteConnection) object);
            }
            case 14: {
                return PlannerMediaDao_Impl.queryHiddenMedias(this.argument, (SQLiteConnection) object);
            }
            case 13: {
                return PlannerConnectedAccountDao_Impl.queryAccountByUserId(this.argument, (SQLiteConnection) object);
            }
            case 12: {
                return NavigationDrawerKt.s(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 11: {
                // Kinds 10 and 11 are the only ones whose invoke argument is itself a String; it
                // goes second, after the captured one.
                return NavControllerImpl.c(this.argument, (String) object);
            }
            case 10: {
                return NavControllerImpl.a(this.argument, (String) object);
            }
            case 9: {
                return ModalBottomSheetKt.l(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 8: {
                return MailingListViewModel.withImagePath(this.argument, (SectionMailingList) object);
            }
            case 7: {
                return LinkedSocialGridConnectViewModel.setSocialAccountId(this.argument, (Section) object);
            }
            case 6: {
                return ImageKt.b(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 5: {
                // Kind 5 names the Material 3 IconKt in full because the import binds IconKt to
                // the Material class used by kind 4.
                return androidx.compose.material3.IconKt.h(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 4: {
                return IconKt.a(this.argument, (SemanticsPropertyReceiver) object);
            }
            case 3: {
                return FavoriteTemplateDao_Impl.deleteFavoriteTemplate(this.argument, (SQLiteConnection) object);
            }
            case 2: {
                return FavoriteTemplateDao_Impl.countFavoriteTemplateById(this.argument, (SQLiteConnection) object);
            }
            // Kinds 0 and 1 bind the String into an SQLDelight prepared statement, through
            // bindTemplateIdForSave and bindTemplateIdForRemoval respectively.
            case 1: {
                return FavoriteQueries.bindTemplateIdForRemoval(this.argument, (SqlPreparedStatement) object);
            }
            case 0: 
        }
        // Kind 0 leaves the switch and reaches this return.
        return FavoriteQueries.bindTemplateIdForSave(this.argument, (SqlPreparedStatement) object);
    }
}
