/*
 * Gathers many unrelated zero-argument factories and default actions behind one Function0,
 * selected by kind: database migrations, initial view-model states, template defaults, text-tool
 * default actions and Compose text helpers. The instance holds no other state, so each call simply
 * returns what the selected static method returns. Kinds 0 through 28 each have their own target;
 * any other value reaches default and calls TextToolsView.defaultAction.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.TextKt;

import com.torlavio.unfold.db.Templates;
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabaseMigrations;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom03To04Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom04To05Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom05To06Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom06To07Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom07To08Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom08To09Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom09To10Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom10To11Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom11To12Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom12To13Kt;
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowViewModel;
import com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteViewModel;
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageViewModel;
import com.torlavio.unfold.views.text.TextColorsBaseComponentView;
import com.torlavio.unfold.views.text.TextStyleView;
import com.torlavio.unfold.views.text.TextToolsView;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatcher implements Function0 {

    /**
     * The only state; it is set once and never checked, so an out-of-range code silently selects
     * the default branch instead of failing.
     */
    public final int kind;

    public NoArgDispatcher(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            // Reached for kind 29 and above and for any negative kind.
            default: {
                return TextToolsView.defaultAction();
            }
            case 28: {
                return TextStyleView.fourthDefaultAction();
            }
            case 27: {
                return TextStyleView.thirdDefaultAction();
            }
            case 26: {
                return TextStyleView.secondDefaultAction();
            }
            // Kinds 25 to 28 map in order to the first through fourth TextStyleView default
            // actions, just as 15 to 17 map to the first through third TextColorsBaseComponentView
            // ones.
            case 25: {
                return TextStyleView.firstDefaultAction();
            }
            case 24: {
                return TextSelectionColorsKt.a();
            }
            case 23: {
                return TextLinkScope.g();
            }
            case 22: {
                return TextLinkScope.f();
            }
            case 21: {
                // Kinds 20 and 21 both call c on a class named TextKt; kind 21 spells out the
                // Material package because the import binds the name to the Material 3 class.
                return androidx.compose.material.TextKt.c();
            }
            case 20: {
                return TextKt.c();
            }
            case 19: {
                return TextContextMenuProviderKt.b();
            }
            case 18: {
                return TextContextMenuProviderKt.a();
            }
            case 17: {
                return TextColorsBaseComponentView.thirdDefaultAction();
            }
            case 16: {
                return TextColorsBaseComponentView.secondDefaultAction();
            }
            case 15: {
                return TextColorsBaseComponentView.firstDefaultAction();
            }
            case 14: {
                return Templates.createDefault();
            }
            case 13: {
                return TemplateSlideshowViewModel.createSlideshowStateLiveData();
            }
            case 12: {
                return TemplatePickerPageViewModel.createInitialState();
            }
            case 11: {
                return TemplatePickerFavoriteViewModel.createInitialState();
            }
            case 10: {
                // Kind 10 returns whatever allMigrations builds, separate from the single-step
                // migration factories at kinds 0 to 9.
                return TemplateInfoDatabaseMigrations.allMigrations();
            }
            case 9: {
                return TemplateInfoDatabaseMigrationFrom12To13Kt.createMigration();
            }
            case 8: {
                return TemplateInfoDatabaseMigrationFrom11To12Kt.createMigration();
            }
            case 7: {
                return TemplateInfoDatabaseMigrationFrom10To11Kt.createMigration();
            }
            case 6: {
                return TemplateInfoDatabaseMigrationFrom09To10Kt.createMigration();
            }
            case 5: {
                return TemplateInfoDatabaseMigrationFrom08To09Kt.createMigration();
            }
            case 4: {
                return TemplateInfoDatabaseMigrationFrom07To08Kt.createMigration();
            }
            case 3: {
                return TemplateInfoDatabaseMigrationFrom06To07Kt.createMigration();
            }
            case 2: {
                return TemplateInfoDatabaseMigrationFrom05To06Kt.createMigration();
            }
            case 1: {
                return TemplateInfoDatabaseMigrationFrom04To05Kt.createMigration();
            }
            // Kinds 0 to 9 each build one migration step, kind n giving the step from version n+3
            // to n+4; for example kind 5 calls the 08-to-09 factory, and kind 0 falls out of the
            // switch to the 03-to-04 factory below.
            case 0: 
        }
        return TemplateInfoDatabaseMigrationFrom03To04Kt.createMigration();
    }
}
