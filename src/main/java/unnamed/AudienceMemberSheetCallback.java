/*
 * Routes a one-argument callback to one of two static handlers on
 * AudienceMemberDetailsBottomSheet, passing the captured sheet first: kind 0 treats the argument
 * as a String for onValueClicked, and any other kind treats it as an AudienceMemberUiModel for
 * onMemberLoaded.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsBottomSheet;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel;

import kotlin.jvm.functions.Function1;

public final class AudienceMemberSheetCallback implements Function1 {
    public final int kind;
    public final AudienceMemberDetailsBottomSheet sheet;

    public AudienceMemberSheetCallback(AudienceMemberDetailsBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                return AudienceMemberDetailsBottomSheet.onValueClicked(this.sheet, (String)p1);
            }
        }
        return AudienceMemberDetailsBottomSheet.onMemberLoaded(this.sheet, (AudienceMemberUiModel)p1);
    }
}
