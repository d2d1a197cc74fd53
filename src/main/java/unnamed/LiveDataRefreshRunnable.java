/*
 * Lets either of two static steps on a captured ComputableLiveData run as a Runnable. Variant 0
 * selects a, any other value selects b, and nothing is kept between runs.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRefreshRunnable implements Runnable {
    public final int variant;
    public final ComputableLiveData liveData;

    public LiveDataRefreshRunnable(ComputableLiveData liveData, int variant) {
        this.variant = variant;
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
