/*
 * A one-argument function bound to a UserLoginActivity. It expects a View and returns what the
 * activity's static v, x or t method returns, for kind 0, kind 1 or any other kind respectively.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.account.presentation.login.UserLoginActivity;

import kotlin.jvm.functions.Function1;

public final class UserLoginLambda implements Function1 {
    public final int $kind;
    public final UserLoginActivity activity;

    public UserLoginLambda(UserLoginActivity userLoginActivity, int i) {
        super();
        this.$kind = i;
        this.activity = userLoginActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch casts on its own, so the argument must be a View whatever the kind.
        switch (this.$kind) {
            case 0: {
                View view = (View) object;
                return UserLoginActivity.v(this.activity, view);
            }
            case 1: {
                View view = (View) object;
                return UserLoginActivity.x(this.activity, view);
            }
            default: {
                View view = (View) object;
                return UserLoginActivity.t(this.activity, view);
            }
        }
    }
}
