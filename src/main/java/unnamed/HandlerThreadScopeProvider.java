/*
 * Kotlin Function0 that, on each invoke, returns the result of one of four static
 * HandlerThreadCoroutineScopeHolder factory calls made on the stored holder, picked by the integer
 * given at construction. Nothing is cached here, so every invoke makes a fresh call.
 */
package unnamed;

import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder;

import kotlin.jvm.functions.Function0;

public final class HandlerThreadScopeProvider implements Function0 {
    public final int classId;
    public final HandlerThreadCoroutineScopeHolder isLiked;

    public HandlerThreadScopeProvider(HandlerThreadCoroutineScopeHolder handlerThreadCoroutineScopeHolder,
                                      int i) {
        this.classId = i;
        this.isLiked = handlerThreadCoroutineScopeHolder;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 2 select createHandlerThread, createHandler and createDispatcher in that
        // order. 3 or any other value, negative included, selects createScope.
        switch (this.classId) {
            case 0:
                return HandlerThreadCoroutineScopeHolder.createHandlerThread(this.isLiked);
            case 1:
                return HandlerThreadCoroutineScopeHolder.createHandler(this.isLiked);
            case 2:
                return HandlerThreadCoroutineScopeHolder.createDispatcher(this.isLiked);
            default:
                return HandlerThreadCoroutineScopeHolder.createScope(this.isLiked);
        }
    }
}
