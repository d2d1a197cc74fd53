/*
 * Supplies preview callbacks for four Compose screens through one Function0 type. The single
 * constructor argument picks which static getter invoke calls, and the class holds no other state.
 * Indices are grouped by screen: 0 to 4 for the icon catalogue, 5 to 16 for the link paywall
 * editor, 17 and 18 for its learn-more screen, and 19 onward for the link section item editor. The
 * getter's return value is passed back as it is.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.ComposableSingletons$IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkPaywallLearnMoreScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.ComposableSingletons$LinkSectionItemEditorScreenKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsGetter implements Function0 {
    /**
     * The selector is fixed at construction, so one instance always returns the same getter's
     * value, and a caller that needs another callback must build another instance.
     */
    public final int variant;

    public ComposableSingletonsGetter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The numbers are positional, so inserting or reordering a case shifts every later index,
        // and a caller passing an existing index would then reach a different getter.
        switch (variant) {
            case 0:
                return ComposableSingletons$IconCatalogueScreenKt.previewOnBack();
            case 1:
                return ComposableSingletons$IconCatalogueScreenKt.previewOnSearch();
            case 2:
                return ComposableSingletons$IconCatalogueScreenKt.previewOnClear();
            case 3:
                return ComposableSingletons$IconCatalogueScreenKt.previewOnIconClick();
            case 4:
                return ComposableSingletons$IconCatalogueScreenKt.previewOnRetry();
            case 5:
                // From 5 the indices move to the link paywall editor screen, whose twelve getters
                // run through 16.
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnBack();
            case 6:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnSave();
            case 7:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnCancel();
            case 8:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnDelete();
            case 9:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnPriceClick();
            case 10:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnCurrencyClick();
            case 11:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnLearnMore();
            case 12:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnConfirm();
            case 13:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnDismiss();
            case 14:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnRetry();
            case 15:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnUpload();
            case 16:
                return ComposableSingletons$LinkPaywallEditorScreenKt.previewOnEdit();
            case 17:
                // 17 and 18 are the learn-more screen's back and close getters.
                return ComposableSingletons$LinkPaywallLearnMoreScreenKt.previewOnBack();
            case 18:
                return ComposableSingletons$LinkPaywallLearnMoreScreenKt.previewOnClose();
            case 19:
                // 19 begins the link section item editor block, which continues past the last
                // numbered case into the default branch.
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnBack();
            case 20:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnSave();
            case 21:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnCancel();
            case 22:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnDelete();
            case 23:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnIconClick();
            case 24:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnThumbnailClick();
            case 25:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnPaywallClick();
            case 26:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnLearnMore();
            case 27:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnConfirm();
            case 28:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnDismiss();
            // This branch catches 29 and also any out-of-range value, such as 30 or -1. It returns
            // the editor's retry getter instead of failing.
            default:
                return ComposableSingletons$LinkSectionItemEditorScreenKt.previewOnRetry();
        }
    }
}
