/*
 * Reads the queued sync entries from the Room database and hands each one, by its type, to a
 * SyncManager routine along with the DAO. Any exception stops the run and asks WorkManager to
 * retry it.
 */
package com.torsalix.workmanager

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.sycn.SyncManager
import com.gartaria.response.model.Type

class SyncWorkManager(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    private var syncDao: SyncDao = PilgrimsRoomDb.getInstance().syncDao()
    override suspend fun doWork(): Result {
        return try {
            // Replay every pending sync entry through the matching SyncManager call
            val list = syncDao.getAllSynItemsList()
            for(item in list){
                when (item.type) {
                    Type.SCHEDULE_SERIES -> {
                        SyncManager.syncScheduleEvent(item, syncDao)
                    }
                    // Series and single occurrences share one handler.
                    Type.SCHEDULE_OCCURRENCE -> {
                        SyncManager.syncScheduleEvent(item, syncDao)
                    }
                    Type.WATCH -> {
                        SyncManager.syncWatchEvent(item, syncDao)
                    }
                    Type.LOGOUT -> {
                        SyncManager.syncLogout(item, syncDao)
                    }
                    else -> {}
                }
            }
            // Success is returned only when no call threw; entries of other types are skipped
            // without error.
            Result.success()
        }catch (ex: Exception){
            Log.e("SyncWorkManager", ex.toString())
            // On retry, the next run reads the whole list again from the start.
            Result.retry()
        }
    }
}
