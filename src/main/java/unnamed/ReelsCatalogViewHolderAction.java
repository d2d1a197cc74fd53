/*
 * A Function1 that takes a clicked View and passes it, with the stored view holder and adapter, to
 * the holder's static onContainerClick for kind 0 or onToggleSoundClick for any other kind.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogAdapter;

import kotlin.jvm.functions.Function1;

public final class ReelsCatalogViewHolderAction
implements Function1 {
    // selects which view holder click handler is called
    public final int kind;
    public final SduiReelsCatalogAdapter adapter;
    public final SduiReelsCatalogAdapter.ViewHolder holder;

    public ReelsCatalogViewHolderAction(SduiReelsCatalogAdapter sduiReelsCatalogAdapter, SduiReelsCatalogAdapter.ViewHolder viewHolder, int n) {
        this.kind = n;
        this.adapter = sduiReelsCatalogAdapter;
        this.holder = viewHolder;
    }

    public final Object invoke(Object object) {
        int n = this.kind;
        SduiReelsCatalogAdapter.ViewHolder viewHolder = this.holder;
        SduiReelsCatalogAdapter sduiReelsCatalogAdapter = this.adapter;
        // Cast before the switch, so a non-View argument throws ClassCastException whichever kind
        // is set.
        View view = (View)object;
        switch (n) {
            default: {
                return SduiReelsCatalogAdapter.ViewHolder.onToggleSoundClick(viewHolder, sduiReelsCatalogAdapter, view);
            }
            case 0: 
        }
        // Kind 0 reaches this call through its empty case, and the holder is passed before the
        // adapter, as in the other branch.
        return SduiReelsCatalogAdapter.ViewHolder.onContainerClick(viewHolder, sduiReelsCatalogAdapter, view);
    }
}
