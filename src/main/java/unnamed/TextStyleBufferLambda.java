/*
 * Function3 that stores an ArrayList and a TextStyleBuffer. On each invoke it passes them, along
 * with its first argument as given and the other two cast to Integer, to TextStyleBuffer.b when
 * classId is 0 or to TextStyleBuffer.a for any other value.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextStyleBuffer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class TextStyleBufferLambda implements Function3 {
    public final int classId;
    public final ArrayList comments;
    public final TextStyleBuffer isLiked;

    public TextStyleBufferLambda(ArrayList arrayList, TextStyleBuffer textStyleBuffer, int i) {
        this.classId = i;
        this.comments = arrayList;
        this.isLiked = textStyleBuffer;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                // p0 is forwarded uncast as an Object, so only p1 and p2 must be Integers.
                return TextStyleBuffer.b(this.comments, this.isLiked, p0, (Integer) p1, (Integer) p2);
            default:
                return TextStyleBuffer.a(this.comments, this.isLiked, p0, (Integer) p1, (Integer) p2);
        }
    }
}
