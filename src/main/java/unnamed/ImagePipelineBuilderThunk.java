/*
 * Defers one of four ImagePipelineExperiments.Builder static calls until invoke runs, passing the
 * captured builder and int value. The constructor's third argument picks the call.
 */
package unnamed;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ImagePipelineBuilderThunk implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ImagePipelineExperiments.Builder builder;
    public final /* synthetic */ int value;

    /**
     * Parameter order is builder, value, variant, which differs from the order in which the fields
     * are assigned. For example, new ImagePipelineBuilderThunk(b, 5, 2) calls H with value 5.
     */
    public /* synthetic */ ImagePipelineBuilderThunk(ImagePipelineExperiments.Builder builder, int i, int i2) {
        this.variant = i2;
        this.builder = builder;
        this.value = i;
    }

    public final Object invoke() {
        int i = this.variant;
        int i2 = this.value;
        ImagePipelineExperiments.Builder builder = this.builder;
        switch (i) {
            case 0:
                return ImagePipelineExperiments.Builder.v(builder, i2);
            case 1:
                return ImagePipelineExperiments.Builder.s(builder, i2);
            case 2:
                return ImagePipelineExperiments.Builder.H(builder, i2);
            // Variant 3 and any value outside 0 to 2 land here.
            default:
                return ImagePipelineExperiments.Builder.j(builder, i2);
        }
    }
}
