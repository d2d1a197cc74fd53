/*
 * Binds one MutableState to a no-argument callback. On invoke the variant picks which of nineteen
 * functions receives that state, and the function's result is returned unchanged as an Object.
 * Cases 0 to 17 each name a target, and every other value goes to the navigation rail function.
 * Several screens contribute two entries for the same captured state, so neighbouring variants can
 * differ only in which function of one file is called.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;

import kotlin.jvm.functions.Function0;

public final class StateAccessorLambda implements Function0 {
    public final int variant;
    /**
     * The only captured value; every branch passes this same reference, and none reads or writes
     * it here.
     */
    public final MutableState state;

    /**
     * State comes before variant here, the reverse of the FilterInfo accessor, so argument order
     * cannot be copied between the two classes.
     */
    public StateAccessorLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 call two different functions of the analytics general section
                // with the same state; 3 and 4, and 5 and 6, follow the same pairing for their
                // screens.
                return AnalyticsGeneralSectionKt.generalSectionStateCallback(this.state);
            case 1:
                return AnalyticsGeneralSectionKt.generalSectionStateAction(this.state);
            case 2:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            case 3:
                return AudienceMemberDetailsKt.memberDetailsStateCallback(this.state);
            case 4:
                return AudienceMemberDetailsKt.memberDetailsStateAction(this.state);
            case 5:
                return BackgroundRemovalScreenKt.backgroundRemovalStateCallback(this.state);
            case 6:
                return BackgroundRemovalScreenKt.backgroundRemovalStateAction(this.state);
            case 7:
                return BasicTextContextMenuProviderKt.d(this.state);
            case 8:
                return BasicTextKt.p(this.state);
            case 9:
                return BioSiteHomeScreenKt.homeScreenStateCallback(this.state);
            case 10:
                return DatePickerKt.x(this.state);
            case 11:
                // Variants 11 and 12 both call into DragHandleKt, with different functions, on the
                // same captured state.
                return DragHandleKt.e(this.state);
            case 12:
                return DragHandleKt.d(this.state);
            case 13:
                return EditBioSiteSectionManagerScreenKt.sectionManagerStateCallback(this.state);
            case 14:
                return ExposedDropdownMenuBoxScope.c(this.state);
            case 15:
                return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
            case 16:
                return SettingsScopeInstance.settingsStateCallback(this.state);
            case 17:
                return TooltipKt.j(this.state);
            // Reached by variant 18 and by any value the cases above do not list.
            default:
                return WideNavigationRailKt.l(this.state);
        }
    }
}
