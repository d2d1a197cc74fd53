/*
 * Wraps a BrandMembersDialog and a kind code as a Runnable, so one class can be posted as either
 * of the dialog's two fade-end callbacks.
 */
package unnamed;

import com.torlavio.unfold.dialogs.BrandMembersDialog;

public final class BrandMembersDialogAction implements Runnable {
    // Selects which dialog callback runs.
    public final int kind;
    public final BrandMembersDialog dialog;

    public BrandMembersDialogAction(BrandMembersDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BrandMembersDialog.onFadeInEnd(this.dialog);
                break;
            // Any kind other than 0, not only 1, ends in the fade-out handler.
            default:
                BrandMembersDialog.onFadeOutEnd(this.dialog);
                break;
        }
    }
}
