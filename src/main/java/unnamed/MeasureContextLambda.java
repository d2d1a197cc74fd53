/*
 * Bundles the inputs of two unrelated callbacks into one Function1 whose variant is fixed by the
 * constructor used. The staggered-grid overload sets 0, and invoke passes the measure context,
 * item list, flag, long and measure scope with the supplied Placeable.PlacementScope to
 * LazyStaggeredGridMeasureKt.b. The Context overload sets 1, and invoke passes context,
 * ResolveInfo, flag, text and long with the supplied TextContextMenuSession to
 * ProcessText_androidKt.a. The Object fields context, data and extra change type with the variant
 * and are cast back on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MeasureContextLambda implements Function1 {
    public final int variant;
    public final Object context;
    /**
     * An ArrayList in variant 0 and a ResolveInfo in variant 1.
     */
    public final Object data;
    public final boolean flag;
    /**
     * A LazyLayoutMeasureScope in variant 0 and the CharSequence in variant 1.
     */
    public final Object extra;
    public final long value;

    public MeasureContextLambda(LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, ArrayList arrayList, boolean flag, long value, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.variant = 0;
        this.context = lazyStaggeredGridMeasureContext;
        this.data = arrayList;
        this.flag = flag;
        this.value = value;
        this.extra = lazyLayoutMeasureScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the variant, so a session given to variant 0, or a
        // placement scope given to variant 1, throws ClassCastException.
        switch (this.variant) {
            case 0:
                return LazyStaggeredGridMeasureKt.b((LazyStaggeredGridMeasureContext) this.context, (ArrayList) this.data, this.flag, this.value, (LazyLayoutMeasureScope) this.extra, (Placeable.PlacementScope) obj);
            default:
                return ProcessText_androidKt.a((Context) this.context, (ResolveInfo) this.data, this.flag, (CharSequence) this.extra, this.value, (TextContextMenuSession) obj);
        }
    }

    public MeasureContextLambda(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence charSequence, long value) {
        this.variant = 1;
        this.context = context;
        this.data = resolveInfo;
        this.flag = flag;
        this.extra = charSequence;
        this.value = value;
    }
}
