/*
 * Adapts a composable call that takes an int and a list to the Function2(Composer, Integer) shape,
 * choosing one of four targets by variant. Both captured values are forwarded unchanged, followed
 * by the Composer and the unboxed second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AudienceComposeLambda implements Function2 {
    // selects the composable the captured values are forwarded to
    public final int variant;
    public final List items;
    public final int passedValue;

    public AudienceComposeLambda(List items, int passedValue, int variant) {
        this.variant = variant;
        this.items = items;
        this.passedValue = passedValue;
    }

    /**
     * p2 is unboxed with intValue, so a null there throws NullPointerException. Variant 3, any
     * larger value and any negative value reach the default target.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                return AudienceMemberDetailsKt.updateContentPreview(this.passedValue, this.items, composer, intValue);
            case 1:
                return AudienceMemberDetailsKt.updateDetailsPreview(this.passedValue, this.items, composer, intValue);
            case 2:
                return BioSiteAudienceScreenKt.audienceMemberListAllPagesUpdate(this.passedValue, this.items, composer, intValue);
            default:
                return BioSiteAudienceScreenKt.audienceMemberListPreviewUpdate(this.passedValue, this.items, composer, intValue);
        }
    }
}
