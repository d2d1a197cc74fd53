/*
 * A Graph request callback that hands each completed response to a handler picked by a kind code.
 * Code 0 sends the response to the AppEventsCAPIManager helper.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.appevents.codeless.ViewIndexer;

public final class GraphResponseCallback implements GraphRequest.Callback {
    /**
     * 0 selects the AppEventsCAPIManager path. Any other value takes the default branch.
     */
    public final int kind;

    public GraphResponseCallback(int i) {
        this.kind = i;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse response) {
        switch (this.kind) {
            case 0:
                AppEventsCAPIManager.a(response);
                return;
            default:
                ((ViewIndexer.Companion) null).a(response);
                return;
        }
    }
}
