/*
 * Captures an action callback and one audience member model as a no-argument function, so a UI
 * element can later send an action about that member without holding either value itself.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AudienceMemberLambda implements Function0 {
    public final int variant;

    public final Function1 onAction;

    public final AudienceMemberUiModel model;

    public AudienceMemberLambda(Function1 onAction, AudienceMemberUiModel model, int i) {
        this.variant = i;
        this.onAction = onAction;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 go to the member details helpers, and any other value goes to the
        // audience screen's click handler. All three receive the same callback and model, so the
        // variant alone decides which action is sent.
        switch (this.variant) {
            case 0: {
                return AudienceMemberDetailsKt.sendMemberAction(this.onAction, this.model);
            }
            case 1: {
                return AudienceMemberDetailsKt.sendMemberDetailAction(this.onAction, this.model);
            }
            default: {
                return BioSiteAudienceScreenKt.onAudienceMemberClick(this.onAction, this.model);
            }
        }
    }
}
