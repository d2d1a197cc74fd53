/*
 * Routes an activity result to one of two static handlers on InstagramMediaFragment, picked by
 * kind. The captured fragment is passed along with the result, which is cast to ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;

// kind selects which fragment handler receives the activity result.
public final class InstagramMediaResultCallback implements ActivityResultCallback {
    public final int kind;
    public final InstagramMediaFragment fragment;

    public InstagramMediaResultCallback(InstagramMediaFragment instagramMediaFragment, int i) {
        this.kind = i;
        this.fragment = instagramMediaFragment;
    }
    @Override
    public final void onActivityResult(Object result) {
        switch(kind) {
            case 0:
                InstagramMediaFragment.onAddMediaResult(fragment, (ActivityResult) result);
                return;
            // Any kind other than 0 is handled as a replace result. A result that is not an
            // ActivityResult makes the cast throw.
            default:
                InstagramMediaFragment.onReplaceMediaResult(fragment, (ActivityResult) result);
                return;
        }
    }
}
