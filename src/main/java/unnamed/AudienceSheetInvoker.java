/*
 * Wraps an AudienceMemberDetailsBottomSheet in a no-argument Function0. The kind chosen at
 * construction decides whether invoke returns the result of audienceViewModelOwner or of
 * openPaymentsTab, with the sheet passed to either.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsBottomSheet;

import kotlin.jvm.functions.Function0;

// No-arg wrapper: invokes a one-argument helper with the stored target as argument
public final class AudienceSheetInvoker implements Function0 {
    public final int kind;
    public final AudienceMemberDetailsBottomSheet sheet;

    /**
     * The sheet comes first and the kind second, the reverse of the field order. Kind 0 selects
     * audienceViewModelOwner and any other value selects openPaymentsTab.
     */
    public AudienceSheetInvoker(AudienceMemberDetailsBottomSheet audienceMemberDetailsBottomSheet, int i) {
        this.kind = i;
        this.sheet = audienceMemberDetailsBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AudienceMemberDetailsBottomSheet.audienceViewModelOwner(this.sheet);
            default:
                return AudienceMemberDetailsBottomSheet.openPaymentsTab(this.sheet);
        }
    }
}
