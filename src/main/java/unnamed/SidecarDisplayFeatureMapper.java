/*
 * Exposes SidecarAdapter.b as a Kotlin Function1 on a SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type throws ClassCastException.
        return SidecarAdapter.b((SidecarDisplayFeature) obj);
    }
}
