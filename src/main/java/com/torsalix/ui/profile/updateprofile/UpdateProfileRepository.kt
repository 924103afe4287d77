/*
 * Gathers the data work behind profile editing. Suspend wrappers pass signed-URL, image upload,
 * provider check and profile update requests straight to the API, while locale lists feed the
 * language and country choices. Video items are read from the Room database to cancel running
 * downloads, or to cancel and reschedule them when the Wi-Fi-only setting changes. Per-provider
 * sync dates are kept in the LoginManager map.
 */
package com.torsalix.ui.profile.updateprofile

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseRepository
import com.torsalix.utils.DownloadsUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckProvider
import com.gartaria.request.FileNameRequest
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.SignedUrlResponse
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.response.model.VideoField
import com.gartaria.response.model.VideoItem
import com.gartaria.result.APIResult
import ir.siaray.downloadmanagerplus.classes.Downloader
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The [UpdateProfileRepository] is used for updating the user profile data.
 *
 * @param apiPilgrims The instance of PilgrimAPI.
 * @property dispatcher The instance of Dispatcher.
 */
class UpdateProfileRepository(
    apiPilgrims: PilgrimAPIContract,
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
) : BaseRepository(apiPilgrims) {

    /**
     * Returns the API result unchanged, as do the three wrappers below.
     */
    suspend fun getProfilePicSignedUrl(requestModel: ApiRequest<FileNameRequest>): APIResult<SignedUrlResponse> {
        return api.getProfilePicSignedUrl(requestModel)
    }

    suspend fun uploadImage(url: String, image: RequestBody) =
        api.uploadImage(url, image)

    suspend fun checkProvider(requestModel: ApiRequest<CheckProvider>): APIResult<ProviderType> {
        return api.checkProvider(requestModel)
    }

    suspend fun updateProfile(requestModel: ApiRequest<UserResponseModel>): APIResult<Token> {
        return api.updateProfile(requestModel)
    }

    fun getAllLanguages(): List<String> {
        // Gives the distinct display names of every available locale, sorted; for example, en_US
        // and en_GB both yield English, which appears once.
        return Locale.getAvailableLocales().map { it.displayLanguage }.toSet().toList().sorted()
    }

    fun getAllCountry(): List<String> {
        // Locales with no country give an empty display name and are dropped before deduplicating.
        return Locale.getAvailableLocales().map { it.displayCountry }.filter { it.isNotEmpty() }
            .toSet().toList().sorted()
    }

    fun getVideoItemList(): List<VideoItem> {
        return PilgrimsRoomDb.getInstance().videoDao().getVideoItemsList()
    }

    fun resetDownloading(
        isUpdateProvider: Boolean,
        loginManager: LoginManager,
        isDownloadOverWifi: Boolean
    ) {
        // Runs in the background and returns at once, so callers cannot wait for the cancel or the
        // reschedule.
        GlobalScope.launch(dispatcher.io) {
            when {
                isUpdateProvider -> {
                    cancelCurrentDownloading()
                }
                // Acts only when the stored Wi-Fi-only setting differs from the passed one;
                // running downloads are then cancelled and all video items rescheduled, whereas a
                // provider change only cancels.
                loginManager.isDownloadOverWifiOnly() != isDownloadOverWifi -> {
                    if (!isUpdateProvider) {
                        cancelCurrentDownloading()
                        DownloadsUtil.scheduledDownloadVideo(
                            getVideoItemList(),
                            PilgrimApplication.instance
                        )
                    }
                }
            }

        }
    }

    fun updateLastSyncdate(loginManager: LoginManager) {
        val lastSyncDate = loginManager.getAllLastSyncDate()
        // The providerId!! throws if no provider is set, and keys are lowercased in the default
        // locale.
        val providerKey = loginManager.providerId!!.lowercase(Locale.getDefault())
        // A provider seen for the first time inherits the date stored under the default key, and
        // getValue throws if the map has no such key. A null map skips this step and is still
        // passed to setLastSyncDateNew.
        if (lastSyncDate != null && !lastSyncDate.containsKey(providerKey)) {
            lastSyncDate[loginManager.providerId!!.lowercase(Locale.getDefault())] = lastSyncDate.getValue("default")
        }
        loginManager.setLastSyncDateNew(lastSyncDate)
    }

    private fun cancelCurrentDownloading() {
        // Only downloads whose status is RUNNING are cancelled, with the video id used as the
        // download id.
        for (video in getVideoItemList()) {
            if (video.videoDownloadedStatus == VideoField.RUNNING) {
                Downloader.getInstance(PilgrimApplication.instance).cancel(video.id)
            }
        }
    }
}
