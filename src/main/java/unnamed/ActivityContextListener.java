/*
 * Passes the context-available callback on to a static hook, with the activity it was built with
 * and the new context; the selector picks a ComponentActivity hook or a FragmentActivity hook.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
  /**
   * Any nonzero value takes the FragmentActivity path, so the stored activity must then be a
   * FragmentActivity or the cast throws ClassCastException.
   */
  public final int selector; // 0: component activity hook, otherwise fragment activity hook
  public final ComponentActivity activity;

  public ActivityContextListener(ComponentActivity activity, int selector) {
    this.activity = activity; this.selector = selector;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (selector == 0) {
      ComponentActivity.o(activity, context);
      return;
    }
    FragmentActivity.p((FragmentActivity) activity, context);
  }
}
