/*
 * Defers a call that takes a single int. The constructor stores the int and a mode, and invoke
 * passes the int to the static method the mode selects and returns its result. Modes 0 through 28
 * each have their own target, and the default takes every other value.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.torlavio.unfold.db.FilterInfos;
import com.torlavio.unfold.db.Stories;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.db.StoryItems;
import com.torlavio.unfold.library.design.compose.button.SegmentedControlKt;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselViewKt;

import kotlin.jvm.functions.Function0;

// Function0 whose mode selects which static target is called with the captured int.
public final class IntArgumentThunk implements Function0 {
    public final int mode;
    public final int value;

    /**
     * Argument order is value, then mode. So new IntArgumentThunk(5, 22) calls
     * Stories.findById(5), while new IntArgumentThunk(22, 5) calls BrazeNotificationUtils.p(22).
     */
    public IntArgumentThunk(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        int i2 = this.value;
        // The value is a primitive int, so there is no null case. Zero and negative values go
        // through unchanged to the chosen method.
        switch (i) {
            case 0:
                return BrazeConfig.Builder.a(i2);
            case 1:
                return BrazeLogger.c(i2);
            case 2:
                // Modes 2 to 5 send the same int to four different BrazeNotificationUtils methods.
                return BrazeNotificationUtils.j(i2);
            case 3:
                return BrazeNotificationUtils.H(i2);
            case 4:
                return BrazeNotificationUtils.D(i2);
            case 5:
                return BrazeNotificationUtils.p(i2);
            case 6:
                return BrazePushReceiver.Companion.k(i2);
            case 7:
                return ContentCardAdapter.a(i2);
            case 8:
                return ContentCardAdapter.g(i2);
            case 9:
                return DefaultInAppMessageViewWrapper.i(i2);
            case 10:
                return DefaultInAppMessageViewWrapper.m(i2);
            case 11:
                // Modes 11 and 22 to 24 pass the int to findById on database types. What an
                // unknown id yields depends on those methods.
                return FilterInfos.findById(i2);
            case 12:
                return InAppMessageBase.d(i2);
            case 13:
                return InAppMessageBase.j(i2);
            case 14:
                return InAppMessageHtmlBaseView.d(i2);
            case 15:
                return InAppMessageImmersiveBaseView.e(i2);
            case 16:
                return ((Month.Companion) null).a(i2);
            case 17:
                return PermissionUtils.l(i2);
            case 18:
                return PermissionUtils.c(i2);
            case 19:
                return ScrollKt.a(i2);
            case 20:
                return SduiFanningCarouselViewKt.identityPage(i2);
            case 21:
                return SegmentedControlKt.createSelectionState(i2);
            case 22:
                return Stories.findById(i2);
            case 23:
                return StoryItemFields.findById(i2);
            case 24:
                return StoryItems.findById(i2);
            case 25:
                // Modes 25 and 26 both go to ValidationUtils, to different methods.
                return ValidationUtils.d(i2);
            case 26:
                return ValidationUtils.c(i2);
            case 27:
                return com.braze.support.g.a(i2);
            case 28:
                return bo.app.jg.a(i2);
            default:
                // Any mode outside 0 to 28 reaches bo.app.n.a.
                return bo.app.n.a(i2);
        }
    }
}
