/*
 * Implements a Firebase ObjectEncoder that holds no state beyond kind. It forwards each value and
 * its ObjectEncoderContext to the JSON encoder builder's static b for kind 0, or to the protobuf
 * encoder builder's static a for any other kind.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    public final int kind;

    public ObjectEncoderAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = this.kind;
        // The context cast runs before the switch, so a wrong context type fails for every kind.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        switch (i) {
            case 0:
                JsonDataEncoderBuilder.b(obj, objectEncoderContext);
                return;
            default:
                ProtobufEncoder.Builder.a(obj, objectEncoderContext);
                return;
        }
    }
}
