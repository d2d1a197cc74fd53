/*
 * Supplies threads to an executor by handing each runnable to AnimationLoaderExecutor.a and
 * returning the Thread that call produces.
 */
package unnamed;

import com.facebook.fresco.animation.bitmap.preparation.loadframe.AnimationLoaderExecutor;

import java.util.concurrent.ThreadFactory;

public final class AnimationThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(final Runnable runnable) {
      return AnimationLoaderExecutor.a(runnable);
   }
}
