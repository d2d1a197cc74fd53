/*
 * Wraps one of two static composable helpers of a fragment as a function of a Composer and an
 * Integer. Kind 0 runs b and any other kind runs c, each receiving the stored fragment first.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListFragment;

import kotlin.jvm.functions.Function2;

// Composable callback for the mailing list fragment, chosen by kind.
public final class MailingListComposable implements Function2 {
    public final int kind;
    public final MailingListFragment fragment;

    public MailingListComposable(MailingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: return MailingListFragment.b(fragment, (Composer) p0, (Integer) p1);
            default: return MailingListFragment.c(fragment, (Composer) p0, (Integer) p1);
        }
    }
}
