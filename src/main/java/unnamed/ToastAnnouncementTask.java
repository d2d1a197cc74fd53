/*
 * Runnable that performs either the show step or the dismiss step of a stored ToastAnnouncement,
 * so one class serves both steps.
 */
package unnamed;

import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement;

public final class ToastAnnouncementTask implements Runnable {
    // Selects which announcement action is run
    public final int variant;
    public final ToastAnnouncement announcement;

    public ToastAnnouncementTask(ToastAnnouncement announcement, int n) {
        this.variant = n;
        this.announcement = announcement;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        ToastAnnouncement announcement = this.announcement;
        // Variant 0 shows the announcement. Every other value runs onDismissRunnable, so a wrong
        // variant dismisses instead of failing.
        switch (variant) {
            case 0: {
                ToastAnnouncement.onShowRunnable(announcement);
                return;
            }
            default: {
                ToastAnnouncement.onDismissRunnable(announcement);
                return;
            }
        }
    }
}
