package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Runs one of several static calls taking the held class, chosen by kind.
public final class ClassArgCall implements Function0 {
    public final int kind;
    public final Class type;

    public ClassArgCall(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 go to Braze, and 2 and 3 go to r7. Kind 4 and every other value also reach
        // r7, through d.
        switch (kind) {
            case 0: return Braze.f3(type);
            case 1: return Braze.M2(type);
            case 2: return bo.app.r7.b(type);
            case 3: return bo.app.r7.c(type);
            default: return bo.app.r7.d(type);
        }
    }
}
