/*
 * A Runnable that, when run, hands its BaseBottomSheetDialogFragment to a static method on that
 * class: e for kind 0, c otherwise. It returns nothing and keeps no state beyond its two final
 * fields.
 */
package unnamed;

import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment;

public final class BottomSheetDismissRunnable implements Runnable {

    public final BaseBottomSheetDialogFragment fragment;
    public final int kind;

    public BottomSheetDismissRunnable(BaseBottomSheetDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BaseBottomSheetDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                BaseBottomSheetDialogFragment.e(fragment);
                return;
            default:
                BaseBottomSheetDialogFragment.c(fragment);
                return;
        }
    }
}
