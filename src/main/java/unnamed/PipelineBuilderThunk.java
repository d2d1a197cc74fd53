/*
 * Defers a call on an ImagePipelineExperiments builder. Invoke passes the builder and the stored
 * supplier to one of two static Builder methods chosen by kind and returns whatever that method
 * returns.
 */
package unnamed;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import kotlin.jvm.functions.Function0;

public final class PipelineBuilderThunk implements Function0 {
    public final ImagePipelineExperiments.Builder builder;
    public final int kind;
    public final Supplier supplier;

    public PipelineBuilderThunk(ImagePipelineExperiments.Builder builder, Supplier supplier, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.supplier = supplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects the first method, and any other kind selects the second.
        switch (this.kind) {
            case 0:
                return ImagePipelineExperiments.Builder.E(this.builder, this.supplier);
            default:
                return ImagePipelineExperiments.Builder.u(this.builder, this.supplier);
        }
    }
}
