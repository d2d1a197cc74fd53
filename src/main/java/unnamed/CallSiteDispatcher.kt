/*
 * Each instance holds one receiver and a case index, both fixed at construction, and `invoke`
 * forwards to one target chosen by that index. The receiver is always passed first and the
 * invocation argument second, each cast to the types that target declares. The target's return
 * value becomes the result of `invoke`. A receiver or argument of the wrong type makes the cast
 * fail at the moment of the call, not when the instance is built.
 */
package unnamed

/** Passes [receiver] and the invocation argument to the callback selected by [caseIndex]. */
class CallSiteDispatcher(
    val receiver: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Cases 0 to 28 each map to one target. Every other index falls through to the `else` branch,
     * so 29, -1 or `Int.MAX_VALUE` all reach the video player error handler. Only the `caseIndex`
     * value chooses the branch; the argument's runtime type plays no part.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // A null argument fails the cast to non-null `kotlin.Int` here. Only case 8 (argument),
        // case 19 (receiver), case 23 (argument) and case 27 (argument) take nullable casts and
        // let null through.
        0 -> com.torlavio.unfold.dialogs.preview.StoryPreviewFragment.refreshCarouselPreviewFields(receiver as com.torlavio.unfold.dialogs.preview.StoryPreviewFragment, p1 as kotlin.Int)
        1 -> com.torlavio.unfold.ui.home.StudioFragment.applyTitle(receiver as com.torlavio.unfold.ui.home.StudioFragment, p1 as com.torlavio.unfold.navigation_header.NavigationHeaderState)
        // This branch and case 20 call the one-letter members named in the code unchanged. Nothing
        // is said about what they do.
        2 -> androidx.compose.foundation.style.StyleOuterNode.b(receiver as androidx.compose.foundation.style.StyleOuterNode, p1 as androidx.compose.ui.graphics.GraphicsLayerScope)
        3 -> com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity.onSectionSelected(receiver as com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity, p1 as kotlin.Int)
        4 -> com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal.bindButtons(receiver as com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal, p1 as com.torlavio.unfold.dialog.databinding.LayoutSimpleUnfoldModalBinding)
        // Builder-style target: the receiver owns the call, and the argument is the builder it
        // fills.
        5 -> com.torlavio.unfold.dialogs.faq.SupportLegacyBridgeImpl.fillContactFormBuilder(receiver as com.torlavio.unfold.dialogs.faq.SupportLegacyBridgeImpl, p1 as com.torlavio.unfold.dialogs.faq.SupportForm.Builder)
        6 -> androidx.compose.material.SwipeToDismissKt.c(receiver as androidx.compose.material.DismissState, p1 as androidx.compose.ui.unit.Density)
        7 -> androidx.compose.material.SwipeableState.c(receiver as androidx.compose.material.SwipeableState, p1 as kotlin.Float)
        // Null is accepted for the argument here, so a call with no failure cause reaches the
        // target with `null`.
        8 -> kotlinx.coroutines.tasks.TasksKt.c(receiver as com.google.android.gms.tasks.CancellationTokenSource, p1 as kotlin.Throwable?)
        9 -> com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment.onTemplateFavoriteStateChanged(receiver as com.torlavio.unfold.uicomponent.templatepicker.favorite.TemplatePickerFavoriteFragment, p1 as com.torlavio.unfold.product.state.ProductPreviewTemplateState)
        10 -> com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment.onTemplateStateChanged(receiver as com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageFragment, p1 as com.torlavio.unfold.product.state.ProductPreviewTemplateState)
        11 -> com.torlavio.unfold.ui.home.TemplatesFragment.applyTitle(receiver as com.torlavio.unfold.ui.home.TemplatesFragment, p1 as com.torlavio.unfold.navigation_header.NavigationHeaderState)
        12 -> com.torlavio.unfold.views.text.TextColorsBaseComponentView.onToggleChanged(receiver as com.torlavio.unfold.views.text.TextColorsBaseComponentView, p1 as kotlin.Boolean)
        // The `Function1` type arguments are erased at run time, so the cast checks only that the
        // argument is some `Function1`.
        13 -> androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt.b(receiver as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope, p1 as kotlin.Function1<androidx.compose.foundation.text.contextmenu.builder.TextContextMenuItemScope, androidx.compose.ui.graphics.vector.ImageVector>)
        14 -> androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode.a(receiver as androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode, p1 as androidx.compose.ui.layout.LayoutCoordinates)
        15 -> androidx.compose.foundation.text.TextFieldScrollKt.a(receiver as androidx.compose.foundation.text.TextFieldScrollerPosition, p1 as kotlin.Float)
        // Only the `ArrayList` class is checked at run time; the `String` element type is not. A
        // list holding other element types passes the cast and fails only where an element is read
        // as a `String`.
        16 -> kotlin.io.TextStreamsKt.a(receiver as kotlin.collections.ArrayList<kotlin.String>, p1 as kotlin.String)
        17 -> com.torlavio.unfold.views.text.TextTypeView.onProductSelected(receiver as com.torlavio.unfold.views.text.TextTypeView, p1 as com.torlavio.unfold.models.Product)
        18 -> com.torlavio.unfold.fragments.TextureListFragment.onTextureSelected(receiver as com.torlavio.unfold.fragments.TextureListFragment, p1 as com.torlavio.unfold.models.Texture)
        // The receiver is cast to a nullable type, so an instance may be built with a null
        // receiver for this case.
        19 -> com.torlavio.unfold.duration_picker.compose.ThumbnailTimelineKt.bindThumbnailTimelineView(receiver as com.torlavio.unfold.duration_picker.components.timeline.TimelineState?, p1 as com.torlavio.unfold.duration_picker.components.timeline.VideoTimelineView)
        20 -> kotlinx.serialization.internal.TripleSerializer.a(receiver as kotlinx.serialization.internal.TripleSerializer, p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)
        21 -> kotlin.jvm.internal.TypeReference.a(receiver as kotlin.jvm.internal.TypeReference, p1 as kotlin.reflect.KTypeProjection)
        // `IntSize` is a value class, so the receiver arrives boxed and the cast unboxes it. The
        // anchors config's type argument is erased, and only its class is checked.
        22 -> com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt.configureAnchors(receiver as androidx.compose.ui.unit.IntSize, p1 as androidx.compose.foundation.gestures.DraggableAnchorsConfig<com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetValue?>)
        // Nullable drawable: a failed or empty load can still reach the target with `null`.
        23 -> com.torlavio.unfold.views.UnfoldPageContainer.onDrawableLoaded(receiver as com.torlavio.unfold.views.UnfoldPageContainer, p1 as android.graphics.drawable.Drawable?)
        24 -> com.torlavio.unfold.ui.pro.tutorial.UnfoldProTutorialDetailFragment.onTextReceived(receiver as com.torlavio.unfold.ui.pro.tutorial.UnfoldProTutorialDetailFragment, p1 as kotlin.String)
        25 -> kotlinx.datetime.format.UnicodeKt.b(receiver as kotlinx.datetime.format.UnicodeFormat.OptionalGroup, p1 as kotlinx.datetime.format.DateTimeFormatBuilder)
        26 -> com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment.onTextReceived(receiver as com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment, p1 as kotlin.String)
        // Here the receiver is an enum constant rather than a UI object, and the argument may be
        // null.
        27 -> com.braze.ui.UserJavascriptInterfaceBase.f(receiver as com.braze.enums.Gender, p1 as com.braze.BrazeUser?)
        28 -> com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment.onRetryClick(receiver as com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment, p1 as android.view.View)
        else -> com.torlavio.unfold.uicomponent.video_player.VideoPlayer.onError(receiver as com.torlavio.unfold.uicomponent.video_player.VideoPlayer, p1 as kotlin.Throwable)
    }
}
