/*
 * One View.OnClickListener class serves six click handlers. The constructor takes a type and up to
 * three values, and onClick casts them back and calls the handler that type names, always passing
 * the clicked view last. Types 0 to 4 each pick one handler, and every other value goes to
 * TemplateInfiniteAdapter.handleItemClick. The constructor is public and takes Any? values, so a
 * value that does not match its type's casts only fails when a click arrives.
 */
package unnamed

import android.view.View
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplateInfiniteAdapter
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipAdapter
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipItemState
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet
import com.torlavio.unfold.views.UnfoldMediaView
import com.torlavio.unfold.views.covers.VideoControlCover
import kotlin.jvm.internal.Ref

/** Shared click listener whose [type] selects which handler receives the click. */
class MultiClickListener(
    val first: Any?,
    val type: Int,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {

    /**
     * OnClick returns Unit, so anything a handler returns is dropped.
     */
    override fun onClick(view: View) {
        when (type) {
            // Type 0 passes a Card and a UriAction to BaseContentCardView.f.
            0 -> BaseContentCardView.f(first as BaseContentCardView, second as Card, third as UriAction, view)
            // First and third are both cast to BottomSheetUploadBrandColorBinding.
            1 -> ColorAssetBottomSheet.onAddColorClicked(first as BottomSheetUploadBrandColorBinding, second as ColorAssetBottomSheet, third as BottomSheetUploadBrandColorBinding, view)
            2 -> DefaultInAppMessageViewWrapper.c(first as DefaultInAppMessageViewWrapper, second as MessageButton, third as IInAppMessageImmersive, view)
            3 -> LayoutItemFragment.onVideoControlClick(first as LayoutItemFragment, second as VideoControlCover, third as UnfoldMediaView, view)
            // Any type outside 0 to 4 falls to the next branch, which reads first as a BooleanRef
            // shared by every click on this listener.
            4 -> SduiMembershipAdapter.ViewHolder.onItemClick(first as SduiMembershipAdapter.ViewHolder, second as SduiMembershipAdapter, third as SduiMembershipItemState, view)
            else -> TemplateInfiniteAdapter.handleItemClick(first as Ref.BooleanRef, second as TemplateInfiniteAdapter, third as TemplateInfiniteAdapter.ViewHolder, view)
        }
    }
}
