/*
 * Wraps one static ProjectsFragment method as a no-argument Function0 tied to a fragment; each
 * invoke passes that fragment to the chosen method and returns its result.
 */
package unnamed;

import com.torlavio.unfold.projects.presentation.ProjectsFragment;

import kotlin.jvm.functions.Function0;

public final class ProjectsFragmentCallback implements Function0 {
    public final int selector; // picks which fragment call invoke makes
    public final ProjectsFragment fragment;

    public ProjectsFragmentCallback(ProjectsFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Selectors 0 to 2 pick the two adapters and the grid layout manager; 3 and any other
        // value fall through to createViewModelFactory.
        switch (selector) {
            case 0:
                return ProjectsFragment.createProjectsAdapter(fragment);
            case 1:
                return ProjectsFragment.createFoldersAdapter(fragment);
            case 2:
                return ProjectsFragment.createGridLayoutManager(fragment);
            default:
                return ProjectsFragment.createViewModelFactory(fragment);
        }
    }
}
