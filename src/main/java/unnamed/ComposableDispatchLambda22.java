/*
 * Wraps one of twelve composable calls that each take a single no-argument content function and a
 * flag value, and exposes the call as a function of a Composer and a boxed integer. The kind set
 * at construction picks the target. invoke passes the stored content and changedFlags, plus the
 * incoming composer and unboxed flags, to that target and returns the target's result as is.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPixelTrackingSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSelectorOverflowMenuKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorViewKt;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreViewKt;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda22 implements Function2 {
    /**
     * Values 0 to 10 map to specific targets. Every other value, negatives included, reaches the
     * user-account screen.
     */
    public final int kind;
    /**
     * Forwarded as given, just before the composer, in every branch.
     */
    public final int changedFlags;
    /**
     * The first argument in all twelve branches. It is only passed on and never called here.
     */
    public final Function0 content;

    /**
     * Parameter order differs from field order: changedFlags comes first and kind second. Swapping
     * the two integers at a call site still compiles but selects a different target.
     */
    public ComposableDispatchLambda22(int changedFlags, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object result;
        switch (kind) {
            case 0:
                result = AnalyticsPixelTrackingSectionKt.renderPixelTrackingSection(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 1:
                result = BioSiteAudienceScreenKt.renderAudienceContent(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 2:
                result = BioSiteSelectorOverflowMenuKt.renderOverflowMenu(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 3:
                result = DigitalDownloadsScreenKt.renderDigitalDownloads(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 4:
                result = ExposedDropdownMenu_android.a(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 5:
                result = ExposedDropdownMenu_androidKt.c(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 6:
                result = ReportDrawnKt.f(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 7:
                result = ReportDrawnKt.a(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 8:
                result = SduiContentErrorViewKt.renderContentError(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 9:
                result = SduiRestoreViewKt.renderRestoreView(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            case 10:
                result = SideMenuKt.renderSideMenu(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
            default:
                result = UserAccountScreenKt.renderUserAccountScreen(this.content, this.changedFlags, (Composer) composerArg, ((Integer) flagsArg).intValue());
                return result;
        }
    }
}
