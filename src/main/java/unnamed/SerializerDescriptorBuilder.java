/*
 * Supplies the descriptor-building step for the kotlinx.serialization internal map-entry and pair
 * serializers. The two captured element serializers are handed, in capture order, with the
 * ClassSerialDescriptorBuilder to the chosen serializer's static function. Index 0 selects map
 * entry and any other value selects pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;

public final class SerializerDescriptorBuilder implements Function1 {
    // Selects which serializer builds the descriptor.
    public final int caseIndex;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public SerializerDescriptorBuilder(KSerializer firstSerializer, KSerializer secondSerializer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                // The builder arrives as the call's only argument and is cast before use.
                return MapEntrySerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) p1);
            default:
                return PairSerializer.a(this.firstSerializer, this.secondSerializer, (ClassSerialDescriptorBuilder) p1);
        }
    }
}
