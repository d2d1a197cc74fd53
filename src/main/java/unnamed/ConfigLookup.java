/*
 * A Function0 that returns, on each call, the result of one of thirty no-argument static functions
 * picked by kind. This lets a single class serve as many different suppliers. Each of kinds 0
 * through 28 has its own case, and any other value takes default. The case labels are listed out
 * of numeric order, which does not change dispatch because a switch matches by value.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.support.ReflectionUtils;
import com.torlavio.unfold.storekit.revenuecat.RevenueCatEntitlement;
import com.torlavio.unfold.storekit.revenuecat.RevenueCatPackage;
import com.torlavio.unfold.storekit.revenuecat.RevenueCatWrapper;
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposableKt;
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor;

import kotlin.jvm.functions.Function0;

public final class ConfigLookup
implements Function0 {
    // selects which supplier invoke() forwards to
    public final int kind;

    /**
     * kind is the only state, so two instances built with the same kind return the same function's
     * result.
     */
    public ConfigLookup(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so no case can fall through into another.
        switch (this.kind) {
            case 16: {
                return SafeActivityEmbeddingComponentProvider.j();
            }
            case 0: {
                return ReflectionUtils.f();
            }
            case 14: {
                return SafeActivityEmbeddingComponentProvider.I();
            }
            case 9: {
                return RgbaColor.getDefault2();
            }
            case 13: {
                return RuntimeAppConfigurationProvider.c();
            }
            case 28: {
                return SafeActivityEmbeddingComponentProvider.t();
            }
            case 21: {
                return SafeActivityEmbeddingComponentProvider.S();
            }
            case 8: {
                // Kinds 7 and 8 both call into RevenueCatWrapper, and kinds 4 to 6 call into the
                // other storekit classes.
                return RevenueCatWrapper.createConfigError();
            }
            case 2: {
                return ReportDrawnKt.e();
            }
            case 7: {
                return RevenueCatWrapper.getSharedPurchases();
            }
            case 5: {
                return RevenueCatPackage.getPackageTypes();
            }
            case 26: {
                return SafeActivityEmbeddingComponentProvider.x();
            }
            case 15: {
                return SafeActivityEmbeddingComponentProvider.i();
            }
            case 12: {
                return RippleThemeKt.a();
            }
            case 27: {
                return SafeActivityEmbeddingComponentProvider.e0();
            }
            case 6: {
                return RevenueCatPackage.getDefaultPackageType();
            }
            case 19: {
                return SafeActivityEmbeddingComponentProvider.h();
            }
            case 10: {
                // Kind 10 uses the imported material3 RippleKt.
                return RippleKt.a();
            }
            case 4: {
                return RevenueCatEntitlement.getNames2();
            }
            case 11: {
                // Written fully qualified because the RippleKt name is already taken by the
                // material3 import used for kind 10, while kind 11 needs the material version.
                return androidx.compose.material.RippleKt.a();
            }
            case 1: {
                return RemoteVideoComposableKt.unitAction();
            }
            case 23: {
                return SafeActivityEmbeddingComponentProvider.V();
            }
            case 17: {
                return SafeActivityEmbeddingComponentProvider.O();
            }
            case 20: {
                return SafeActivityEmbeddingComponentProvider.N();
            }
            case 22: {
                return SafeActivityEmbeddingComponentProvider.f0();
            }
            case 3: {
                return RetainedValuesStoreRegistryKt.a();
            }
            case 24: {
                return SafeActivityEmbeddingComponentProvider.H();
            }
            // Reached only by values outside 0 to 28, such as 29 or -1, because every value in
            // that range has its own case.
            default: {
                return SafeActivityEmbeddingComponentProvider.R();
            }
            case 18: {
                return SafeActivityEmbeddingComponentProvider.k();
            }
            case 25: {
                return SafeActivityEmbeddingComponentProvider.g();
            }
        }
    }
}
