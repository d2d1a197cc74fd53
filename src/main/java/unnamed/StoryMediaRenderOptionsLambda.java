/*
 * Defers reading each render setting of a story media render options object. The variant picks
 * width for 0, height for 1, frame rate for 2 and bit rate for any other value, each resolved from
 * the captured options every time the function runs.
 */
package unnamed;

import com.torlavio.unfold.util.export.options.StoryMediaRenderOptions;

import kotlin.jvm.functions.Function0;

public final class StoryMediaRenderOptionsLambda implements Function0 {
   public final int variant;
   public final StoryMediaRenderOptions options;

   public StoryMediaRenderOptionsLambda(StoryMediaRenderOptions options, int variant) {
      this.variant = variant;
      this.options = options;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> StoryMediaRenderOptions.resolveWidth(this.options);
         case 1 -> StoryMediaRenderOptions.resolveHeight(this.options);
         case 2 -> StoryMediaRenderOptions.resolveFrameRate(this.options);
         default -> StoryMediaRenderOptions.resolveBitRate(this.options);
      };
   }
}
