/*
 * Routes each delivered activity result, together with the wrapped Function1, to one of three
 * static handlers chosen by an integer fixed at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.facebook.login.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {
    /**
     * A value of 0 selects ActivityResultCallerKt.a and 1 selects ActivityResultCallerKt.b. Any
     * other value, negatives included, falls to LoginFragment.b.
     */
    public final int selector;
    public final Function1 callback;

    public ActivityResultForwarder(Function1 function1, int i) {
        this.selector = i;
        this.callback = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.selector;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                ActivityResultCallerKt.a(function1, obj);
                return;
            case 1:
                ActivityResultCallerKt.b(function1, obj);
                return;
            default:
                // Only this branch casts the result, so anything that is not an ActivityResult
                // throws ClassCastException here.
                LoginFragment.b(function1, (ActivityResult) obj);
                return;
        }
    }
}
