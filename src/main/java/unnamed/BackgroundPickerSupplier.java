/*
 * Wraps a BackgroundPickerFragment as a no-argument function whose body is fixed by the kind code
 * given at construction, and returns that call's result unchanged.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment;

import kotlin.jvm.functions.Function0;

// Function0 forwarding to BackgroundPickerFragment, selected by kind.
public final class BackgroundPickerSupplier implements Function0 {
  public final int kind;
  public final BackgroundPickerFragment fragment;

  public BackgroundPickerSupplier(BackgroundPickerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    int localKind = kind;
    BackgroundPickerFragment localFragment = fragment;
    // Only 0 is matched, so it runs hideAddColorUi, while 1, 5 or a negative code all fall through
    // to dispatchBackPress.
    switch (localKind) {
      case 0:
        return BackgroundPickerFragment.hideAddColorUi(localFragment);
      default:
        return BackgroundPickerFragment.dispatchBackPress(localFragment);
    }
  }
}
