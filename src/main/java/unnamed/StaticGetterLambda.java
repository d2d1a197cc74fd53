/*
 * Gathers many unrelated no-argument static factories and getters behind one Function0 type whose
 * only state is an integer selector. invoke switches on it and returns the callee's result
 * untouched. The targets are a payments preview callback, three PaywallArgs serializer
 * initializers, eight PermissionUtils members, the nine planner database migration steps and their
 * combined set, a selection-behavior getter, two portation arguments, an error mapping, preference
 * and editor providers, and two preset list adapters.
 */
package unnamed;

import com.braze.support.PermissionUtils;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailScreenKt;
import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs;
import com.torlavio.unfold.planner.data.database.PlannerDatabaseMigrations;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom01To02Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom02To03Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom03To04Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom04To05Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom05To06Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom06To07Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom07To08Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom08To09Kt;
import com.torlavio.unfold.planner.data.database.migration.PlannerDatabaseMigrationFrom09To10Kt;
import com.torlavio.unfold.planner.data.schedule.remote.error.PostSchedulerErrorTransformer;
import com.torlavio.unfold.ui.brandkitv2.portation.PortationBottomSheet;
import com.torlavio.unfold.util.Prefs;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;

import kotlin.jvm.functions.Function0;

public final class StaticGetterLambda implements Function0 {
    /**
     * There is no range check, so any value outside 0 to 28 falls through to the texture adapter
     * factory.
     */
    public final int variant;

    public StaticGetterLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The indices are positional, so reordering or inserting a case changes what an existing
        // selector value returns.
        switch (variant) {
            case 0:
                return PaymentsReceivedDetailScreenKt.previewOnBack();
            case 1:
                return PaywallArgs.childSerializersInit();
            case 2:
                return PaywallArgs.cachedSerializerInit();
            case 3:
                return PaywallArgs.typeSerializerInit();
            case 4:
                // 4 to 11 reach eight PermissionUtils members in a fixed order: g, b, a, h, d, e,
                // k, i.
                return PermissionUtils.g();
            case 5:
                return PermissionUtils.b();
            case 6:
                return PermissionUtils.a();
            case 7:
                return PermissionUtils.h();
            case 8:
                return PermissionUtils.d();
            case 9:
                return PermissionUtils.e();
            case 10:
                return PermissionUtils.k();
            case 11:
                return PermissionUtils.i();
            case 12:
                // 12 to 20 create the migrations from 1 to 2 up to 9 to 10, one per index. Index
                // minus 11 gives the source version, so 15 yields the 4 to 5 migration.
                return PlannerDatabaseMigrationFrom01To02Kt.createMigration();
            case 13:
                return PlannerDatabaseMigrationFrom02To03Kt.createMigration();
            case 14:
                return PlannerDatabaseMigrationFrom03To04Kt.createMigration();
            case 15:
                return PlannerDatabaseMigrationFrom04To05Kt.createMigration();
            case 16:
                return PlannerDatabaseMigrationFrom05To06Kt.createMigration();
            case 17:
                return PlannerDatabaseMigrationFrom06To07Kt.createMigration();
            case 18:
                return PlannerDatabaseMigrationFrom07To08Kt.createMigration();
            case 19:
                return PlannerDatabaseMigrationFrom08To09Kt.createMigration();
            case 20:
                return PlannerDatabaseMigrationFrom09To10Kt.createMigration();
            case 21:
                // 21 builds the whole migration set instead of a single step.
                return PlannerDatabaseMigrations.createAllMigrations();
            case 22:
                return PlatformSelectionBehaviors_androidKt.a();
            case 23:
                return PortationBottomSheet.provideImportArgument();
            case 24:
                return PortationBottomSheet.provideExportArgument();
            case 25:
                return PostSchedulerErrorTransformer.createErrorMapping();
            case 26:
                // 26 and 27 come from Prefs. Each call returns whatever the provider returns, and
                // nothing is cached in this class.
                return Prefs.providePreferences();
            case 27:
                return Prefs.provideEditor();
            case 28:
                return PresetColorListFragment.createColorAdapter();
            // 28 is the color adapter, and this default branch returns the texture adapter for 29
            // and for any other value.
            default:
                return PresetColorListFragment.createTextureAdapter();
        }
    }
}
