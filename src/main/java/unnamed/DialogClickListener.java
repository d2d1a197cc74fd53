/*
 * Routes a view click to a primary or secondary button handler, passing it the captured callback,
 * the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.torlavio.unfold.util.UnfoldUtil;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    public final Function0 $callback;
    public final AppCompatDialog $dialog;
    // Selects which click handler onClick() calls
    public final int $id;

    public DialogClickListener(Function0 callback, AppCompatDialog dialog, int id) {
        this.$id = id;
        this.$callback = callback;
        this.$dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 counts as the primary button; every other id is handled as the secondary
        // button.
        switch (this.$id) {
            case 0:
                UnfoldUtil.onPrimaryButtonClick(this.$callback, this.$dialog, view);
                return;
            default:
                UnfoldUtil.onSecondaryButtonClick(this.$callback, this.$dialog, view);
                return;
        }
    }
}
