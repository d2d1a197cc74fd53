/*
 * Hands a stored Interceptor, together with the OkHttpClient.Builder given to invoke, to one of
 * two static OkHttpConfig functions: b for type 0 and c for any other type. It returns that call's
 * result; an argument that is not a builder fails the cast.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpConfigurator implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ Interceptor interceptor;

    public /* synthetic */ OkHttpConfigurator(Interceptor interceptor, int i) {
        this.type = i;
        this.interceptor = interceptor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return OkHttpConfig.b(interceptor, (OkHttpClient.Builder) obj);
            default:
                return OkHttpConfig.c(interceptor, (OkHttpClient.Builder) obj);
        }
    }
}
