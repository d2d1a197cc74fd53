/*
 * Forwards a click on a GIPHY smart grid item to one of two static handlers on SmartGridAdapter,
 * passing the captured view holder, the adapter and the clicked view.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.universallist.SmartGridAdapter;
import com.giphy.sdk.ui.universallist.SmartViewHolder;

// Single-override lambda wrapper.
public final class SmartGridClickListener implements View.OnClickListener {
    public final SmartViewHolder holder;
    public final SmartGridAdapter adapter;
    public final int id;

    @Override
    public final void onClick(View view) {
        // Id 0 calls a and every other id calls b; the id is the only difference between the two
        // kinds of listener an instance can be.
        switch (this.id) {
            case 0: SmartGridAdapter.a(this.holder, this.adapter, view);
                break;
            default: SmartGridAdapter.b(this.holder, this.adapter, view);
                break;
        }
    }

    public SmartGridClickListener(SmartViewHolder smartViewHolder, SmartGridAdapter smartGridAdapter, int i) {
        this.id = i;
        this.holder = smartViewHolder;
        this.adapter = smartGridAdapter;
    }
}
