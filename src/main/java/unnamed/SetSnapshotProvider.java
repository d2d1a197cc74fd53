/*
 * Holds a Set and, when invoked, passes it to one of four static functions chosen by the selector.
 * Selectors 0 and 1 go to BrazeActivityLifecycleCallbackListener, 2 to
 * SdkMetadataDataStoreProvider$Companion, and every other value to the default. The Set reference
 * is stored rather than copied, so later changes to it are visible to later invocations.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SetSnapshotProvider implements Function0 {
    public final Set items;
    public final int selector;

    public SetSnapshotProvider(Set items, int selector) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Set items = this.items;
        switch (this.selector) {
            case 0: return BrazeActivityLifecycleCallbackListener.l(items);
            case 1: return BrazeActivityLifecycleCallbackListener.f(items);
            case 2: return SdkMetadataDataStoreProvider$Companion.b(items);
            default: return bo.app.u7.a(items);
        }
    }
}
