/*
 * Adapts a ktor StringValuesBuilderImpl to a two-argument function that takes a String and a List
 * and forwards them, with the builder, to one of its two static methods.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesAppender implements Function2 {

    public final StringValuesBuilderImpl impl;
    public final int kind;

    public StringValuesAppender(StringValuesBuilderImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls b; any other kind calls a.
        switch (kind) {
            case 0:
                return StringValuesBuilderImpl.b(impl, (String) obj, (List) obj2);
            default:
                return StringValuesBuilderImpl.a(impl, (String) obj, (List) obj2);
        }
    }
}
