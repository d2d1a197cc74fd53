/*
 * Turns any of thirty parameterless static calls into a Function0 selected by an integer kind, so
 * one class can stand in for many zero-argument lambdas. The only state is kind. Each invoke calls
 * its target again, and int results are boxed with Integer.valueOf so every branch returns an
 * Object.
 */
package unnamed;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.facebook.fresco.animation.bitmap.preparation.FrameLoaderStrategy;
import com.torlavio.unfold.adapters.FontListAdapter;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.video.timeline.editor.domain.entity.Frame;
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass;
import com.torlavio.unfold.views.FixedTransformerViewPager;
import com.torlavio.unfold.views.floating_media.FloatingImageView;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatchThunk implements Function0 {
    /**
     * Values 0 to 28 pick a specific call. Any other value, negatives included, runs the final
     * GMTDate call.
     */
    public final int kind;

    public NoArgDispatchThunk(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here, so whether repeated invokes return the same object depends
        // entirely on the target.
        switch (this.kind) {
            case 0:
                return FiltersKt.defaultFilterList();
            case 1:
                return FiltersKt.vintageFilterList();
            case 2:
                return FiltersKt.blackAndWhiteFilter();
            case 3:
                return FiltersKt.brightnessFilter();
            case 4:
                return FiltersKt.sepiaFilter();
            case 5:
                // Integer.valueOf reuses cached instances from -128 to 127, so two boxed results
                // may or may not be the same object, and identity comparison tells nothing.
                return Integer.valueOf(FixedTransformerViewPager.defaultTapOffset());
            case 6:
                return Integer.valueOf(FixedTransformerViewPager.defaultBasePadding());
            case 7:
                return Integer.valueOf(FixedTransformerViewPager.defaultPagePeek());
            case 8:
                return FloatingImageView.getRemoteFeatureConfig();
            case 9:
                return Integer.valueOf(FontListAdapter.fontPreviewSize());
            case 10:
                return Integer.valueOf(FontListAdapter.fontSpacing());
            case 11:
                return Integer.valueOf(FontListAdapter.fontWeightDefault());
            case 12:
                return FontListAdapter.fontFamilyNames();
            case 13:
                return Integer.valueOf(FontListAdapter.fontSortOrder());
            case 14:
                return Integer.valueOf(FontListAdapter.fontCount());
            case 15:
                return Integer.valueOf(FontListAdapter.fontLineHeight());
            case 16:
                return Integer.valueOf(FontListAdapter.fontLetterSpacing());
            case 17:
                // Kinds 17 to 21 call the same target class and differ only in the member called.
                return FormDslKt.b();
            case 18:
                return FormDslKt.g();
            case 19:
                return FormDslKt.h();
            case 20:
                return FormDslKt.f();
            case 21:
                return FormDslKt.c();
            case 22:
                return Frame.zeroFrame();
            case 23:
                return Frame.fillFrame();
            case 24:
                return FrameLoaderStrategy.a();
            case 25:
                return FrameRenderPass.createFrameRenderPass();
            case 26:
                return FrameworkSQLiteDatabase.d();
            case 27:
                return FrameworkSQLiteDatabase.a();
            case 28:
                return GMTDate.b();
            default:
                return GMTDate.a();
        }
    }
}
