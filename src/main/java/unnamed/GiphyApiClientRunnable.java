/*
 * Defers a call on a GPHApiClient with a given CompletionHandler until the Runnable is executed,
 * letting the caller pick among three static client entry points by id.
 */
package unnamed;

import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.network.api.GPHApiClient;

public final class GiphyApiClientRunnable implements Runnable {
    public final int id;
    public final GPHApiClient client;
    public final CompletionHandler handler;

    public GiphyApiClientRunnable(GPHApiClient gPHApiClient, CompletionHandler completionHandler, int id) {
        this.id = id;
        this.client = gPHApiClient;
        this.handler = completionHandler;
    }

    @Override
    public final void run() {
        int id = this.id;
        CompletionHandler completionHandler = this.handler;
        GPHApiClient gPHApiClient = this.client;
        // Id 0 calls b, id 1 calls f and any other id calls d, each with the same client and
        // handler.
        switch (id) {
            case 0:
                GPHApiClient.b(gPHApiClient, completionHandler);
                return;
            case 1:
                GPHApiClient.f(gPHApiClient, completionHandler);
                return;
            default:
                GPHApiClient.d(gPHApiClient, completionHandler);
                return;
        }
    }
}
