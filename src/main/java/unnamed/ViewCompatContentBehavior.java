/*
 * Implements OnReceiveContentViewBehavior by handing each received ContentInfoCompat to
 * ViewCompat.a and returning its result unchanged; the class holds no state.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

// Forwards received content to ViewCompat.
public final class ViewCompatContentBehavior implements OnReceiveContentViewBehavior {
  @Override
  public final ContentInfoCompat onReceiveContent(ContentInfoCompat p0) {
    return ViewCompat.a(p0);
  }
}
