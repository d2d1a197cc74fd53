/*
 * Defers one of three static EditActivity tasks as a Runnable bound to an activity and an int
 * value. When run is called, the selector picks the task and the value is passed along unchanged.
 */
package unnamed;

import com.torlavio.unfold.EditActivity;

public final class EditActivityRunnable implements Runnable {
    public final int selector;
    public final EditActivity activity;
    /**
     * Forwarded as the second argument of whichever task the selector picks.
     */
    public final int value;

    public EditActivityRunnable(EditActivity activity, int value, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        int value = this.value;
        EditActivity activity = this.activity;
        switch (selector) {
            case 0:
                EditActivity.openMediaPickerForPageTask(activity, value);
                return;
            case 1:
                EditActivity.previewSelectedTask(activity, value);
                return;
            // Any selector other than 0 or 1, including negatives, shows the new page snippet.
            default:
                EditActivity.showNewPageSnippetTask(activity, value);
                return;
        }
    }
}
