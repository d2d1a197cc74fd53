/*
 * Zero-argument supplier that reads a float from a ScrollNode through one of two static functions,
 * b for variant 0 and d for any other value, and returns it boxed as a Float.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValue implements Function0 {
    public final int variant;
    public final ScrollNode scrollNode;

    public ScrollNodeValue(ScrollNode scrollNode, int variant) {
        this.variant = variant;
        this.scrollNode = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        switch (this.variant) {
            case 0:
                value = ScrollNode.b(this.scrollNode);
                break;
            default:
                value = ScrollNode.d(this.scrollNode);
                break;
        }
        return Float.valueOf(value);
    }
}
