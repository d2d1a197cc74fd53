/*
 * Binds a Class and a bo.app.r7 instance into a no-argument function. It passes both, class first,
 * to the static r7.a for index 0 or to r7.b for any other index, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectionFactoryGetter implements Function0 {
    public final int caseIndex;
    public final bo.app.r7 target;
    public final Class type;

    public ReflectionFactoryGetter(Class cls, bo.app.r7 target, int i) {
        this.caseIndex = i;
        this.type = cls;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        bo.app.r7 target = this.target;
        Class cls = this.type;
        switch (i) {
            case 0:
                return bo.app.r7.a(cls, target);
            default:
                return bo.app.r7.b(cls, target);
        }
    }
}
