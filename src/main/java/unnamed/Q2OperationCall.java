/*
 * Defers one static operation of bo.app.q2 on a stored operand until invoke. Kinds 0 to 3 pick b,
 * d, a and e, and any other value picks c.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Q2OperationCall implements Function0 {
    public final int kind;
    public final bo.app.q2 operand;

    public Q2OperationCall(int kind, bo.app.q2 operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.q2.b(operand);
            case 1: return bo.app.q2.d(operand);
            case 2: return bo.app.q2.a(operand);
            case 3: return bo.app.q2.e(operand);
            default: return bo.app.q2.c(operand);
        }
    }
}
