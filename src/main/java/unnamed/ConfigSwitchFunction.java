/*
 * Captures one za value and, when invoked, passes it to one of six static methods on q2 chosen by
 * id, returning that method's result.
 */
package unnamed;

import bo.app.za;

import kotlin.jvm.functions.Function0;

// Several zero-argument lambdas over one source merged into one class; id selects which body runs.
public final class ConfigSwitchFunction implements Function0 {
    public final int id;
    public final za source;

    @Override
    public final Object invoke() {
        // Ids do not follow the method letters in order: 3 calls f, 4 calls e, and any id other
        // than 0 to 4 calls b.
        switch (this.id) {
            case 0:
                return bo.app.q2.a(this.source);
            case 1:
                return bo.app.q2.c(this.source);
            case 2:
                return bo.app.q2.d(this.source);
            case 3:
                return bo.app.q2.f(this.source);
            case 4:
                return bo.app.q2.e(this.source);
            default:
                return bo.app.q2.b(this.source);
        }
    }

    public ConfigSwitchFunction(final za source, final int id) {
        this.id = id;
        this.source = source;
    }
}
