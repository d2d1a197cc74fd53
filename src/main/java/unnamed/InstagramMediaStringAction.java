/*
 * Turns an InstagramMediaViewModel call that needs two ints and a media id into a Function1 of the
 * id alone. The two ints are fixed at construction, and the kind code chooses fetchMedia (0),
 * fetchMediaInsights (1) or fetchMediaChildren (any other).
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel;

import kotlin.jvm.functions.Function1;

// Function1 taking a String and forwarding it with two captured ints to InstagramMediaViewModel.
public final class InstagramMediaStringAction implements Function1 {
  public final int kind;
  public final InstagramMediaViewModel model;
  public final int firstArg;
  public final int secondArg;

  /**
   * firstArg and secondArg reach the view model in that order, ahead of the string, whichever
   * branch runs.
   */
  public InstagramMediaStringAction(InstagramMediaViewModel model, int firstArg, int secondArg,
      int kind) {
    this.kind = kind;
    this.model = model;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke(Object p0) {
    int localKind = kind;
    int localSecondArg = secondArg;
    int localFirstArg = firstArg;
    InstagramMediaViewModel localModel = model;
    // The cast happens before the switch, so a non-String input throws ClassCastException for
    // every kind, while a null passes through to the chosen call.
    String mediaId = (String) p0;
    switch (localKind) {
      case 0:
        return InstagramMediaViewModel.fetchMedia(localModel, localFirstArg, localSecondArg, mediaId);
      case 1:
        return InstagramMediaViewModel.fetchMediaInsights(localModel, localFirstArg, localSecondArg,
            mediaId);
      default:
        return InstagramMediaViewModel.fetchMediaChildren(localModel, localFirstArg, localSecondArg,
            mediaId);
    }
  }
}
