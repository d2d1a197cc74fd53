/*
 * Binds one target object to a selector so that a single class can serve as many different
 * one-argument callbacks. invoke casts the target and the incoming value to the types the chosen
 * static method expects and returns that method's result. The callers include bio-site editing and
 * analytics, background picking and removal, GL texture drawing, tooltip and text-field disposable
 * effects, app bar animation, SQLDelight transactions and Kotlin collection helpers. The target is
 * fixed at construction while the value changes on each call, so one instance can be invoked
 * repeatedly with different inputs. Types are only checked when invoke casts, so a kind paired
 * with a wrong target fails with ClassCastException on the first call.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.cash.sqldelight.BaseTransacterImpl;
import app.cash.sqldelight.Transacter;

import com.braze.ui.banners.BannerView;
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment;
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment;
import com.torlavio.unfold.backgroundpicker.model.Background;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalActivity;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate;
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPreviewData;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult;
import com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment;
import com.torlavio.unfold.biosite.presentation.edit.templates.BioSiteTemplatePickerFragment;
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteTab;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.models.Color;
import com.torlavio.unfold.ui.pro.category.BrandColorsFragment;
import com.torlavio.unfold.video_engine.frame_extractor.BitmapExtractorSurface;
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture;
import com.torlavio.unfold.video_engine.gl.program.GlAlphaTextureProgram;
import com.torlavio.unfold.video_engine.gl.program.GlTextureExternalProgram;
import com.torlavio.unfold.video_engine.renderer.pass.AlphaRenderPass;

import io.ktor.client.content.ProgressListener;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.statement.HttpResponse;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

public final class MultiTargetInvoker implements Function1 {
    /**
     * Values 0 to 28 have explicit branches. Any other value, including negatives, falls to the
     * brand color click handler.
     */
    public final int kind;
    /**
     * Bound as the first parameter in every branch. It is not always a screen object: case 7 binds
     * a Locale, case 15 a LinkedHashSet and case 2 a GlTexture.
     */
    public final Object target;
    /**
     * Stores both values without checks. kind is the last constructor parameter.
     */
    public MultiTargetInvoker(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object value) {
        // Dispatch is per call. For example, kind 21 casts value to Integer and passes it together
        // with the carousel fragment; a null value also passes that cast and reaches the callee as
        // null.
        switch (this.kind) {
            default: {
                return BrandColorsFragment.onBrandColorClick((BrandColorsFragment)this.target, (Color)value);
            }
            case 28: {
                return BorderModifierNode.b((BorderModifierNode)this.target, (CacheDrawScope)value);
            }
            case 27: {
                return BodyProgressKt.b((ProgressListener)this.target, (HttpResponse)value);
            }
            case 26: {
                return BitmapExtractorSurface.drawExternalTexture((BitmapExtractorSurface)this.target, (GlTextureExternalProgram)value);
            }
            case 25: {
                return BioSiteTemplatePickerFragment.onTemplateChosen((BioSiteTemplatePickerFragment)this.target, (AvailableTemplate)value);
            }
            case 24: {
                return BioSiteSectionEditorKt.applyValidationResult((InputValidationResult)this.target, (BioSiteEditorInputView)value);
            }
            case 23: {
                return BioSiteHomeScreenKt.selectTab((BioSiteViewModel)this.target, (BioSiteTab)value);
            }
            case 22: {
                return BioSiteFontPickerFragment.onFontSelected((BioSiteFontPickerFragment)this.target, (AvailableFontPack)value);
            }
            case 21: {
                return BioSiteCarouselFragment.onCarouselPageSelected((BioSiteCarouselFragment)this.target, (Integer)value);
            }
            case 20: {
                // Cases 20 and 3 receive the LazyListScope that a lazy list supplies. They let the
                // bound analytics data emit its items into that scope.
                return BioSiteAnalyticsScreenKt.populateAnalyticsScreen((AnalyticsPreviewData)this.target, (LazyListScope)value);
            }
            case 19: {
                // Fully qualified because the simple name BasicTooltipKt is imported from the
                // material3 internal package for case 18, so cases 18 and 19 call two different
                // classes with the same name.
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState)this.target, (DisposableEffectScope)value);
            }
            case 18: {
                return BasicTooltipKt.g((TooltipState)this.target, (DisposableEffectScope)value);
            }
            case 17: {
                // Cases 16 to 19 all take a DisposableEffectScope, the receiver Compose passes to
                // a DisposableEffect block. Whatever they return is handed back to that effect.
                return BasicTextFieldKt.g((TextFieldSelectionState)this.target, (DisposableEffectScope)value);
            }
            case 16: {
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider)this.target, (DisposableEffectScope)value);
            }
            case 15: {
                // Cases 14 and 15 both take a String value, but one binds a transaction and the
                // other a LinkedHashSet as target.
                return BaseTransacterImpl.b((LinkedHashSet)this.target, (String)value);
            }
            case 14: {
                return BaseTransacterImpl.a((Transacter.Transaction)this.target, (String)value);
            }
            case 13: {
                return BannerView.g((BannerView)this.target, (Double)value);
            }
            case 12: {
                return BackgroundSelectorFragment.onBrandColorSelected((BackgroundSelectorFragment)this.target, (Background)value);
            }
            case 11: {
                return BackgroundRemovalScreenKt.onSubscriptionClosed((BackgroundRemovalViewModel)this.target, (ActivityResult)value);
            }
            case 10: {
                return BackgroundRemovalActivity.finishWithSavedUri((BackgroundRemovalActivity)this.target, (Uri)value);
            }
            case 9: {
                return BackgroundPickerFragment.launchAddBrandColor((BackgroundPickerFragment)this.target, (Integer)value);
            }
            case 8: {
                // Cases 8 and 5 receive a boxed Float. The cast accepts null, so a null value
                // reaches the callee as null.
                return BackdropScaffoldState.b((BackdropScaffoldState)this.target, (Float)value);
            }
            case 7: {
                // Here the database arrives as the per-call value and a Locale is bound as target,
                // the reverse of an instance-bound call.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale)this.target, (SupportSQLiteDatabase)value);
            }
            case 6: {
                return AppBarKt.o((BottomAppBarState)this.target, (AnimationScope)value);
            }
            case 5: {
                return AppBarKt.r((BottomAppBarScrollBehavior)this.target, (Float)value);
            }
            case 4: {
                return AndroidCursorHandle_androidKt.c((OffsetProvider)this.target, (SemanticsPropertyReceiver)value);
            }
            case 3: {
                return AnalyticsTopSocialGridSectionKt.socialGridItems((SocialGridAnalytics)this.target, (LazyListScope)value);
            }
            case 2: {
                // Binds the texture as target and receives the alpha program per call, so one
                // instance can draw the same texture with whichever program is supplied.
                return AlphaRenderPass.injectAndDraw((GlTexture)this.target, (GlAlphaTextureProgram)value);
            }
            case 1: {
                return AbstractMap.a((AbstractMap)this.target, (Map.Entry)value);
            }
            case 0: {
                // The only branch that passes value without a cast, so any element type is
                // accepted here.
                return AbstractCollection.a((AbstractCollection)this.target, value);
            }
        }
    }
}
