/*
 * Acts as a bolts Continuation bound to one SimpleDataSource. When the preceding Task completes,
 * then passes the data source and that Task to ImagePipeline.d for kind 0, or to ImagePipeline.f
 * for any other kind. The helper's return value becomes the continuation's result.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;

import com.facebook.datasource.SimpleDataSource;
import com.facebook.imagepipeline.core.ImagePipeline;

// bolts Task continuation: forward the resolved Task into its one-arg handler method
public final class ImagePipelineContinuation implements Continuation {
    public final int kind;
    public final SimpleDataSource source;

    public ImagePipelineContinuation(SimpleDataSource simpleDataSource, int i) {
        this.kind = i;
        this.source = simpleDataSource;
    }

    @Override // bolts.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ImagePipeline.d(this.source, task);
            default:
                return ImagePipeline.f(this.source, task);
        }
    }
}
