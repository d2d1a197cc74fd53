/*
 * Relays a GraphResponse to one of two static AccessTokenManager handlers, chosen by kind, along
 * with the stored delegate, shared counter and token.
 */
package unnamed;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.concurrent.atomic.AtomicInteger;

public final class AccessTokenRefreshCallback implements GraphRequest.Callback {

    public final int kind;
    public final GraphRequest.Callback delegate;
    public final AtomicInteger pendingCount;
    public final com.facebook.b token;

    public AccessTokenRefreshCallback(GraphRequest.Callback callback, AtomicInteger pending, com.facebook.b token, int kind) {
        this.kind = kind;
        this.delegate = callback;
        this.pendingCount = pending;
        this.token = token;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        // Kind 0 needs a delegate of type AccessTokenGraphCallback and every other kind one of
        // type com.facebook.a_2; a mismatch throws ClassCastException here.
        switch (kind) {
            case 0:
                AccessTokenManager.a((AccessTokenGraphCallback) delegate, pendingCount, token, graphResponse);
                return;
            default:
                AccessTokenManager.b((com.facebook.a_2) delegate, pendingCount, token, graphResponse);
        }
    }
}
