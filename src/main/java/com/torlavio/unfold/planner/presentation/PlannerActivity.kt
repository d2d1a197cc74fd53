package com.torlavio.unfold.planner.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The feed planner on its own screen, opened from an export: it hosts the planner's router with
 * the number of media a free user may import, the media to import and the story item to manage.
 */
@AndroidEntryPoint
class PlannerActivity : Hilt_PlannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // A recreated activity gets its router back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    container.id,
                    HomePlannerRouterFragment.newInstance(
                        freeImportsNumber = intent.getLongExtra(EXTRA_MAX_ALLOWED_IN_PLANNER, 0L),
                        mediasToImport = intent.getStringArrayExtra(EXTRA_MEDIA_FOR_PLANNER) ?: arrayOf(),
                        mediaToManage = intent.getStringExtra(EXTRA_STORY_ITEM_ID),
                    )
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_MAX_ALLOWED_IN_PLANNER = "max_allowed_in_planner"
        private const val EXTRA_MEDIA_FOR_PLANNER = "media_for_planner"
        private const val EXTRA_STORY_ITEM_ID = "story_item_id"

        fun startActivity(
            context: Context,
            maxAllowedInPlanner: Long,
            mediaForPlanner: Array<String>,
            storyItemId: String?,
        ) {
            context.startActivity(
                Intent(context, PlannerActivity::class.java)
                    .putExtra(EXTRA_MAX_ALLOWED_IN_PLANNER, maxAllowedInPlanner)
                    .putExtra(EXTRA_MEDIA_FOR_PLANNER, mediaForPlanner)
                    .putExtra(EXTRA_STORY_ITEM_ID, storyItemId)
            )
        }
    }
}
