/*
 * Defers a call that takes two strings until the Runnable runs. Variant 0 passes them to
 * UserDataStore.b and any other variant to ViewOnClickListener.Companion.a, always in the order
 * first then second.
 */
package unnamed;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class UserDataRunnable implements Runnable {
    public final int variant;
    public final String first;
    public final String second;

    /**
     * Both strings are captured at construction, so the caller reassigning its own variables later
     * does not affect what run passes.
     */
    public UserDataRunnable(String first, String second, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        String second = this.second;
        String first = this.first;
        switch (i) {
            case 0:
                UserDataStore.b(first, second);
                break;
            default:
                ViewOnClickListener.Companion.a(first, second);
                break;
        }
    }
}
