/*
 * Adapts a one-argument call into SidecarAdapter.a by casting the argument to
 * SidecarDisplayFeature; any other type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

// Single-override lambda wrapper.
public final class SidecarDisplayFeatureMapper3 implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return SidecarAdapter.a((SidecarDisplayFeature) p1);
    }
}
