/*
 * Adapts four Guava immutable builders and a jsoup string joiner to one raw BiConsumer that takes
 * the builder first and the element second.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

/** Adds an element to the builder or joiner selected by {@code kind}. */
public final class BuilderAdder implements BiConsumer {
  /**
   * Fixed at construction, and must match the builder handed to accept.
   */
  public final int kind;

  public BuilderAdder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object builder, Object element) {
    switch (kind) {
      case 0:
        ((ImmutableList.Builder) builder).add(element);
        return;
      case 1:
        ((ImmutableSet.Builder) builder).add(element);
        return;
      // An element that is not a Range fails the cast, so nothing is added to the range set.
      case 2:
        ((ImmutableRangeSet.Builder) builder).add((Range) element);
        return;
      case 3:
        ((ImmutableSortedSet.Builder) builder).add(element);
        return;
      default:
        ((StringUtil.StringJoiner) builder).add((CharSequence) element);
        return;
    }
  }
}
