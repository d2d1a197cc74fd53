/*
 * Deferred decode step for a kotlinx.serialization TaggedDecoder. It captures the decoder, a
 * deserialization strategy and a tag, and on invoke runs one of two static TaggedDecoder methods
 * with them, returning the decoded value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.TaggedDecoder;

public final class TaggedDecoderDecodeAction implements Function0 {
    public final int kind;
    public final TaggedDecoder decoder;
    public final DeserializationStrategy strategy;
    public final Object tag;

    public TaggedDecoderDecodeAction(TaggedDecoder taggedDecoder, DeserializationStrategy deserializationStrategy, Object obj, int i) {
        this.kind = i;
        this.decoder = taggedDecoder;
        this.strategy = deserializationStrategy;
        this.tag = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.tag;
        DeserializationStrategy deserializationStrategy = this.strategy;
        TaggedDecoder taggedDecoder = this.decoder;
        // Kind 0 calls b and every other kind calls a. Nothing runs until invoke, so the caller
        // controls when decoding happens.
        switch (i) {
            case 0:
                return TaggedDecoder.b(taggedDecoder, deserializationStrategy, obj);
            default:
                return TaggedDecoder.a(taggedDecoder, deserializationStrategy, obj);
        }
    }
}
