/*
 * Serves as one View.OnLongClickListener for three long-press handlers. It keeps the receiver as
 * Object and casts it to the type the variant expects when a press arrives, returning whatever
 * boolean that handler reports.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torlavio.unfold.EditActivity;

public final class LongClickAction implements View.OnLongClickListener {
    public final int variant;
    /**
     * Its runtime type must match the variant: DragStartHelper for 0, EditActivity for 1 and
     * GPHMediaView otherwise, or onLongClick throws ClassCastException.
     */
    public final Object target;

    public LongClickAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                return ((DragStartHelper) this.target).onLongClick(view);
            case 1:
                return EditActivity.K((EditActivity) this.target, view);
            default:
                return GPHMediaView.b((GPHMediaView) this.target, view);
        }
    }
}
