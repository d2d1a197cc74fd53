/*
 * Wraps one of two static TextToolsView tasks as a Runnable, holding the view so the task runs
 * against it whenever run is called.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextToolsView;

public final class TextToolsViewTask implements Runnable {
    // selects which of the view's tasks is run
    public final int taskType;
    public final TextToolsView view;

    public TextToolsViewTask(TextToolsView view, int taskType) {
        this.taskType = taskType;
        this.view = view;
    }

    /**
     * Any taskType other than 0, including negative values, runs runPostedRefresh.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                TextToolsView.runPostedUpdate(this.view);
                return;
            default:
                TextToolsView.runPostedRefresh(this.view);
                return;
        }
    }
}
