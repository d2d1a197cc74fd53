/*
 * Wraps a single static FacebookSdk call in a Callable and returns its result unchanged.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class FacebookSdkInitTask implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return FacebookSdk.i();
    }
}
