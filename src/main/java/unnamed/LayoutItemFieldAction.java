/*
 * Packs a LayoutItemFragment, a page container and a story item so that a StoryItemField supplied
 * later can be applied to them through Function1. The constructor that was used decides whether
 * applyFieldToContainer or applyFieldToItem runs.
 */
package unnamed;

import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.views.UnfoldPageContainer;

import kotlin.jvm.functions.Function1;

// Synthetic Function1<StoryItemField, ?> wrapper forwarding to LayoutItemFragment.
public final class LayoutItemFieldAction implements Function1 {
  public final int kind;
  public final LayoutItemFragment fragment;
  public final UnfoldPageContainer container;
  public final StoryItem item;

  /**
   * Putting the container first selects kind 0. Both constructors store the same three references
   * and differ only in the kind they set.
   */
  public LayoutItemFieldAction(UnfoldPageContainer container, LayoutItemFragment fragment,
      StoryItem item) {
    kind = 0;
    this.container = container;
    this.fragment = fragment;
    this.item = item;
  }

  /**
   * Putting the fragment first selects kind 1, which invoke sends to applyFieldToItem.
   */
  public LayoutItemFieldAction(LayoutItemFragment fragment, UnfoldPageContainer container,
      StoryItem item) {
    kind = 1;
    this.fragment = fragment;
    this.container = container;
    this.item = item;
  }

  @Override
  public final Object invoke(Object field) {
    int localKind = kind;
    StoryItem localItem = item;
    UnfoldPageContainer localContainer = container;
    LayoutItemFragment localFragment = fragment;
    StoryItemField storyItemField = (StoryItemField) field;
    // Both branches pass fragment, container, item and field in the same order, so the only
    // difference between the kinds is the method that is called.
    switch (localKind) {
      case 0:
        return LayoutItemFragment.applyFieldToContainer(localFragment, localContainer, localItem,
            storyItemField);
      default:
        return LayoutItemFragment.applyFieldToItem(localFragment, localContainer, localItem,
            storyItemField);
    }
  }
}
