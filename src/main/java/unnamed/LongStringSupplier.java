/*
 * Holds a string and a long until invoke, then calls BrazeUser.F, TextFieldStateKt.a or
 * bo.app.qc.b, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class LongStringSupplier implements Function0 {
    public final int kind;
    public final String text;
    public final long amount;

    public LongStringSupplier(String text, long amount, int kind) {
        this.kind = kind;
        this.text = text;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String text = this.text;
                    // Kinds 0 and 1 pass amount first; the default branch passes text first,
                    // following each target's parameter order.
                    return BrazeUser.F(amount, text);
                }
            case 1:
                {
                    String text = this.text;
                    return TextFieldStateKt.a(amount, text);
                }
            default:
                return bo.app.qc.b(this.text, amount);
        }
    }
}
