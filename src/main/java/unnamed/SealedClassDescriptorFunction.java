/*
 * Gives a kotlinx.serialization sealed-class serializer a builder lambda for its class descriptor.
 * The lambda forwards the serializer and the descriptor builder to one of two static steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class SealedClassDescriptorFunction implements Function1 {
    // Selects which descriptor builder step is run
    public final int variant;
    public final SealedClassSerializer serializer;

    public SealedClassDescriptorFunction(SealedClassSerializer sealedClassSerializer, int i) {
        this.variant = i;
        this.serializer = sealedClassSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 runs step a and any other value runs step c, so only these two steps are
        // reachable through this class.
        switch (this.variant) {
            case 0:
                return SealedClassSerializer.a(this.serializer, (ClassSerialDescriptorBuilder) obj);
            default:
                return SealedClassSerializer.c(this.serializer, (ClassSerialDescriptorBuilder) obj);
        }
    }
}
