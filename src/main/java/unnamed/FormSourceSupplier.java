/*
 * Defers a call on a captured Source until invoked: kind 0 calls FormDslKt.e and any other kind
 * calls FormDslKt.d, each receiving the same Source on every invocation.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Source;

// Captures a Source in a lambda for form DSL content
public final class FormSourceSupplier implements Function0 {

    public final Source source;
    public final int kind;

    public FormSourceSupplier(Source source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FormDslKt.e(source);
            default:
                return FormDslKt.d(source);
        }
    }
}
