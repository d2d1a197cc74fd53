/*
 * Turns a kind number into a no-argument lambda whose invoke() returns the result of one
 * parameterless static call on an in-app message model, view or manager class. No state is
 * captured apart from kind, so two instances with the same kind behave identically. Kinds 0 to 28
 * each map to one call, grouped by owning class in ascending order. Every other value, negatives
 * included, reaches the slideup call.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

import kotlin.jvm.functions.Function0;

public final class InAppMessageAccessor implements Function0 {
    // Selects which in-app message value invoke() returns.
    public final int kind;

    /**
     * Accepts any int without checking. An out-of-range kind is not rejected here; it falls to the
     * default branch in invoke().
     */
    public InAppMessageAccessor(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kinds 0 to 2 call the full view class.
                return InAppMessageFullView.l();
            }
            case 1: {
                return InAppMessageFullView.i();
            }
            case 2: {
                return InAppMessageFullView.k();
            }
            case 3: {
                // Kinds 3 to 5 call the HTML base model.
                return InAppMessageHtmlBase.n();
            }
            case 4: {
                return InAppMessageHtmlBase.m();
            }
            case 5: {
                return InAppMessageHtmlBase.q();
            }
            case 6: {
                // Kinds 6 to 11 call the HTML base view, and 12 and 13 call its message web view
                // inner class.
                return InAppMessageHtmlBaseView.c();
            }
            case 7: {
                return InAppMessageHtmlBaseView.f();
            }
            case 8: {
                return InAppMessageHtmlBaseView.b();
            }
            case 9: {
                return InAppMessageHtmlBaseView.e();
            }
            case 10: {
                return InAppMessageHtmlBaseView.a();
            }
            case 11: {
                return InAppMessageHtmlBaseView.h();
            }
            case 12: {
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            }
            case 13: {
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            }
            case 14: {
                // Kinds 14 and 15 call the image view, 16 to 19 the immersive base model, and 20
                // and 21 the immersive base view.
                return InAppMessageImageView.a();
            }
            case 15: {
                return InAppMessageImageView.b();
            }
            case 16: {
                return InAppMessageImmersiveBase.n();
            }
            case 17: {
                return InAppMessageImmersiveBase.m();
            }
            case 18: {
                return InAppMessageImmersiveBase.o();
            }
            case 19: {
                return InAppMessageImmersiveBase.p();
            }
            case 20: {
                return InAppMessageImmersiveBaseView.g();
            }
            case 21: {
                return InAppMessageImmersiveBaseView.h();
            }
            case 22: {
                // Kinds 22 to 27 call the manager base, and 28 calls the modal view.
                return InAppMessageManagerBase.b();
            }
            case 23: {
                return InAppMessageManagerBase.h();
            }
            case 24: {
                return InAppMessageManagerBase.c();
            }
            case 25: {
                return InAppMessageManagerBase.e();
            }
            case 26: {
                return InAppMessageManagerBase.f();
            }
            case 27: {
                return InAppMessageManagerBase.g();
            }
            case 28: {
                return InAppMessageModalView.k();
            }
            default: {
                // Catches kind 29 and above as well as negatives, so adding a new kind means
                // inserting a case before this branch.
                return InAppMessageSlideup.n();
            }
        }
    }
}
