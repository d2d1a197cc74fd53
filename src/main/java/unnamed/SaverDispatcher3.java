/*
 * Puts thirty two-argument functions behind the single Function2 interface. Most are state and
 * text savers that take a SaverScope and a value. The int given to the constructor picks which one
 * invoke calls, and the result is returned unchanged. Some cases use the two arguments in other
 * roles: an index with an item for list keys, a path with a file system for storage, or a view
 * with a flag for radio buttons.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.datastore.core.okio.OkioStorage;

import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScopeKt;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

import okio.FileSystem;
import okio.Path;

public final class SaverDispatcher3 implements Function2 {
    /**
     * 0 to 28 select named cases. Any other value reaches the default FontStyle saver.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0 to 4, 6, 8, 10 and 13 save lazy grid, list, staggered grid, modal sheet,
            // pull-to-refresh or range slider state from a SaverScope.
            case 0:
                return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) obj2);
            case 1:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
            case 2:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
            case 3:
                return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) obj2);
            case 4:
                return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) obj2);
            // Case 5 reverses the argument order. The second argument, an Integer, goes first, and
            // the first argument is passed on uncast, so any object works as the item.
            case 5:
                return LazyPlaneScopeKt.defaultIndexedKey((Integer) obj2, obj);
            case 6:
                return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) obj2);
            // Unlike case 5, case 7 takes the index as its first argument and the link model as
            // its second.
            case 7:
                return LinkSectionEditorScreenKt.getStableKey((Integer) obj, (SectionLinkUiModel) obj2);
            case 8:
                return ((ModalBottomSheetState.Companion) null).b((SaverScope) obj, (ModalBottomSheetState) obj2);
            // Case 9 pairs an okio Path with its FileSystem for the data store's okio storage.
            case 9:
                return OkioStorage.c((Path) obj, (FileSystem) obj2);
            case 10:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            // Case 11 sets a view's checked flag, and case 12 checks the radio group item at an
            // Integer index.
            case 11:
                return RadioGroup.setViewChecked((View) obj, (Boolean) obj2);
            case 12:
                return RadioGroup.checkItem((RadioGroup) obj, (Integer) obj2);
            case 13:
                return ((RangeSliderState.Companion) null).b((SaverScope) obj, (RangeSliderState) obj2);
            // Case 14 takes an Integer first and a CoroutineContext.Element second.
            case 14:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            // Case 15 passes the value uncast, so it accepts any type. Cases 16 onward save text
            // styling values such as annotated strings, decorations, weights, ranges, shadows,
            // alignment and direction.
            case 15:
                return SaverKt.a((SaverScope) obj, obj2);
            case 16:
                return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
            case 17:
                return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
            case 18:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
            case 19:
                return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
            case 20:
                return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
            case 21:
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
            case 22:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
            // Case 23 casts only to a raw List, so the element types are not checked at this
            // point.
            case 23:
                return SaversKt.g0((SaverScope) obj, (List) obj2);
            case 24:
                return SaversKt.X((SaverScope) obj, (TextRange) obj2);
            case 25:
                return SaversKt.v((SaverScope) obj, (Shadow) obj2);
            case 26:
                return SaversKt.C((SaverScope) obj, (TextAlign) obj2);
            case 27:
                return SaversKt.h0((SaverScope) obj, (TextDirection) obj2);
            case 28:
                return SaversKt.c((SaverScope) obj, (Hyphens) obj2);
            // Every kind outside 0 to 28 lands here and expects a FontStyle.
            default:
                return SaversKt.m((SaverScope) obj, (FontStyle) obj2);
        }
    }

    public SaverDispatcher3(int i) {
        this.kind = i;
    }
}
