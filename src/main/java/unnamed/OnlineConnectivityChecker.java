/*
 * Connectivity check that always delegates to the interface's own static helper.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class OnlineConnectivityChecker implements ConnectivityChecker {
    public final boolean isOnline() {
        return ConnectivityChecker.a();
    }
}
