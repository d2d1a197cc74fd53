/*
 * Lets a MailingListFragment be asked for its owner, extras or factory, depending on kind. The
 * fragment is read only when invoke runs, not when this object is built.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListFragment;

import kotlin.jvm.functions.Function0;

public final class MailingListProvider implements Function0 {
    public final int kind;
    public final MailingListFragment fragment;

    public MailingListProvider(MailingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MailingListFragment fragment = this.fragment;
        // Only 0 and 1 are matched; any other kind returns the factory.
        switch (kind) {
            case 0:
                return MailingListFragment.provideOwner(fragment);
            case 1:
                return MailingListFragment.provideExtras(fragment);
            default:
                return MailingListFragment.provideFactory(fragment);
        }
    }
}
