/*
 * Wraps one static PresetColorListFragment method as a no-argument Function0 bound to a fragment,
 * so each invoke passes that fragment to the method and returns what it produces.
 */
package unnamed;

import com.torlavio.unfold.fragments.color.PresetColorListFragment;

import kotlin.jvm.functions.Function0;

public final class PresetColorListCallback implements Function0 {
  public final int selector;  // picks which fragment call invoke makes

  public final PresetColorListFragment fragment;

  public PresetColorListCallback(PresetColorListFragment fragment, int selector) {
    this.fragment = fragment; this.selector = selector;
  }

  @Override
  public Object invoke() {
    // Selectors 0 to 3 are fixed targets; 4 and any other value, negatives included, call
    // createColorClickListener.
    switch (selector) {
      case 0:
        return PresetColorListFragment.createColorsAdapter(fragment);
      case 1:
        return PresetColorListFragment.createViewModel(fragment);
      case 2:
        return PresetColorListFragment.createLayoutManager(fragment);
      case 3:
        return PresetColorListFragment.createItemDecoration(fragment);
      default:
        return PresetColorListFragment.createColorClickListener(fragment);
    }
  }
}
