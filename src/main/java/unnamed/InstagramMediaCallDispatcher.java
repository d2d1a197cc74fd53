/*
 * Wraps one action of an InstagramMediaFragment as a no-argument Kotlin function, so the fragment
 * can hand out callbacks for paging, selection, back handling and menu actions without a separate
 * class for each. classId 0 to 7 pick specific actions, and any other value hides the menu and
 * clears the selection. The function returns the action's result, which for the two create cases
 * is the created monitor or callback.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;

import kotlin.jvm.functions.Function0;

public final class InstagramMediaCallDispatcher implements Function0 {
    // Selects which fragment action the call is forwarded to.
    public final int classId;
    /**
     * Strong reference kept for as long as this function object lives, so whatever holds the
     * callback also keeps the fragment reachable.
     */
    public final InstagramMediaFragment fragment;

    public InstagramMediaCallDispatcher(InstagramMediaFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return InstagramMediaFragment.onMediaShiftRequested(this.fragment);
            case 1:
                return InstagramMediaFragment.createLoadNextPageScrollMonitor(this.fragment);
            case 2:
                return InstagramMediaFragment.createOnBackPressedCallback(this.fragment);
            case 3:
                return InstagramMediaFragment.unselectAllMedia(this.fragment);
            case 4:
                return InstagramMediaFragment.reloadMediaData(this.fragment);
            case 5:
                return InstagramMediaFragment.onMediaShiftClick(this.fragment);
            case 6:
                return InstagramMediaFragment.onAddMediaToGridClick(this.fragment);
            case 7:
                return InstagramMediaFragment.loadNextPageOfMedias(this.fragment);
            default:
                return InstagramMediaFragment.hideMenuAndClearSelection(this.fragment);
        }
    }
}
