/*
 * Produces a component from an UnfoldApplication on demand: id 0 calls createComponent and every
 * other id calls createLegacyComponent.
 */
package unnamed;

import com.torlavio.unfold.UnfoldApplication;

import kotlin.jvm.functions.Function0;

public final class UnfoldApplicationSupplier implements Function0 {
    public final int id;
    public final UnfoldApplication application;

    public UnfoldApplicationSupplier(UnfoldApplication unfoldApplication, int id) {
        this.id = id;
        this.application = unfoldApplication;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        UnfoldApplication unfoldApplication = this.application;
        switch (id) {
            case 0:
                // Each invoke calls the factory again, so a caller that needs a single instance
                // must keep the first result.
                return UnfoldApplication.createComponent(unfoldApplication);
            default:
                return UnfoldApplication.createLegacyComponent(unfoldApplication);
        }
    }
}
