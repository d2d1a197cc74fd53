package com.torlavio.unfold.editor

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.data.project.ProjectPageRepositoryOrmLiteImpl
import com.torlavio.unfold.data.project.ProjectRepositoryOrmLiteImpl
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * A project as the home screen's start-from-scratch carousel creates it (CreateNewProjectUseCase over the app's
 * database), from the carousel's template, stored as the catalogue stores it: for ManifestActivitiesTest, which opens
 * each activity on its own, with no server and no home screen whose start and catalogue sync would run beside them.
 */
fun createStartFromScratchCarousel(context: Context): Story {
    val dbHelper = DatabaseHelper.getInstance(context)
    val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    val collection = TemplatesContainer().apply { id = "SFS_CAROUSEL" }
    dbHelper.templatesDao().createOrUpdate(collection)
    val template = Template().apply {
        id = "SFS_CAROUSEL_1"
        templates = collection
        themeColor = "#FFFFFFFF"
    }
    dbHelper.templateDao().createOrUpdate(template)
    val templates = Proxy.newProxyInstance(TemplateRepository::class.java.classLoader, arrayOf(TemplateRepository::class.java)) { _, _, _ ->
        template
    } as TemplateRepository
    return runBlocking {
        CreateNewProjectUseCase(
            ProjectRepositoryOrmLiteImpl(dbHelper, dispatchers),
            templates,
            ProjectPageRepositoryOrmLiteImpl(dbHelper, dispatchers),
            object : Clock { override val currentTimeInMillis = 1_000L },
        ).execute("", ProjectType.CAROUSEL, AspectRatio.PORTRAIT.value, "SFS_CAROUSEL", 0, fromScratch = true)
    }!!
}

/** The router's intent (RefactorRouter.gotoProjectEditorScreen) for a new project. */
fun newProjectEditorIntent(context: Context, story: Story): Intent =
    Intent().setClassName(context, "com.torlavio.unfold.EditActivity")
        .putExtra("STORY_ID", story.id)
        .putExtra("key_product_new_project", true)
