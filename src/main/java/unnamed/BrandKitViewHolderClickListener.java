package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAdapter;

public final class BrandKitViewHolderClickListener implements View.OnClickListener {

    // Selects which handler onClick forwards to.
    public final int classId;
    public final BrandKitAdapter adapter;
    public final BrandKitAdapter.ViewHolder viewHolder;

    public BrandKitViewHolderClickListener(BrandKitAdapter brandKitAdapter, BrandKitAdapter.ViewHolder viewHolder, int classId) {
        this.classId = classId;
        this.adapter = brandKitAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 maps to onSeeAllClicked and 1 to onAddMoreClicked. Any other value, for example 2 or
        // -1, reaches onEmptyMessageClicked.
        switch (this.classId) {
            case 0:
                BrandKitAdapter.ViewHolder.onSeeAllClicked(this.adapter, this.viewHolder, view);
                return;
            case 1:
                BrandKitAdapter.ViewHolder.onAddMoreClicked(this.adapter, this.viewHolder, view);
                return;
            default:
                BrandKitAdapter.ViewHolder.onEmptyMessageClicked(this.adapter, this.viewHolder, view);
                return;
        }
    }
}
