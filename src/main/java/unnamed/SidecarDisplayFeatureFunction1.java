/*
 * A stateless one-argument callback that casts its argument to SidecarDisplayFeature and returns
 * SidecarAdapter.c of it; a wrong type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureFunction1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.c((SidecarDisplayFeature) obj);
    }
}
