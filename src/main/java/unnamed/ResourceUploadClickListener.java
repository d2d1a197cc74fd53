/*
 * Serves as the click listener for one ResourceToUpload entry. The adapter and resource are bound
 * when the listener is created, and the clicked view is forwarded to one of three ResourceHolder
 * handlers.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.pro.data.worker.ResourceToUpload;
import com.torlavio.unfold.ui.pro.adapter.ResourceToUploadAdapter;

public final class ResourceUploadClickListener implements View.OnClickListener {
    /**
     * Value 0 calls removeClicked, 1 calls removeButtonClicked, and any other value calls
     * replaceClicked.
     */
    public final int variant;
    public final ResourceToUploadAdapter adapter;
    /**
     * Captured when the listener is built, so every click passes this same resource even if the
     * adapter's data later changes.
     */
    public final ResourceToUpload resource;

    public ResourceUploadClickListener(ResourceToUploadAdapter resourceToUploadAdapter, ResourceToUpload resourceToUpload, int i) {
        this.variant = i;
        this.adapter = resourceToUploadAdapter;
        this.resource = resourceToUpload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ResourceToUpload resourceToUpload = this.resource;
        ResourceToUploadAdapter resourceToUploadAdapter = this.adapter;
        switch (i) {
            case 0:
                // onClick is void, so any value a handler returns is discarded.
                ResourceToUploadAdapter.ResourceHolder.removeClicked(resourceToUploadAdapter, resourceToUpload, view);
                return;
            case 1:
                ResourceToUploadAdapter.ResourceHolder.removeButtonClicked(resourceToUploadAdapter, resourceToUpload, view);
                return;
            default:
                ResourceToUploadAdapter.ResourceHolder.replaceClicked(resourceToUploadAdapter, resourceToUpload, view);
                return;
        }
    }
}
