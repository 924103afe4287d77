/*
 * Reads favorites from the Room database and shapes them for display. videoListLiveData re-queries
 * the favorite DAO whenever refreshVideoList emits, and callers pass each result through
 * sortVideoList. That step orders items by scheduled date, groups them by provider type behind
 * header entries and flattens the groups back into one list. The flattened list is empty when
 * isUserActive reports false for the application.
 */
package com.torsalix.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.extension.isUserActive
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.Favorite
import com.gartaria.response.model.VideoType
import kotlinx.coroutines.Job
import java.util.Locale

/**
 * Repository to represent data from the local db
 */
class FavoriteItemsRepository(
    override val api: PilgrimAPIContract,
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
    val loginManager: LoginManager
) : BaseLocalNotificationRepository(api = api) {

    /**
     * Database handle from PilgrimsRoomDb.getInstance(), taken once when the repository is built.
     */
    val roomInstance = PilgrimsRoomDb.getInstance()

    private var currentCheckUserJob: Job? = null

    /** Video Item live data */
    val videoListLiveData: LiveData<List<Favorite>> = Transformations.switchMap(refreshVideoList) {
        // Each refreshVideoList emission swaps in a fresh getVideoList() source, so observers see
        // the result of the latest query.
        roomInstance.favoriteDao().getVideoList()
    }

    /**Success and Error live data */
    val successLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * Returns the videos grouped by provider type
     */
    fun sortVideoList(videos: List<Favorite>): List<Favorite> = getGroupedItems(videos)

    /**
     * Returns the DAO result directly rather than through LiveData.
     */
    fun getVideoItemsList(): List<Favorite> = roomInstance.favoriteDao().getVideoItemsList()

    /**
     * Groups items by provider type, newest first; each group starts with a header item
     */
    fun getGroupedItems(items: List<Favorite>): List<Favorite> {
        val groupedHashMap = HashMap<String, ArrayList<Favorite>>()
        // Sorting first makes the newest item of each key the first one seen, so it becomes
        // AVAILABLE and every later item of that key becomes ARCHIVE.
        items.sortedByDescending {
            it.getScheduledDateObj()
        }.forEach { videoItem ->
            val key = videoItem.providerType.lowercase(Locale.getDefault())
            if (groupedHashMap.containsKey(key)) {
                // This changes the caller's item. For example, items a/March, b/February and
                // a/January give the groups [header, a/March AVAILABLE, a/January ARCHIVE] and
                // [header, b/February AVAILABLE].
                videoItem.videoType = VideoType.ARCHIVE
                groupedHashMap[key]?.add(videoItem)
            } else {
                val list = ArrayList<Favorite>()
                val headerItem = Favorite("")
                headerItem.videoType = VideoType.HEADER
                headerItem.title = videoItem.getLocalizedProviderType()
                videoItem.videoType = VideoType.AVAILABLE
                list.add(headerItem)
                list.add(videoItem)
                groupedHashMap[key] = list
            }
        }
        return generateListFromMap(groupedHashMap)
    }

    /**
     * Convert grouped Hash Map to flat list; empty when the user isn't active
     */
    private fun generateListFromMap(groupedHashMap: HashMap<String, ArrayList<Favorite>>): List<Favorite> {
        val itemList = ArrayList<Favorite>()
        // Group order follows HashMap iteration, not dates; only the order inside each group is by
        // date.
        groupedHashMap.entries.forEach {
            val list = it.value
            list.forEach { videoItem ->
                itemList.add(videoItem)
            }
        }
        // The activity check runs after the list is built, so items are still changed even when
        // the result is empty.
        return if(isUserActive(PilgrimApplication.getInstance())){
            itemList
        } else {
            emptyList()
        }
    }

}
