/*
 * OkHttp interceptor that passes each request chain to a static Giphy SDK method and returns the
 * Response that method produces.
 */
package unnamed;

import com.giphy.sdk.ui.Giphy;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class GiphyInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return Giphy.a(chain);
    }
}
