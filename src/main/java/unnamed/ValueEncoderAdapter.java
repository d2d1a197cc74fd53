/*
 * Firebase ValueEncoder whose only state is a selector: 0 treats the value as a String and hands
 * it to JsonDataEncoderBuilder.c, any other value treats it as a Boolean and hands it to
 * JsonDataEncoderBuilder.a, always with the ValueEncoderContext as second argument.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class ValueEncoderAdapter implements ValueEncoder {
    public final int selector;

    public ValueEncoderAdapter(final int selector) {
        this.selector = selector;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        switch (this.selector) {
            default: {
                JsonDataEncoderBuilder.a((Boolean)o, (ValueEncoderContext)o2);
                return;
            }
            case 0: {
                JsonDataEncoderBuilder.c((String)o, (ValueEncoderContext)o2);
            }
        }
    }
}
