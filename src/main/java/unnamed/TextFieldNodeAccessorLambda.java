/*
 * Wraps a TextFieldDecoratorModifierNode in a no-argument callback that calls one of twelve of the
 * node class's static functions, chosen by variant, and returns the result. Six variants (1, 2, 8,
 * 9, 10 and the default) get a primitive boolean back and box it, since Function0 must return an
 * Object. The other six return their result as is.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import kotlin.jvm.functions.Function0;

public final class TextFieldNodeAccessorLambda implements Function0 {
    public final int variant;
    public final TextFieldDecoratorModifierNode node;

    public TextFieldNodeAccessorLambda(TextFieldDecoratorModifierNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return TextFieldDecoratorModifierNode.j(this.node);
            case 1:
                // Boolean.valueOf returns the shared TRUE or FALSE instance, so these branches
                // allocate nothing per call.
                return Boolean.valueOf(TextFieldDecoratorModifierNode.r(this.node));
            case 2:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.z(this.node));
            case 3:
                return TextFieldDecoratorModifierNode.a(this.node);
            case 4:
                return TextFieldDecoratorModifierNode.p(this.node);
            case 5:
                return TextFieldDecoratorModifierNode.t(this.node);
            case 6:
                return TextFieldDecoratorModifierNode.m(this.node);
            case 7:
                return TextFieldDecoratorModifierNode.i(this.node);
            case 8:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.f(this.node));
            case 9:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.s(this.node));
            case 10:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.o(this.node));
            // Variant 11 and every unmatched value land here.
            default:
                return Boolean.valueOf(TextFieldDecoratorModifierNode.k(this.node));
        }
    }
}
