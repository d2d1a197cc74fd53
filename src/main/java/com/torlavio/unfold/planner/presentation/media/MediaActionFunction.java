/*
 * Packs four one-argument callbacks into one Kotlin Function1, selected by an integer kind fixed
 * at construction; kinds 0 to 2 route a String to InstagramMediaViewModel handlers, any other kind
 * goes to a header-state callback.
 */
package com.torlavio.unfold.planner.presentation.media;

import com.torlavio.unfold.navigation_header.NavigationHeaderState;

import kotlin.jvm.functions.Function1;

public final class MediaActionFunction implements Function1 {
  public final int kind;
  /**
   * Its required type depends on kind: an InstagramMediaViewModel for 0 to 2, a String otherwise;
   * a mismatch throws ClassCastException when invoke runs.
   */
  public final Object receiver;

  public MediaActionFunction(Object receiver, int kind) {
    this.kind = kind;
    this.receiver = receiver;
  }

  // Dispatches to the callback selected by kind, passing the captured receiver.
  @Override
  public final Object invoke(Object o) {
    int kind = this.kind;
    Object receiver = this.receiver;
    switch (kind) {
      case 0:
        return InstagramMediaViewModel$replaceSelectedMediaInteraction$2.replaceSelectedMedia((InstagramMediaViewModel) receiver,
            (String) o);
      case 1:
        return InstagramMediaViewModel$saveNewMediaOrderInteraction$2.saveNewMediaOrder((InstagramMediaViewModel) receiver, (String) o);
      case 2:
        return InstagramMediaViewModel$saveSelectedItemsInteraction$2.saveSelectedItems((InstagramMediaViewModel) receiver, (String) o);
      // Any kind outside 0 to 2, negatives included, lands here and treats the argument as a
      // NavigationHeaderState.
      default:
        return InstagramMediaFragment$setupHeaderNavigation$5.applyHeaderState((String) receiver, (NavigationHeaderState) o);
    }
  }
}
