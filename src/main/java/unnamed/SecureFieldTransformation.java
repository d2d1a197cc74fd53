/*
 * Supplies a codepoint transformation for secure text fields. Each transform call is forwarded,
 * together with the stored target, to one of two helpers chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class SecureFieldTransformation implements CodepointTransformation {
    /**
     * 0 expects target to be a State and calls the basic secure field helper. Any other value
     * expects a SecureTextFieldController.
     */
    public final int kind;
    public final Object target;

    public SecureFieldTransformation(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int i, int i2) {
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.g((State) this.target, i, i2);
            default:
                return SecureTextFieldController.b((SecureTextFieldController) this.target, i, i2);
        }
    }
}
