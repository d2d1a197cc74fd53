/*
 * Supplies the column body of two Compose screens as a three-argument lambda. The text and two
 * actions are bound at construction, and the caller supplies the ColumnScope, Composer and int at
 * composition time. Index 0 calls LinkPaywallLearnMoreScreenKt.screenContent and any other index
 * calls LinkedSocialGridLogoutScreenKt.logoutScreenColumnContent; both take the same six arguments
 * in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridLogoutScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallLearnMoreScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LinkScreenComposableLambda implements Function3 {
    public final int caseIndex;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public LinkScreenComposableLambda(String str, Function0 firstAction, Function0 secondAction, int i) {
        this.caseIndex = i;
        this.text = str;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Shared by both branches. The boxed Integer is unboxed, so a null third argument throws
        // NullPointerException.
        int intValue;
        switch (this.caseIndex) {
            case 0:
                ColumnScope scope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                intValue = ((Integer) p2).intValue();
                return LinkPaywallLearnMoreScreenKt.screenContent(this.text, this.firstAction, this.secondAction, scope, composer, intValue);
            default:
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer2 = (Composer) p1;
                intValue = ((Integer) p2).intValue();
                return LinkedSocialGridLogoutScreenKt.logoutScreenColumnContent(this.text, this.firstAction, this.secondAction, columnScope, composer2, intValue);
        }
    }
}
