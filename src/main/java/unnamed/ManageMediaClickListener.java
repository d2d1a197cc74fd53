/*
 * Routes a view click to one of seven static ManageMediaFragment handlers, passing the captured
 * fragment and the clicked view. Which handler runs is fixed by the kind given at construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment;

// Kind selects which ManageMediaFragment click handler receives the click.
public final class ManageMediaClickListener implements View.OnClickListener {
    /**
     * 0 to 5 choose the first through sixth handler; 6 and every other value, including negatives,
     * choose the seventh.
     */
    public final int kind;
    public final ManageMediaFragment fragment;

    public ManageMediaClickListener(ManageMediaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each branch returns at once, so exactly one handler runs per click.
        switch (kind) {
            case 0:
                ManageMediaFragment.onFirstViewClicked(fragment, v);
                return;
            case 1:
                ManageMediaFragment.onSecondViewClicked(fragment, v);
                return;
            case 2:
                ManageMediaFragment.onThirdViewClicked(fragment, v);
                return;
            case 3:
                ManageMediaFragment.onFourthViewClicked(fragment, v);
                return;
            case 4:
                ManageMediaFragment.onFifthViewClicked(fragment, v);
                return;
            case 5:
                ManageMediaFragment.onSixthViewClicked(fragment, v);
                return;
            default:
                ManageMediaFragment.onSeventhViewClicked(fragment, v);
                return;
        }
    }
}
