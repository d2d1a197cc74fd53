/*
 * Lets a UxBOnboardingDetailFragment receive two kinds of single value through one Function1: kind
 * 0 handles a loaded Subscription, and any other kind handles a clicked pro link String.
 */
package unnamed;

import com.torlavio.unfold.subscriptions.legacy.models.Subscription;
import com.torlavio.unfold.ui.login.UxBOnboardingDetailFragment;

import kotlin.jvm.functions.Function1;

// Function1 forwarding to UxBOnboardingDetailFragment, selected by kind.
public final class UxBOnboardingDispatchAction implements Function1 {
  public final int kind;
  public final UxBOnboardingDetailFragment fragment;

  public UxBOnboardingDispatchAction(UxBOnboardingDetailFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    // The input is cast only inside its branch, so the type it must have follows from the kind set
    // at construction.
    switch (kind) {
      case 0:
        return UxBOnboardingDetailFragment.onSubscriptionLoaded(fragment, (Subscription) value);
      default:
        return UxBOnboardingDetailFragment.onProLinkClicked(fragment, (String) value);
    }
  }
}
