/*
 * Holds a bottom sheet and a string so that one of two of the sheet's static composable helpers
 * can be invoked later with a Composer and an Integer. classId 0 selects the theme wrapper
 * content, and any other value selects the screen content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet;

import kotlin.jvm.functions.Function2;

public final class EmailAutomationsSheetLambda implements Function2 {
    // Selects which sheet callback the call is forwarded to.
    public final int classId;
    public final EmailAutomationsExplainerBottomSheet sheet;
    public final String text;

    public EmailAutomationsSheetLambda(EmailAutomationsExplainerBottomSheet sheet, String text, int classId) {
        this.classId = classId;
        this.sheet = sheet;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                return EmailAutomationsExplainerBottomSheet.themeWrapperContent$lambda$0(this.sheet, this.text, (Composer) p1, ((Integer) p2).intValue());
            default:
                return EmailAutomationsExplainerBottomSheet.screenContent$lambda$2(this.sheet, this.text, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
