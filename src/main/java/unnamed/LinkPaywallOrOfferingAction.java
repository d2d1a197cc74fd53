/*
 * Carries three callbacks and a MutableState so that a text value can later be forwarded, as a
 * Function1, to the link paywall editor or to the offering draft screen. The kind code given at
 * construction decides which one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkPaywallEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;

import kotlin.jvm.functions.Function1;

// Synthetic Function1 dispatcher for LinkPaywall/Offering draft screen callbacks.
public final class LinkPaywallOrOfferingAction implements Function1 {
  public final int kind;
  public final Function1 callback1;
  public final Function1 callback2;
  public final Function1 callback3;
  public final MutableState state;

  /**
   * The callbacks and the state are passed through in constructor order to whichever screen
   * function runs; this class never invokes them itself.
   */
  public LinkPaywallOrOfferingAction(Function1 callback1, Function1 callback2, Function1 callback3,
      MutableState state, int kind) {
    this.kind = kind;
    this.callback1 = callback1;
    this.callback2 = callback2;
    this.callback3 = callback3;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kind 0 reaches dispatchInputFieldValue and any other kind reaches onFieldValueChanged; in
    // both cases the input is cast to String.
    switch (kind) {
      case 0:
        return LinkPaywallEditorScreenKt.dispatchInputFieldValue(callback1, callback2, callback3,
            state, (String) p0);
      default:
        return OfferingDraftScreenKt.onFieldValueChanged(callback1, callback2, callback3, state,
            (String) p0);
    }
  }
}
