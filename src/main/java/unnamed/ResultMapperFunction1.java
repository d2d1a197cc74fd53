/*
 * Holds no state beyond kind, so each instance stands for one fixed single-argument function.
 * invoke casts its argument to the type the chosen target expects and returns that target's
 * result. Kinds 0 to 5, 7 and 9 to 12 reach default callbacks and handlers of widgets and screens.
 * Kind 3 derives a sticker key and kind 8 maps a payload. Kinds 13 to 15 reach user agent helpers,
 * and kind 6, kinds 16 to 28 and the default reach date time format helpers.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;

import coil3.network.cachecontrol.internal.UtilsKt;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPhotoAdapter;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashRepository;
import com.torlavio.unfold.mediapicker.util.Payload;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;
import com.torlavio.unfold.views.UnfoldSpinner;

import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UnicodeKt;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class ResultMapperFunction1 implements Function1 {
	// selects which wrapped call invoke runs
	public final int kind;

	public ResultMapperFunction1(int i) {
		kind = i;
	}

	@Override
	public final Object invoke(Object t) {
		switch (kind) {
			case 0:
				// Boxed values such as Float and Integer are cast, not converted, so a Double
				// passed to kind 0 throws ClassCastException.
				return UnfoldSliderKt.defaultOnValueChange((Float) t);
			case 1:
				return UnfoldSliderKt.defaultOnValueChangeFinished((Float) t);
			case 2:
				return UnfoldSpinner.defaultOnItemSelected((Integer) t);
			case 3:
				return UnfoldStickerListFragment.stickerKey((Sticker) t);
			case 4:
				return UnfoldTabsKt.defaultOnTabClick((UnfoldTabItemState) t);
			case 5:
				return UnfoldTextFieldKt.defaultOnTextChange((String) t);
			case 6:
				return UnicodeKt.a((DateTimeFormatBuilder) t);
			case 7:
				return UnsplashPhotoAdapter.defaultOnPhotoClick((Integer) t);
			case 8:
				return UnsplashRepository.mapPayload((Payload) t);
			case 9:
				return UserAccountScreenKt.onNameChange((String) t);
			case 10:
				return UserAccountScreenKt.onEmailChange((String) t);
			case 11:
				return UserAccountScreenKt.contentTransform((AnimatedContentTransitionScope) t);
			case 12:
				return UserAccountScreenKt.onPasswordChange((String) t);
			// Kinds 13 and 15 take a UserAgentConfig while kind 14 takes a ClientPluginBuilder, so
			// the cases are not grouped by argument type.
			case 13:
				return UserAgentKt.a((UserAgentConfig) t);
			case 14:
				return UserAgentKt.c((ClientPluginBuilder) t);
			case 15:
				return UserAgentKt.b((UserAgentConfig) t);
			// Kinds 16 to 28 each take a WithUtcOffset builder, so for these the argument type
			// cannot tell which helper runs; only kind does.
			case 16:
				return UtcOffsetFormatKt.b((DateTimeFormatBuilder.WithUtcOffset) t);
			case 17:
				return UtcOffsetFormatKt.l((DateTimeFormatBuilder.WithUtcOffset) t);
			case 18:
				return UtcOffsetFormatKt.m((DateTimeFormatBuilder.WithUtcOffset) t);
			case 19:
				return UtcOffsetFormatKt.r((DateTimeFormatBuilder.WithUtcOffset) t);
			case 20:
				return UtcOffsetFormatKt.e((DateTimeFormatBuilder.WithUtcOffset) t);
			case 21:
				return UtcOffsetFormatKt.h((DateTimeFormatBuilder.WithUtcOffset) t);
			case 22:
				return UtcOffsetFormatKt.c((DateTimeFormatBuilder.WithUtcOffset) t);
			case 23:
				return UtcOffsetFormatKt.q((DateTimeFormatBuilder.WithUtcOffset) t);
			case 24:
				return UtcOffsetFormatKt.o((DateTimeFormatBuilder.WithUtcOffset) t);
			case 25:
				return UtcOffsetFormatKt.i((DateTimeFormatBuilder.WithUtcOffset) t);
			case 26:
				return UtcOffsetFormatKt.d((DateTimeFormatBuilder.WithUtcOffset) t);
			case 27:
				return UtcOffsetFormatKt.u((DateTimeFormatBuilder.WithUtcOffset) t);
			case 28:
				return UtcOffsetFormatKt.a((DateTimeFormatBuilder.WithUtcOffset) t);
			// Every kind outside 0 to 28 reaches this helper, which expects a
			// WithDateTimeComponents builder, so a stray kind fails on the cast unless its
			// argument happens to match.
			default:
				return UtilsKt.o((DateTimeFormatBuilder.WithDateTimeComponents) t);
		}
	}
}
