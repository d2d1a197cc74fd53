/*
 * Implements ForceServerErrorStrategy by passing both arguments of each shouldForceServerError
 * call, unchanged, to one of three static Companion methods. The integer given at construction
 * picks the method.
 */
package unnamed;

import com.revenuecat.purchases.ForceServerErrorStrategy;
import com.revenuecat.purchases.common.networking.Endpoint;

import java.net.URL;

public final class ForceServerErrorStrategyAdapter implements ForceServerErrorStrategy {
    public final int classId;

    public ForceServerErrorStrategyAdapter(int i) {
        this.classId = i;
    }

    @Override
    public boolean shouldForceServerError(URL cachedEndpoint, Endpoint endpoint) {
        // Only 0 and 1 are matched, so any other classId, negative values included, falls to the
        // default branch and Companion.c.
        switch (this.classId) {
            case 0:
                return ForceServerErrorStrategy.Companion.a(cachedEndpoint, endpoint);
            case 1:
                return ForceServerErrorStrategy.Companion.b(cachedEndpoint, endpoint);
            default:
                return ForceServerErrorStrategy.Companion.c(cachedEndpoint, endpoint);
        }
    }
}
