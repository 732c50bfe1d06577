package app.data.tasks

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.LiftDao
import app.dao.TagDao
import com.dorvoza.dicegainz.database.Lift
import com.dorvoza.dicegainz.database.LiftDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The one access point to lifts and tags. MainActivity fills the database, DAOs, tag names and
 * preferences before any screen reads them.
 */
object AppRepository {
    lateinit var database: LiftDatabase
    lateinit var liftDao: LiftDao
    lateinit var tagDao: TagDao
    lateinit var tagNames: LiveData<List<String>>
    lateinit var prefs: SharedPreferences

    /** How many roll cards the roll screen shows. */
    @JvmField
    val numRollCards = MutableLiveData<Int>()

    fun observeAllLifts(): LiveData<List<Lift>> = liftDao.observeAllLifts()

    fun observeTagNames(): LiveData<List<String>> = tagNames

    suspend fun getLiftById(id: Long): Lift? = liftDao.getLiftById(id)

    suspend fun getTagNames(liftId: Long): List<String> = tagDao.getTagNames(liftId)

    /** A random lift carrying the tag; any random lift when no lift carries it (as for "All"). */
    suspend fun getRandomLiftForTag(filter: String): Lift =
        liftDao.getLiftsForTag(filter).ifEmpty { liftDao.getAllLifts() }.random()

    /** Runs a database task (a lift coroutine) in a scope of its own on the given dispatcher. */
    fun launchTask(dispatcher: CoroutineDispatcher, task: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(dispatcher).launch(block = task)

    /** Stores a new lift with its tags, off the main thread. */
    fun addLift(lift: Lift, tags: List<String>) {
        InsertLiftTask(lift, tags).run()
    }
}
