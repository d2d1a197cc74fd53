/*
 * Wraps FilterRenderOptions in a no-argument Function0 so a render value can be computed on
 * demand. Kind 0 calls provideRenderValue, and every other kind calls provideDefaultRenderValue,
 * each with the stored options.
 */
package unnamed;

import com.torlavio.unfold.util.filter.export.FilterRenderOptions;

import kotlin.jvm.functions.Function0;

// No-arg wrapper: invokes a one-argument helper with the stored target as argument
public final class FilterRenderInvoker implements Function0 {
    public final int kind;
    public final FilterRenderOptions options;

    /**
     * The options come first and the kind second, the reverse of the field declaration order.
     */
    public FilterRenderInvoker(FilterRenderOptions filterRenderOptions, int i) {
        this.kind = i;
        this.options = filterRenderOptions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FilterRenderOptions.provideRenderValue(this.options);
            default:
                return FilterRenderOptions.provideDefaultRenderValue(this.options);
        }
    }
}
