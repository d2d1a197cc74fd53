/*
 * A two-argument function bound to a LinkedSocialGridConnectFragment. It casts its first argument
 * to String and its second to Bundle, then forwards fragment, key and bundle to the fragment
 * class's static f for kind 0 or e for any other kind.
 */
package unnamed;

import android.os.Bundle;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment;

import kotlin.jvm.functions.Function2;

public final class LinkedSocialGridConnectFunction implements Function2 {

    public final LinkedSocialGridConnectFragment fragment;
    public final int kind;

    public LinkedSocialGridConnectFunction(LinkedSocialGridConnectFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object keyArg, Object bundleArg) {
        int i = this.kind;
        LinkedSocialGridConnectFragment fragment = this.fragment;
        // The casts run before the branch is chosen, so an argument of the wrong type throws
        // ClassCastException whatever kind is; a null passes both casts.
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        switch (i) {
            case 0:
                return LinkedSocialGridConnectFragment.f(fragment, key, bundle);
            default:
                return LinkedSocialGridConnectFragment.e(fragment, key, bundle);
        }
    }
}
