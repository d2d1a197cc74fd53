/*
 * Routes clicks on the tipping section editor to TippingFragment. Selector 0 invokes the back
 * handler and every other value invokes the done handler; both receive the fragment and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;

public final class TippingClickListener implements View.OnClickListener {
    public final int classId;
    public final TippingFragment fragment;

    public TippingClickListener(TippingFragment tippingFragment, int i) {
        this.classId = i;
        this.fragment = tippingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TippingFragment.onBackClick(this.fragment, view);
                return;
            default:
                TippingFragment.onDoneClick(this.fragment, view);
                return;
        }
    }
}
