package unnamed;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the target call selected by index.
public final class AppCallThunk implements Function0 {

    public final int index;
    public final bo.app.g8 target;

    public AppCallThunk(bo.app.g8 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls b and any other index calls a, both with the target fixed at construction.
        switch (index) {
            case 0: return bo.app.g8.b(target);
            default: return bo.app.g8.a(target);
        }
    }
}
