/*
 * Adapts SidecarAdapter.d into a stateless one-argument Kotlin function that casts each input to
 * SidecarDisplayFeature and returns the adapter's result.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return SidecarAdapter.d(sidecarDisplayFeature);
    }
}
