/*
 * Bridges an insets callback to one of two login-screen handlers. The callback passes a view,
 * insets, an initial padding and an initial margin. The captured view goes first, ahead of the
 * four call arguments, which are cast to their expected types; a wrong type raises
 * ClassCastException at call time.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.torlavio.unfold.account.presentation.login.UserLoginActivity;
import com.torlavio.unfold.android.util.extension.InitialMargin;
import com.torlavio.unfold.android.util.extension.InitialPadding;

import kotlin.jvm.functions.Function4;

public final class InitialInsetsLambda implements Function4 {
    // Selects which insets handler the call is forwarded to.
    public final int caseIndex;
    public final View view;

    public InitialInsetsLambda(View view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.caseIndex) {
            case 0:
                return UserLoginActivity.onBottomInsetsApplied(this.view, (View) p1, (WindowInsetsCompat) p2, (InitialPadding) p3, (InitialMargin) p4);
            // Index 0 applies bottom insets, and every other index applies top insets.
            default:
                return UserLoginActivity.onTopInsetsApplied(this.view, (View) p1, (WindowInsetsCompat) p2, (InitialPadding) p3, (InitialMargin) p4);
        }
    }
}
