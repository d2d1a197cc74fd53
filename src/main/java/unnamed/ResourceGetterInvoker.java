/*
 * No-argument factory that builds or fetches one value, selected by classId, on every invoke. The
 * values include typography defaults, views, a gesture detector, undo lists, analytics handlers,
 * sheet state, toolbar adapters, paints, a font family and gradients. Primitive int results are
 * boxed with Integer.valueOf so every branch returns an Object. The selector is the only state.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.torlavio.unfold.db.UndoLogs;
import com.torlavio.unfold.library.design.bottomtoolbar.UnfoldBottomToolbar;
import com.torlavio.unfold.library.design.compose.color.UnfoldColorsKt;
import com.torlavio.unfold.library.design.compose.color.UnfoldGradients;
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldFontFamilyKt;
import com.torlavio.unfold.marketing.analytics.appsflyer.UnfoldAppsFlyerConversionListener;
import com.torlavio.unfold.marketing.analytics.appsflyer.UnfoldAppsFlyerDeepLinkListener;
import com.torlavio.unfold.ui.projects.engine.component.impl.background.UIBackgroundComponent;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaGestureManager;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaOptionMenuComponent;
import com.torlavio.unfold.views.UnfoldEditText;
import com.torlavio.unfold.views.UnfoldEditTextContainer;

import kotlin.jvm.functions.Function0;

public final class ResourceGetterInvoker implements Function0 {
    public final int classId;

    /**
     * classId is fixed at construction. Values 0 to 28 select a named factory, and any other
     * value, including 29 or negatives, returns the highlight gradient.
     */
    public ResourceGetterInvoker(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TriggerDataStoreProvider$Companion.k();
            case 1:
                // Cases 1 and 2 call same-named functions in Material 3 and Material respectively;
                // swapping them changes which design system's typography is returned.
                return TypographyKt.a();
            case 2:
                return androidx.compose.material.TypographyKt.a();
            case 3:
                return UIBackgroundComponent.createBackgroundView();
            case 4:
                return UiMediaContainer.createMediaView();
            case 5:
                return UiMediaGestureManager.createGestureDetector();
            case 6:
                // Cases 6, 7, 20 and 21 return int measurements boxed as Integer. Callers must
                // unbox them, and a cast to another number type fails.
                return Integer.valueOf(UiMediaOptionMenuComponent.computeMenuWidth());
            case 7:
                return Integer.valueOf(UiMediaOptionMenuComponent.computeMenuHeight());
            case 8:
                // Cases 8 to 10 each call a different UndoLogs factory, for the undo, redo and
                // history lists respectively.
                return UndoLogs.createUndoList();
            case 9:
                return UndoLogs.createRedoList();
            case 10:
                return UndoLogs.createHistoryList();
            case 11:
                return UnfoldAppsFlyerConversionListener.createConversionHandler();
            case 12:
                return UnfoldAppsFlyerDeepLinkListener.createDeepLinkHandler();
            case 13:
                return UnfoldBottomSheetLayoutKt.createSheetState();
            case 14:
                return UnfoldBottomToolbar.createItemsAdapter();
            case 15:
                return UnfoldBottomToolbar.createLayoutManager();
            case 16:
                return UnfoldColorsKt.createDefaultColors();
            case 17:
                // Cases 17 to 19 return three separate drawing helpers for the edit text: text
                // paint, stroke paint and text bounds.
                return UnfoldEditText.createTextPaint();
            case 18:
                return UnfoldEditText.createStrokePaint();
            case 19:
                return UnfoldEditText.createTextBounds();
            case 20:
                return Integer.valueOf(UnfoldEditTextContainer.computeHorizontalPadding());
            case 21:
                return Integer.valueOf(UnfoldEditTextContainer.computeVerticalPadding());
            case 22:
                return UnfoldFontFamilyKt.createFontFamily();
            case 23:
                // Cases 23 to 28 and the default each map to a different gradient factory. A new
                // gradient needs a new numbered case, because the default already returns the
                // highlight gradient.
                return UnfoldGradients.createPrimaryGradient();
            case 24:
                return UnfoldGradients.createSecondaryGradient();
            case 25:
                return UnfoldGradients.createAccentGradient();
            case 26:
                return UnfoldGradients.createBackgroundGradient();
            case 27:
                return UnfoldGradients.createBorderGradient();
            case 28:
                return UnfoldGradients.createOverlayGradient();
            default:
                return UnfoldGradients.createHighlightGradient();
        }
    }
}
