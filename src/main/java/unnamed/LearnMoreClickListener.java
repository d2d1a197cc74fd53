/*
 * Routes clicks from several views of a LearnMoreActivity to four static activity methods, one per
 * kind given at construction, passing the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.LearnMoreActivity;

public final class LearnMoreClickListener implements View.OnClickListener {
    public final int $kind;
    public final LearnMoreActivity activity;

    public LearnMoreClickListener(LearnMoreActivity learnMoreActivity, int i) {
        super();
        this.$kind = i;
        this.activity = learnMoreActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 go to w, v and u, and 3 or any other value goes to t.
        switch (this.$kind) {
            case 0: {
                LearnMoreActivity.w(this.activity, view);
                return;
            }
            case 1: {
                LearnMoreActivity.v(this.activity, view);
                return;
            }
            case 2: {
                LearnMoreActivity.u(this.activity, view);
                return;
            }
            default: {
                LearnMoreActivity.t(this.activity, view);
                return;
            }
        }
    }
}
