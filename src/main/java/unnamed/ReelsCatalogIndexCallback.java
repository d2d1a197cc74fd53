/*
 * Adapts an index callback for SduiReelsCatalogView to a Function1: invoke unboxes the index and
 * hands it, with the view, to one of four static view methods chosen by the selector.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogView;

import kotlin.jvm.functions.Function1;

public final class ReelsCatalogIndexCallback implements Function1 {
  public final int selector;  // picks which view callback invoke forwards to

  public final SduiReelsCatalogView view;

  public ReelsCatalogIndexCallback(SduiReelsCatalogView view, int selector) {
    this.view = view; this.selector = selector;
  }

  @Override
  public Object invoke(Object idx) {
    // Unboxing throws NullPointerException on a null argument and ClassCastException on a
    // non-Integer one, before any view method runs.
    int index = (Integer) idx;
    switch (selector) {
      case 0:
        return SduiReelsCatalogView.invokeCallback(view, index);
      case 1:
        return SduiReelsCatalogView.onItemSelected(view, index);
      case 2:
        return SduiReelsCatalogView.onItemDisplayed(view, index);
      // Selector 3 and any value outside 0 to 2 end up here.
      default:
        return SduiReelsCatalogView.invokeBridgeFallback(view, index);
    }
  }
}
