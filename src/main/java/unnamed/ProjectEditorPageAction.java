/*
 * Wraps a ProjectEditorPageFragment so that one of five fragment helpers can be called later as a
 * no-argument function. kind picks the helper, and the fragment is passed to it on each invoke.
 */
package unnamed;

import com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageFragment;

import kotlin.jvm.functions.Function0;

public final class ProjectEditorPageAction implements Function0 {

    public final int kind;
    public final ProjectEditorPageFragment fragment;

    public ProjectEditorPageAction(final ProjectEditorPageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Case order does not follow the helper suffixes: kind 2 calls the $4 helper, and kinds 3
        // and 4 call $2 and $3. Match callers by method name, not by number.
        switch (this.kind) {
            case 0: {
                return ProjectEditorPageFragment.projectViewModelOwner$lambda$0(this.fragment);
            }
            case 1: {
                return ProjectEditorPageFragment.bottomButtonMenuViewModelOwner$lambda$1(this.fragment);
            }
            case 2: {
                return ProjectEditorPageFragment.createPageElementEventConsumer$lambda$4(this.fragment);
            }
            case 3: {
                return ProjectEditorPageFragment.createRenderEngine$lambda$2(this.fragment);
            }
            default: {
                return ProjectEditorPageFragment.createRenderEngineMediaManager$lambda$3(this.fragment);
            }
        }
    }
}
