package unnamed;

import bo.app.nb;

import kotlin.jvm.functions.Function0;

// Runs one of several calls on the held target, chosen by kind.
public final class NbOperationCall implements Function0 {
    public final int kind;
    public final nb target;

    /**
     * The target is passed unchanged to every branch. Kind 2 and every other value call nb.b.
     */
    public NbOperationCall(nb target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.gd.b(target);
            case 1: return nb.a(target);
            default: return nb.b(target);
        }
    }
}
