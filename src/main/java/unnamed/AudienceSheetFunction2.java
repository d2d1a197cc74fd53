/*
 * Adapts three static helpers of the audience member bottom sheet to a two-argument function. The
 * sheet instance and a variant code are fixed at construction. Each invoke casts its two untyped
 * arguments to the types that variant's target expects and returns that target's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsBottomSheet;

import kotlin.jvm.functions.Function2;

public final class AudienceSheetFunction2 implements Function2 {
    // Selects which target the call dispatches to
    public final int variant;
    public final AudienceMemberDetailsBottomSheet sheet;

    public AudienceSheetFunction2(AudienceMemberDetailsBottomSheet audienceMemberDetailsBottomSheet, int i) {
        this.variant = i;
        this.sheet = audienceMemberDetailsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AudienceMemberDetailsBottomSheet.composeContent(this.sheet, (Composer) obj, (Integer) obj2);
            case 1:
                return AudienceMemberDetailsBottomSheet.themedContent(this.sheet, (Composer) obj, (Integer) obj2);
            default:
                // Any variant other than 0 or 1 lands here, so the arguments must then be a String
                // and a mailing-list input field, or the casts throw ClassCastException.
                return AudienceMemberDetailsBottomSheet.copyField(this.sheet, (String) obj, (SectionMailingList.InputFields) obj2);
        }
    }
}
