/*
 * Binds a web-options event consumer to one of four static actions so it can be triggered as a
 * no-argument Function0. Kind 0 calls consumePublish, 1 consumeCancel, 2 consumeCopy, and any
 * other value consumeOpenShowcase, each with the consumer as its only argument.
 */
package unnamed;

import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsComponent;
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEventConsumer;

import kotlin.jvm.functions.Function0;

public final class ProjectWebOptionsThunk implements Function0 {
    public final int kind;
    public final ProjectWebOptionsEventConsumer consumer;

    public ProjectWebOptionsThunk(ProjectWebOptionsEventConsumer projectWebOptionsEventConsumer, int i) {
        this.kind = i;
        this.consumer = projectWebOptionsEventConsumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProjectWebOptionsEventConsumer projectWebOptionsEventConsumer = this.consumer;
        // invoke returns whatever the chosen static returns. Negative kinds and kinds above 2 both
        // fall to the showcase action.
        switch (i) {
            case 0:
                return ProjectWebOptionsComponent.consumePublish(projectWebOptionsEventConsumer);
            case 1:
                return ProjectWebOptionsComponent.consumeCancel(projectWebOptionsEventConsumer);
            case 2:
                return ProjectWebOptionsComponent.consumeCopy(projectWebOptionsEventConsumer);
            default:
                return ProjectWebOptionsComponent.consumeOpenShowcase(projectWebOptionsEventConsumer);
        }
    }
}
