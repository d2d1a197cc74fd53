/*
 * Binds an ImagePipelineExperiments.Builder and a boolean into a no-argument Kotlin function whose
 * invoke() calls one of twenty-four static Builder methods with both values. The kind code fixed
 * at construction picks the method, and builder and enabled are passed to it as they are. Whatever
 * the chosen method returns becomes the result of invoke(). Because all three fields are final, an
 * instance applies the same method with the same value every time it runs.
 */
package unnamed;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import kotlin.jvm.functions.Function0;

// kind selects which builder flag invoke() sets to the captured value.
public final class BuilderFlagSetter implements Function0 {
    public final int kind;
    public final ImagePipelineExperiments.Builder builder;
    public final boolean enabled;

    /**
     * Parameters come in the order builder, value, kind. kind is stored without a range check, so
     * a value outside 0 to 22 is not rejected here and reaches the default branch only when
     * invoke() runs.
     */
    public BuilderFlagSetter(ImagePipelineExperiments.Builder builder, boolean enabled, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.enabled = enabled;
    }
    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return ImagePipelineExperiments.Builder.C(builder, enabled);
            case 1:
                return ImagePipelineExperiments.Builder.z(builder, enabled);
            case 2:
                return ImagePipelineExperiments.Builder.l(builder, enabled);
            case 3:
                return ImagePipelineExperiments.Builder.n(builder, enabled);
            case 4:
                return ImagePipelineExperiments.Builder.h(builder, enabled);
            case 5:
                return ImagePipelineExperiments.Builder.c(builder, enabled);
            case 6:
                return ImagePipelineExperiments.Builder.g(builder, enabled);
            case 7:
                return ImagePipelineExperiments.Builder.r(builder, enabled);
            case 8:
                return ImagePipelineExperiments.Builder.k(builder, enabled);
            case 9:
                return ImagePipelineExperiments.Builder.w(builder, enabled);
            case 10:
                return ImagePipelineExperiments.Builder.i(builder, enabled);
            case 11:
                return ImagePipelineExperiments.Builder.m(builder, enabled);
            case 12:
                return ImagePipelineExperiments.Builder.A(builder, enabled);
            case 13:
                return ImagePipelineExperiments.Builder.q(builder, enabled);
            case 14:
                return ImagePipelineExperiments.Builder.x(builder, enabled);
            case 15:
                return ImagePipelineExperiments.Builder.I(builder, enabled);
            case 16:
                return ImagePipelineExperiments.Builder.J(builder, enabled);
            case 17:
                return ImagePipelineExperiments.Builder.p(builder, enabled);
            case 18:
                return ImagePipelineExperiments.Builder.f(builder, enabled);
            case 19:
                return ImagePipelineExperiments.Builder.D(builder, enabled);
            case 20:
                return ImagePipelineExperiments.Builder.B(builder, enabled);
            case 21:
                return ImagePipelineExperiments.Builder.y(builder, enabled);
            case 22:
                return ImagePipelineExperiments.Builder.o(builder, enabled);
            // Every kind not matched above, such as 23 or -1, lands here and calls d with the
            // builder and the captured value.
            default:
                return ImagePipelineExperiments.Builder.d(builder, enabled);
        }
    }
}
