/*
 * Lets an AppReviewBottomSheet hand one of two composable render methods to code expecting a
 * function of a Composer and an Integer; kind 0 renders the theme wrapper and any other kind
 * renders the rate-app layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.app_review.AppReviewBottomSheet;

import kotlin.jvm.functions.Function2;

public final class AppReviewSheetDispatcher implements Function2 {

    public final int kind;

    public final AppReviewBottomSheet sheet;

    public AppReviewSheetDispatcher(AppReviewBottomSheet appReviewBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = appReviewBottomSheet;
    }

    /**
     * Both branches pass the sheet first, then the cast Composer and Integer unchanged.
     */
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                return AppReviewBottomSheet.renderRateAppLayout(this.sheet, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return AppReviewBottomSheet.renderUnfoldTheme(this.sheet, (Composer)object, (Integer)object2);
    }
}
