/*
 * Zero-argument function that calls one of two functions with the captured action and flag and
 * returns that function's result. Variant 0 goes to ContextMenuUiKt.d, and any other value goes to
 * the account picker's onAccountClick. Both calls take the action first and the flag second, the
 * reverse of the constructor's order.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;

import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuAction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Function0 action;

    public ContextMenuAction(boolean flag, Function0 action, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ContextMenuUiKt.d(this.action, this.flag);
            default:
                return SocialMediaAccountPickerScreenKt.onAccountClick(this.action, this.flag);
        }
    }
}
