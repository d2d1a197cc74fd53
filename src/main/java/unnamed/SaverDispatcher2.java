/*
 * Provides one Function2 class for many save and key functions, chosen by the integer given at
 * construction. Most branches take a SaverScope first and a value to save second, and forward both
 * to the SaversKt or Savers_androidKt function for that value's type. The later branches pair a
 * template state or an Integer index with the other argument. invoke casts both arguments to the
 * types its branch names, so a mismatched pair throws ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import com.torlavio.unfold.product.state.ProductPreviewTemplateState;
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;

import kotlin.jvm.functions.Function2;

public final class SaverDispatcher2 implements Function2 {
    // selects which call invoke() forwards to
    public final int variant;

    /**
     * The variant is not range-checked; values above 28 or below 0 all take the default branch.
     */
    public SaverDispatcher2(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            // Variants 0 through 16 send a SaverScope and one text or unit type to SaversKt; for
            // example, variant 4 with (scope, offset) calls SaversKt.K(scope, offset).
            case 0:
                return SaversKt.i((SaverScope) first, (FontSynthesis) second);
            case 1:
                return SaversKt.N((SaverScope) first, (TextUnit) second);
            case 2:
                return SaversKt.t((SaverScope) first, (LinkAnnotation.Clickable) second);
            case 3:
                return SaversKt.u((SaverScope) first, (TextUnitType) second);
            case 4:
                return SaversKt.K((SaverScope) first, (Offset) second);
            case 5:
                return SaversKt.Q((SaverScope) first, (AnnotatedString.Range) second);
            case 6:
                return SaversKt.M((SaverScope) first, (LocaleList) second);
            case 7:
                return SaversKt.a0((SaverScope) first, (Locale) second);
            case 8:
                return SaversKt.l((SaverScope) first, (LineHeightStyle) second);
            case 9:
                return SaversKt.O((SaverScope) first, (LineHeightStyle.Alignment) second);
            case 10:
                return SaversKt.R((SaverScope) first, (LineHeightStyle.Trim) second);
            case 11:
                return SaversKt.V((SaverScope) first, (LineHeightStyle.Mode) second);
            case 12:
                return SaversKt.r((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 13:
                return SaversKt.e0((SaverScope) first, (ParagraphStyle) second);
            case 14:
                return SaversKt.H((SaverScope) first, (UrlAnnotation) second);
            case 15:
                return SaversKt.j((SaverScope) first, (SpanStyle) second);
            case 16:
                return SaversKt.s((SaverScope) first, (TextLinkStyles) second);
            // Variants 17 to 21 use Savers_androidKt, for the platform paragraph style, emoji
            // match, line break and text motion types.
            case 17:
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 18:
                return Savers_androidKt.i((SaverScope) first, (EmojiSupportMatch) second);
            case 19:
                return Savers_androidKt.g((SaverScope) first, (LineBreak) second);
            case 20:
                return Savers_androidKt.e((SaverScope) first, (TextMotion) second);
            case 21:
                return Savers_androidKt.c((SaverScope) first, (TextMotion.Linearity) second);
            // Variant 22 is the only one that passes a ScrollState, and it goes to the static
            // ScrollState.b.
            case 22:
                return ScrollState.b((SaverScope) first, (ScrollState) second);
            // Variants 23 to 27 take the template state first and an Integer second; a non-Integer
            // second argument throws, even a Long holding the same number.
            case 23:
                return SduiFavoriteTemplatesContainerKt.templateIndexKey((ProductPreviewTemplateState) first, (Integer) second);
            case 24:
                return SduiFavoriteTemplatesContainerKt.templateIndexContentType((ProductPreviewTemplateState) first, (Integer) second);
            case 25:
                return SduiFavoriteTemplatesContainerKt.loadingTemplateIndexKey((ProductPreviewTemplateState) first, (Integer) second);
            case 26:
                return SduiFavoriteTemplatesContainerKt.loadingTemplateIndexContentType((ProductPreviewTemplateState) first, (Integer) second);
            case 27:
                return SduiFavoriteTemplatesContainerKt.emptyTemplateIndexKey((ProductPreviewTemplateState) first, (Integer) second);
            // Variant 28 passes a SnapshotStateMap along with the SaverScope.
            case 28:
                return SduiListContainerView.saveStateMap((SaverScope) first, (SnapshotStateMap) second);
            // The default reverses the usual order: the Integer is the first argument and the
            // SduiNodeState the second, so callers must pass them that way round.
            default:
                return SduiListContainerView.nodeItemKey((Integer) first, (SduiNodeState) second);
        }
    }
}
