/*
 * Reads one long from an UnfoldVectorAnimation each time it is invoked: kind 0 gives
 * currentPositionOf, and any other kind gives durationOf.
 */
package unnamed;

import com.torlavio.unfold.views.UnfoldVectorAnimation;

import kotlin.jvm.functions.Function0;

// Function0 yielding a long from UnfoldVectorAnimation, selected by kind.
public final class DispatchLongSupplier implements Function0 {
  public final int kind;
  public final UnfoldVectorAnimation animation;

  public DispatchLongSupplier(UnfoldVectorAnimation animation, int kind) {
    this.kind = kind;
    this.animation = animation;
  }

  @Override
  public final Object invoke() {
    int localKind = kind;
    UnfoldVectorAnimation localAnimation = animation;
    long value;
    switch (localKind) {
      case 0:
        value = UnfoldVectorAnimation.currentPositionOf(localAnimation);
        break;
      default:
        value = UnfoldVectorAnimation.durationOf(localAnimation);
        break;
    }
    // Returning the primitive as Object boxes it into a Long, and each invoke calls the animation
    // again rather than reusing an earlier value.
    return value;
  }
}
