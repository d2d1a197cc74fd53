/*
 * Lets three composables that take a title string and an int of flags be used where a two-argument
 * Kotlin function of Composer and Integer is expected. Index 0 renders the analytics category
 * header and 1 the member status. Anything else renders the Instagram account entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int caseIndex;
    public final String title;
    public final int flags;

    public ScreenContentLambda5(String title, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // The Integer argument is unboxed here, so it must not be null.
                return BioSiteAnalyticsScreenKt.categoryHeaderRecompose(this.title, this.flags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return UserAccountScreenKt.renderMemberStatus(this.title, this.flags, (Composer) p1, ((Integer) p2).intValue());
            default:
                return UserAccountScreenKt.renderInstagramAccount(this.title, this.flags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
