/*
 * Adapts a GraphRequest completion into a call to Utility.b, passing it the stored me-request
 * callback, the cache key and the finished response.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

public final class GraphMeCacheCallback implements GraphRequest.Callback {
    public final Utility.GraphMeRequestWithCacheCallback callback;
    public final String cacheKey;

    public GraphMeCacheCallback(String cacheKey, Utility.GraphMeRequestWithCacheCallback callback) {
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse response) {
        // Arguments go in the order callback, key, response, which differs from the key-first
        // order of the constructor.
        Utility.b(this.callback, this.cacheKey, response);
    }
}
