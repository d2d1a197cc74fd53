/*
 * Five-argument function with no captured state, so the mode alone chooses what to call. Modes 0
 * to 2 forward to the text context-menu dropdown-provider singletons, taking a session, a data
 * provider, a Function0, the Composer and an int from the caller. The default branch instead
 * treats its arguments as a Context, ResolveInfo, Boolean, CharSequence and TextRange for
 * ProcessTextApi23Impl. Callers must supply arguments that match the mode.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuFunction5 implements Function5 {
    public final int mode;

    /**
     * Only the mode is stored, so instances with the same mode behave alike and hold no
     * references.
     */
    public TextContextMenuFunction5(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.mode) {
            case 0:
                // The last argument is unboxed with intValue, so a null there throws
                // NullPointerException.
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 1:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            case 2:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
            default:
                // Mode 3 and any other value end here. Unlike the other branches, this one unboxes
                // nothing, and the Boolean is passed on as an object.
                Context context = (Context) obj;
                ResolveInfo resolveInfo = (ResolveInfo) obj2;
                return ProcessTextApi23Impl.b(context, resolveInfo, (Boolean) obj3, (CharSequence) obj4, (TextRange) obj5);
        }
    }
}
