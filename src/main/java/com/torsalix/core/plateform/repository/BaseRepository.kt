/*
 * Passes a freshly made dispatcher provider to the gospel base, keeps the API contract, and reads
 * a user settings flag from the login config.
 */
package com.torsalix.core.plateform.repository

import com.torsalix.PilgrimApplication
import com.torsalix.ui.gospel.GospelBaseRepository
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager

open class BaseRepository(open val api: PilgrimAPIContract) : GospelBaseRepository(
    DispatcherProviderImpl()
) {

    fun isStopSermon(): Boolean {
        // A missing config, settings object or flag gives false.
        return LoginManager.getInstance(PilgrimApplication.context).configResponse?.userSettings?.isSeriesDeleted
            ?: false
    }
}
