/*
 * Adapts thirty different two-argument helpers into one Function1 shape. The constructor binds a
 * function and a kind, and invoke passes that function, plus the argument cast to the type the
 * chosen helper expects, into the helper. The helpers span Compose state, SQL statements, HTTP
 * client setup, byte buffers, and screen and view model handlers. Kinds 0 to 28 each select one
 * helper, and any other value falls to the mailing list handler. The result is whatever the helper
 * returns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.node.TraversableNode;

import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import app.cash.sqldelight.driver.android.AndroidStatement;

import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.architecture.extensions.CommandFunctionsKt;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxViewModel;
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt;
import com.torlavio.unfold.duration_picker.components.slider.DurationSliderKt;
import com.torlavio.unfold.duration_picker.compose.DurationPresetsKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.ui.cropmediaview.export.CropVideoExporter;
import com.torlavio.unfold.ui.edit.EditPresenter;
import com.torlavio.unfold.util.filter.FiltersKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.SortedMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.io.Buffer;

public final class DispatchFunction12 implements Function1 {
	// selects which wrapped call invoke runs
	public final int kind;
	/**
	 * The bound function is handed to each helper. It is the first argument for most kinds and the
	 * second for kinds 14 to 16.
	 */
	public final Function1 function;

	public DispatchFunction12(Function1 function, int i) {
		kind = i;
		this.function = function;
	}

	@Override
	public final Object invoke(Object t) {
		// Each case casts t to a different type, so an argument of another type throws
		// ClassCastException here rather than in the helper. Kinds 0 and 28 pass t uncast.
		switch (kind) {
			case 0:
				return ((AnchoredDraggableState.Companion) null).g(function, t);
			case 1:
				return AndroidSqliteDriver.b(function, (AndroidStatement) t);
			case 2:
				return BioSiteHomeScreenKt.handleTabItem(function, (UnfoldTabItemState) t);
			case 3:
				return BioSiteSectionEditorKt.handleEditorContext(function, (Context) t);
			case 4:
				return BuildersKt.w(function, (SSEConfig) t);
			case 5:
				return io.ktor.client.plugins.websocket.BuildersKt.l(function, (WebSockets.Config) t);
			case 6:
				return io.ktor.client.plugins.websocket.BuildersKt.o(function, (HttpRequestBuilder) t);
			case 7:
				return CodecsKt.a(function, (Buffer) t);
			case 8:
				return CommandFunctionsKt.handleViewCommand(function, (ViewCommand) t);
			case 9:
				return CropVideoExporter.handleExportProgress(function, (Double) t);
			case 10:
				// Kinds 10 to 12 all take a DefaultRequestBuilder but reach three different
				// helpers, so the kind value, not the argument type, decides which one runs.
				return DefaultRequestKt.b(function, (DefaultRequest.DefaultRequestBuilder) t);
			case 11:
				return DefaultRequestKt.c(function, (DefaultRequest.DefaultRequestBuilder) t);
			case 12:
				return DefaultRequestKt.a(function, (DefaultRequest.DefaultRequestBuilder) t);
			case 13:
				return DigitalDownloadsOnboardingScreenKt.handlePickedUri(function, (Uri) t);
			case 14:
				return ((DismissState.Companion) null).a((DismissValue) t, function);
			case 15:
				return ((DrawerState.Companion) null).a((DrawerValue) t, function);
			// Kind 16 uses the Material library drawer types, while kind 15 uses the Material 3
			// types of the same name.
			case 16:
				return ((androidx.compose.material.DrawerState.Companion) null)
						.a((androidx.compose.material.DrawerValue) t, function);
			case 17:
				return DurationPresetsKt.handlePresetsContext(function, (Context) t);
			case 18:
				return DurationSliderKt.handleSliderValue(function, (Float) t);
			case 19:
				// Kinds 19 to 21 and the default case all accept a Section, so the same argument
				// can go to four different view model handlers depending only on kind.
				return EditBioSiteNftGalleryViewModel.handleNftGallerySection(function, (Section) t);
			case 20:
				return EditBioSiteSupportMeViewModel.handleSupportMeSection(function, (Section) t);
			case 21:
				return EditBioSiteTextBoxViewModel.handleTextBoxSection(function, (Section) t);
			case 22:
				// Kinds 22 to 24 hand the same SortedMap type to three presenter helpers.
				return EditPresenter.applySortedMap(function, (SortedMap) t);
			case 23:
				return EditPresenter.updateSortedMap(function, (SortedMap) t);
			case 24:
				return EditPresenter.collectSortedMap(function, (SortedMap) t);
			case 25:
				return ExceptionsConstructorKt.b(function, (Throwable) t);
			case 26:
				return FiltersKt.handleFilterValue(function, (Float) t);
			case 27:
				return GestureNodeKt.a(function, (TraversableNode) t);
			case 28:
				return HttpClientConfig.b(function, t);
			// Any kind outside 0 to 28 reaches the mailing list handler, so an out-of-range kind
			// is routed here rather than rejected.
			default:
				return MailingListViewModel.handleMailingListSection(function, (Section) t);
		}
	}
}
