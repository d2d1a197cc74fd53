/*
 * Defers a one-argument static call: it stores a target and a selector, and invoke casts the
 * target to the type the selected case needs, calls that function and returns its result. The
 * expected target type changes with the selector, and in several cases it is not the class whose
 * member is called, so the selector and the target must be chosen together. A mismatch shows only
 * when invoke runs, as a ClassCastException. Selectors 0 to 28 map to their own case, and every
 * other value goes to the final branch.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.ModalWideNavigationRailState
import coil3.ImageLoader
import com.torlavio.unfold.android.util.cropping.ImageCroppingActivity
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.iconCatalogueCallback
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.shouldRequestNextPage
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.links.getTabCount
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.removeImage
import com.torlavio.unfold.di.modules.ImageLoadingModule
import com.torlavio.unfold.network.connectivity.LiveNetworkConnectivityManager
import com.torlavio.unfold.planner.presentation.databinding.FragmentInstagramMediaBinding
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment
import com.torlavio.unfold.planner.presentation.media.actionmenu.MediaActionMenu
import com.torlavio.unfold.planner.presentation.schedule.scheduler.InstagramLocalPostReminder
import com.torlavio.unfold.product.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.onRetryClicked
import com.torlavio.unfold.video_editor.presentation.components.clip.MediaClipSelectorSheet
import com.torlavio.unfold.video_engine.gl.GlFramebufferObject
import com.torlavio.unfold.video_engine.gl.program.GlProgram
import com.torlavio.unfold.video_engine.gl.program.GlShader
import com.torlavio.unfold.views.covers.MediaControlCover
import com.mellevik.templatedatakit.environment.HostBuildConfig
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.KTypeParameterBase
import okhttp3.OkHttpClient
import okhttp3.internal.http2.Http2Connection

/**
 * target is held as Any, so nothing is type-checked when the object is built.
 */
public class StaticCallDispatch(
    public open val target: kotlin.Any,
    public open val selector: Int,
) : () -> kotlin.Any? {
    /**
     * Each case returns whatever its callee returns, and callees without a result give Unit.
     */
    override fun invoke(): kotlin.Any? = when(selector) {
        0 -> GlFramebufferObject.releaseFrameBuffer(target as GlFramebufferObject)
        1 -> GlProgram.createProgramHandle(target as GlProgram)
        2 -> GlShader.releaseShader(target as GlShader)
        3 -> HostBuildConfig.toSemVer(target as HostBuildConfig)
        4 -> Http2Connection.g(target as Http2Connection)
        5 -> iconCatalogueCallback(target as IconCatalogueViewModel)
        6 -> ImageBackgroundFragment.lazyValueOf(target as ImageBackgroundFragment)
        7 -> ImageCopyHelper.bioSitesDirFor(target as ImageCopyHelper)
        8 -> ImageCroppingActivity.inflateBinding(target as ImageCroppingActivity)
        9 -> ImageLoader.Builder.f(target as ImageLoader.Builder)
        // Unlike case 9, this case expects a CoroutineContext rather than a builder.
        10 -> ImageLoader.Builder.b(target as CoroutineContext)
        // The target here is an OkHttpClient, not the module.
        11 -> ImageLoadingModule.Companion.clientProvider(target as OkHttpClient)
        12 -> ImagePickerFragment.lazyValueOf(target as ImagePickerFragment)
        13 -> InputMethodManagerImpl.a(target as InputMethodManagerImpl)
        14 -> InstagramLocalPostReminder.resolveAlarmManager(target as InstagramLocalPostReminder)
        // Expects the fragment's view binding, not the fragment.
        15 -> InstagramMediaFragment.hideRefreshIndicator(target as FragmentInstagramMediaBinding)
        16 -> IsTemplateLockedUseCase.latestActiveSubscriptionOf(target as IsTemplateLockedUseCase)
        17 -> KTypeParameterBase.a(target as KTypeParameterBase)
        18 -> LegacyTextInputMethodRequest.a(target as LegacyTextInputMethodRequest)
        // Expects the screen state, not the view model.
        19 -> getTabCount(target as EditBioSiteLinksViewModel.ScreenState)
        20 -> LinkedSocialGridConnectedFragment.parentViewModelOwner(target as LinkedSocialGridConnectedFragment)
        // Expects the grid's LazyGridState.
        21 -> shouldRequestNextPage(target as LazyGridState)
        22 -> LiveNetworkConnectivityManager.getSystemConnectivityManager(target as LiveNetworkConnectivityManager)
        23 -> onRetryClicked(target as LivePreviewPlayer)
        24 -> removeImage(target as MailingListViewModel)
        25 -> ManageMediaFragment.runShareToInstagramAction(target as ManageMediaFragment)
        26 -> MediaActionMenu.menuCallback(target as MediaActionMenu)
        27 -> MediaClipSelectorSheet.onDismissRequest(target as MediaClipSelectorSheet)
        28 -> MediaControlCover.createBorderPaint(target as MediaControlCover)
        else -> ModalWideNavigationRailState.b(target as ModalWideNavigationRailState)
    }
}
