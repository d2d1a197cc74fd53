/*
 * Stores animations through ORMLite DAOs taken from the database helper, running all database work
 * on the injected dispatcher rather than the caller's thread.
 */
package com.torlavio.unfold.data.animation

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.animation.AnimationValue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AnimationRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher
) : AnimationRepository {

    /**
     * Both DAOs are taken from the helper once, when the repository is constructed.
     */
    private val animationDao: Dao<Animation, Int> = dbHelper.animationDao()
    private val animationValueDao: Dao<AnimationValue, Int> = dbHelper.animationValueDao()

    /**
     * The animation row is written first, so that each value is stored pointing at it.
     */
    override suspend fun insertAnimation(animation: Animation, element: Element?): Int =
        withContext(dispatcher) {
            // Set before create so the element's foreign key is written into the animation row; a
            // null element stores no link.
            animation.element = element
            val created = animationDao.create(animation)
            animationDao.assignEmptyForeignCollection(animation, "values")
            animation.values.forEach { value ->
                value.animation = animation
                animationValueDao.create(value)
            }
            // The returned count covers only the creation of the animation row.
            created
        }
}
