/*
 * Runnable that hands one stored completion handler to one of three static GPHApiClient methods,
 * picked by an index fixed at construction.
 */
package unnamed;

import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.network.api.GPHApiClient;

public final class CompletionHandlerRunnable implements Runnable {
    public final int caseIndex;
    public final CompletionHandler handler;

    public CompletionHandlerRunnable(int i, CompletionHandler completionHandler) {
        this.caseIndex = i;
        this.handler = completionHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls GPHApiClient.e and index 1 calls GPHApiClient.a; any other index, such as
        // 2, 7 or -1, reaches GPHApiClient.g.
        switch (this.caseIndex) {
            case 0:
                GPHApiClient.e(this.handler);
                return;
            case 1:
                GPHApiClient.a(this.handler);
                return;
            default:
                GPHApiClient.g(this.handler);
                return;
        }
    }
}
