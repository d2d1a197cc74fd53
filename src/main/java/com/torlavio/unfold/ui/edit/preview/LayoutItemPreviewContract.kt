/*
 * Defines the preview screen's presenter and view pair. Presenter implementations subclass the
 * abstract class and load template, story items and subscription data in suspend calls. They
 * report badge flags back through View.updateSubscriptionBadge.
 */
package com.torlavio.unfold.ui.edit.preview

import android.content.Context

import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField

interface LayoutItemPreviewContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract suspend fun isWatermarkRequired(templateId: String): Boolean

        abstract suspend fun loadTemplate(context: Context)

        abstract suspend fun loadStoryItems(ids: IntArray)

        abstract suspend fun refreshSubscriptionBadgeData()

        abstract fun filledMediaFields(): List<StoryItemField>

        abstract fun unfilledMediaCount(): Int

        abstract fun classicEditorWatermarkEnabled(): Boolean

        /**
         * Nullable result: a field may have no matching Element.
         */
        abstract fun elementOf(field: StoryItemField): Element?

    }

    interface View : BaseContract.View {

        fun updateSubscriptionBadge(isBadgeVisible: Boolean, isProBadgeRequired: Boolean)

    }

}
