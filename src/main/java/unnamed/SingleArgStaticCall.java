/*
 * Turns one of thirty one-argument static calls into a Function1 whose target is fixed by kind at
 * construction, passing the invoke argument through after a cast to the type that target takes.
 * The targets cover view measurement helpers, an opacity picker, text field semantics, overscroll
 * and pager helpers, date parse errors, paywall args, render pass programs, planner account
 * queries, preference and data store helpers, preset colors, and progress indicator keyframes.
 * Kinds 0 to 28 map one to one, and any other kind runs the last branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.utils.PreferenceUtils;

import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.backgroundpicker.colorpicker.OpacityPickerView;
import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs;
import com.torlavio.unfold.models.Texture;
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao_Impl;
import com.torlavio.unfold.video_engine.gl.program.GlVFXCanvasProgram;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.PixelEffectRenderPass;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.ProceduralGraphicsRenderPass;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.parser.ParseError;
import kotlinx.datetime.internal.format.parser.ParserKt;

// Runs one of several single-argument static calls, chosen by kind.
public final class SingleArgStaticCall implements Function1 {
    public final int kind;

    public SingleArgStaticCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0: return OnBoardAnnouncementSurface.locationScaleY((View) p0);
            case 1: return OnBoardAnnouncementSurface.bitmapHeightScaleSecond((View) p0);
            case 2: return OpacityPickerView.a((Integer) p0);
            case 3: return OpacityPickerView.b((Integer) p0);
            case 4: return OpacityPickerView.c((Integer) p0);
            case 5: return OutlinedTextFieldKt.e((SemanticsPropertyReceiver) p0);
            case 6: return OutlinedTextFieldKt.a((SemanticsPropertyReceiver) p0);
            case 7: return OutlinedTextFieldKt.d((SemanticsPropertyReceiver) p0);
            case 8: return OverscrollKt.a((CompositionLocalAccessorScope) p0);
            case 9: return PagerMeasureKt.a((Placeable.PlacementScope) p0);
            case 10: return ParserKt.a((ParseError) p0);
            case 11: return PaywallArgs.b((Throwable) p0);
            // Kinds 12 and 20 take the same GlVFXCanvasProgram argument but send it to two
            // different render passes.
            case 12: return PixelEffectRenderPass.drawProgram((GlVFXCanvasProgram) p0);
            // Kinds 13 to 15 all hand the connection to three different methods of the planner
            // account DAO.
            case 13: return PlannerConnectedAccountDao_Impl.queryLatestAccount((SQLiteConnection) p0);
            case 14: return PlannerConnectedAccountDao_Impl.queryAllAccounts((SQLiteConnection) p0);
            case 15: return PlannerConnectedAccountDao_Impl.deleteAllAccounts((SQLiteConnection) p0);
            case 16: return PreferenceDataStoreDelegateKt.a((Context) p0);
            case 17: return PreferenceUtils.a((Long) p0);
            case 18: return PresetColorListFragment.ignorePresetColorSelected((Integer) p0);
            case 19: return PresetColorListFragment.ignoreTextureSelected((Texture) p0);
            case 20: return ProceduralGraphicsRenderPass.drawProgram((GlVFXCanvasProgram) p0);
            case 21: return ProcessTextApi23Impl.a((Context) p0);
            // Kinds 22 to 29 all take a KeyframesSpecConfig. Kinds 22, 27 and the default go to
            // the imported Material 3 progress indicator, while 23 to 26 and 28 use the fully
            // qualified Material one, because both classes share the simple name.
            case 22: return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) p0);
            case 23: return androidx.compose.material.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) p0);
            case 24: return androidx.compose.material.ProgressIndicatorKt.t((KeyframesSpec.KeyframesSpecConfig) p0);
            case 25: return androidx.compose.material.ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) p0);
            case 26: return androidx.compose.material.ProgressIndicatorKt.l((KeyframesSpec.KeyframesSpecConfig) p0);
            case 27: return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) p0);
            case 28: return androidx.compose.material.ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) p0);
            default: return ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) p0);
        }
    }
}
