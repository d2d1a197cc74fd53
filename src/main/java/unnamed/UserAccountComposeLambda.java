/*
 * Supplies UserAccountActivity content to Compose as a Function2 of a Composer and an int: kind 0
 * renders accountScreenContent, and any other kind renders accountTopBarContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.UserAccountActivity;

import kotlin.jvm.functions.Function2;

// Synthetic Compose lambda wrapper retaining the UserAccountActivity receiver.
public final class UserAccountComposeLambda implements Function2 {
  public final int kind;
  public final UserAccountActivity activity;

  public UserAccountComposeLambda(UserAccountActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    int localKind = kind;
    UserAccountActivity localActivity = activity;
    Composer composer = (Composer) p0;
    // p1 is unboxed from Integer before the switch, so a null here throws NullPointerException for
    // both kinds; otherwise the value is passed on unchanged as flags.
    int flags = (Integer) p1;
    switch (localKind) {
      case 0:
        return UserAccountActivity.accountScreenContent(localActivity, composer, flags);
      default:
        return UserAccountActivity.accountTopBarContent(localActivity, composer, flags);
    }
  }
}
