package unnamed;

import bo.app.kd;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {

    // Selects which call invoke forwards to.
    public final int classId;
    public final kd source;

    public ProviderSupplier(kd kdVar, int classId) {
        this.classId = classId;
        this.source = kdVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke repeats the call on the same stored source.
        switch (this.classId) {
            case 0:
                return bo.app.l2.a(this.source);
            default:
                return bo.app.w8.a(this.source);
        }
    }
}
