/*
 * Defers computing one part of a ktor Url until invoke() is called, choosing among five static Url
 * helpers by $id: a, c, f and g for ids 0 to 3, and e for every other id.
 */
package unnamed;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlAccessor implements Function0 {
    // Selects which Url part invoke() computes
    public final int $id;
    public final Url $url;

    public UrlAccessor(Url url, int id) {
        this.$id = id;
        this.$url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return Url.a(this.$url);
            case 1:
                return Url.c(this.$url);
            case 2:
                return Url.f(this.$url);
            case 3:
                return Url.g(this.$url);
            default:
                return Url.e(this.$url);
        }
    }
}
