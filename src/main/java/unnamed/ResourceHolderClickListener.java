/*
 * Connects clicks in the asset-upload list to one of three per-row actions: remove item for 0,
 * remove button for 1 and replace for any other index. The adapter and the row's holder are both
 * captured, so each handler gets them together with the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsAdapter;

public final class ResourceHolderClickListener implements View.OnClickListener {
    // Selects which holder handler the click is forwarded to.
    public final int caseIndex;
    public final UploadAssetsAdapter adapter;
    public final UploadAssetsAdapter.ResourceHolder holder;

    /**
     * Because the index is fixed for the life of the listener, each clickable child needs its own
     * instance.
     */
    public ResourceHolderClickListener(UploadAssetsAdapter uploadAssetsAdapter, UploadAssetsAdapter.ResourceHolder resourceHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = uploadAssetsAdapter;
        this.holder = resourceHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                UploadAssetsAdapter.ResourceHolder.onRemoveItemClick(this.adapter, this.holder, view);
                return;
            case 1:
                UploadAssetsAdapter.ResourceHolder.onRemoveButtonClick(this.adapter, this.holder, view);
                return;
            default:
                UploadAssetsAdapter.ResourceHolder.onReplaceButtonClick(this.adapter, this.holder, view);
                return;
        }
    }
}
