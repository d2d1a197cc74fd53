/*
 * One Runnable class carries two unrelated deferred calls, and which constructor built the
 * instance decides which call runs. The first constructor stores a pending-transactions helper, a
 * user ID, a background flag and a callback, and sets index 0. The second stores a pixel-copy
 * strategy, a view, a hierarchy node and a flag, and sets index 1. run casts the untyped fields
 * back to the types that constructor stored, so the index must stay paired with its constructor.
 */
package unnamed;

import android.view.View;

import com.revenuecat.purchases.PostPendingTransactionsHelper;

import io.sentry.android.replay.screenshot.PixelCopyStrategy;
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode;

import kotlin.jvm.functions.Function1;

public final class DeferredCallRunnable implements Runnable {

    public DeferredCallRunnable(PostPendingTransactionsHelper helper, String userID, boolean appInBackground, Function1 func) {
        this.object1 = helper;
        this.object2 = userID;
        this.bool = appInBackground;
        this.object3 = func;
        this.index = 0;
    }

    /**
     * The assignment order differs from the first constructor, but object1, object2, object3 and
     * bool fill the same slots that run reads for index 1.
     */
    public DeferredCallRunnable(PixelCopyStrategy instance, View window, ViewHierarchyNode hierarchyRoot, boolean partial){

        this.object1 = instance;
        this.object2 = window;
        this.object3 = hierarchyRoot;
        this.bool = partial;
        this.index = 1;
    }

    @Override
    public final void run(){

        switch(this.index) {
            case 0: PostPendingTransactionsHelper.a((PostPendingTransactionsHelper)this.object1, (String)this.object2, this.bool, (Function1)this.object3); return;
        }

        // Reached only for index 1, as set by the second constructor.
        PixelCopyStrategy.c((PixelCopyStrategy)this.object1, (View)this.object2, (ViewHierarchyNode)this.object3, this.bool);
    }

    public final Object object1;
    public final Object object2;
    public final boolean bool;
    public final Object object3;
    public final int index;
}
