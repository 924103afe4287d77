/*
 * Serves as the generic base for data-bound screens. onCreate inflates the layout through data
 * binding, binds the view model that the subclass supplies, and then starts two observers. The
 * first watches the pending-sync table, launches a sync while it has rows and publishes a done
 * flag. The second watches the session status and routes each change to overridable hooks and an
 * optional UserStatusInterface. Logout queues a server request, clears scheduled notifications and
 * running downloads on background coroutines, marks the user logged out and clears the task.
 */
package com.torsalix.core.plateform

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.GospelDao
import com.torsalix.core.db.dao.LocalNotificationDao
import com.torsalix.core.db.dao.SyncDao
import com.torsalix.core.db.dao.VideoDao
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.extension.navigation.navigateToLogin
import com.torsalix.extension.onUserStatusUpdate
import com.torsalix.extension.overridePendingTransitionEnter
import com.torsalix.extension.overridePendingTransitionExit
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.SyncLiveData
import com.torsalix.sycn.SyncManager
import com.torsalix.utils.AppUtils
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.NotificationUtils
import com.gartaria.enums.UserStatus
import com.gartaria.livedata.SessionLiveData
import com.gartaria.livedata.UserProfileLiveData
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationType
import com.gartaria.response.model.UserResponseModel
import com.gartaria.response.model.VideoField
import com.gartaria.util.DateUtil

import ir.siaray.downloadmanagerplus.classes.Downloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * B is the binding generated for getLayoutId's layout and V is the view model; both lateinit
 * fields are set in onCreate, so reading them earlier throws.
 */
abstract class BaseActivity<B : ViewDataBinding, V : BaseViewModel> : BaseLoaderActivity() {

    /**
     * Order matters: the permission checks read index 0 as storage and index 1 as camera.
     */
    val permissionList = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    /**
     * Holds the previous session status passed to onUserStatusUpdate; it starts at NONE, so the
     * first emission is compared against NONE.
     */
    var oldUserStatus: UserStatus = UserStatus.NONE
    lateinit var mViewModel: V
    lateinit var mDataBinding: B
    /**
     * Stays null unless a subclass assigns it; it is only handed on to the UserStatusInterface
     * callbacks.
     */
    var mSnackbarView: SnackbarView? = null

    /**
     * DAOs are fetched lazily from the database singleton, possibly first on an IO coroutine
     * thread.
     */
    private val localNotificationDao: LocalNotificationDao by lazy {
        PilgrimsRoomDb.getInstance().localNotificationDao()
    }
    private val videoDao: VideoDao by lazy {
        PilgrimsRoomDb.getInstance().videoDao()
    }

    internal val gospelDao: GospelDao by lazy {
        PilgrimsRoomDb.getInstance().gospelDao()
    }

    private val syncDao: SyncDao by lazy {
        PilgrimsRoomDb.getInstance().syncDao()
    }


    /**
     * Binding must run first because it sets mViewModel, which logout and onPause use once the
     * observers start firing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        performDataBinding()
        observeData()
    }

    abstract fun getViewModel(): V

    val userProfileData: LiveData<UserResponseModel>
        get() = UserProfileLiveData

    /**
     * Only for a logged-in user, it stores the current time as the launch time and resets the
     * weekly notification through the view model.
     */
    override fun onPause() {
        if (LoginManager.getInstance(this).isUserLoggedIn) {
            LoginManager.getInstance(this).setAppLaunchTime(DateUtil.getCurrentDateTimeUSFormat())
            mViewModel.resetWeeklyNotification(NotificationType.WEEKLY)
        }
        super.onPause()
    }



    abstract fun getBindingVariable(): Int


    abstract fun getLayoutId(): Int


    /**
     * Each navigation override calls super first and then applies the custom transition.
     */
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        this.overridePendingTransitionEnter()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        this.overridePendingTransitionEnter()
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransitionExit()
    }

    /**
     * Binds the observer to this activity's lifecycle, so callbacks arrive only while it is
     * started and stop on destroy.
     */
    fun <T> LiveData<T>.observe(performTask: (data: T) -> Unit) {
        observe(this@BaseActivity, Observer(performTask))
    }

    /**
     * The JvmName is required because this function and the extension above compile to the same
     * observe(LiveData, Function1) signature.
     */
    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, performTask: (data: T) -> Unit) = liveData.observe(performTask)

    /**
     * Queues the logout request before local cleanup, then leaves for login and finishes every
     * activity below this one in the task.
     */
    fun logout() {
        mViewModel.enqueueLogoutRequest()

        cancelDownloadingAndNotification()

        LoginManager.getInstance(PilgrimApplication.getInstance()).isUserLoggedIn = false

        navigateToLogin()
        finishAffinity()
    }

    /**
     * Whenever either permission is missing, both are requested with code 101, and the outcome
     * arrives in onRequestPermissionsResult.
     */
    fun requestPermission() {

        if (ContextCompat.checkSelfPermission(this, permissionList[0]) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, permissionList[1]) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ) {
                ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), 101)

            } else {
                ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), 101)
            }
        }
    }

    /**
     * Returns true when at least one of the two permissions is not granted.
     */
    fun checkStorageAndCameraPermission():Boolean {
        return ContextCompat.checkSelfPermission(this, permissionList[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, permissionList[1]) != PackageManager.PERMISSION_GRANTED
    }


    private fun performDataBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = getViewModel()
        // Each activity names the binding variable id that takes its view model.
        mDataBinding.setVariable(getBindingVariable(), mViewModel)
        // Applies the view-model binding immediately rather than on the next frame.
        mDataBinding.executePendingBindings()
    }

    private fun observeData() {
        // With pending rows, the flag is posted false and a sync starts in GlobalScope, which is
        // not tied to this activity; with an empty table, true is posted. For example, 3 queued
        // rows give false plus a sync.
        syncDao.getAllSyncList().observe(this, Observer {

            if (it.isNotEmpty()) {
                SyncLiveData.postValue(false)
                GlobalScope.launch {
                    SyncManager.sync(this@BaseActivity)
                }
            } else {
                SyncLiveData.postValue(true)
            }
        })

        // Writes the stored status back through its own setter before the session observer is
        // attached.
        LoginManager.getInstance(this).userStatus = LoginManager.getInstance(this).userStatus
        observeUserStatus()
    }

    private fun observeUserStatus() {
        // Each emission is dispatched against the previous status, and the matching branch runs
        // its snackbar callback and hook.
        SessionLiveData.observe { status ->
            status.onUserStatusUpdate(this, oldUserStatus,
                    onActive = {
                        onUserStatusUpdateInterface()?.onActiveUser(mSnackbarView)
                        this.onUserActive()
                    },
                    onDeleted = {
                        onDeleteOrDeactivatedUser(true)
                    },
                    onDeactivated = {
                        onDeleteOrDeactivatedUser()
                    },
                    onSessionExpired = {
                        onUserStatusUpdateInterface()?.onSessionExpired(this) {
                            // Local login data is cleared before logout navigates away.
                            LoginManager.getInstance(this@BaseActivity).clearDataForLogout()
                            logout()
                        }
                    },
                    onPending = {
                        onUserStatusUpdateInterface()?.onDeactivatedUser(mSnackbarView, getString(R.string.user_status_pending), AppUtils.getColor(R.color.strip_background_color))
                        this.onUserDeactivated()
                    },
                    onOrphan = {
                        onUserStatusUpdateInterface()?.onDeactivatedUser(mSnackbarView, getString(R.string.user_status_orphan), AppUtils.getColor(R.color.strip_background_color))
                    this.onUserDeactivated()
                    }
            )
            // Updated after dispatch, so the next emission is compared with this one.
            oldUserStatus = status
        }
    }

    /**
     * With the default null, the deleted and session-expired paths do nothing, because their
     * logout runs only inside the interface's callback.
     */
    open fun onUserStatusUpdateInterface(): UserStatusInterface? {
        return null
    }

    /**
     * These are empty hooks that subclasses override to react after the active or restricted
     * status strip is shown.
     */
    open fun onUserActive() {
    }

    open fun onUserDeactivated() {

    }

    /**
     * isDeleted selects the full wipe path; otherwise the user only sees the deactivated strip and
     * the hook.
     */
    internal fun onDeleteOrDeactivatedUser(isDeleted: Boolean = false) {
        if (isDeleted) {
            onUserStatusUpdateInterface()?.onDeleted(this){
                    LoginManager.getInstance(this).clearDataForLogout()
                    // Expired-video cleanup runs on IO, and logout follows immediately without
                    // waiting for it.
                    GlobalScope.launch(Dispatchers.IO) {
                        DownloadsUtil.deleteGospelExpiredVideos(gospelDao.getGospelDetails())
                        DownloadsUtil.deleteExpiredVideos(videoDao.getVideoItemsList())
                    }
                    logout()
            }
        } else {
            onUserStatusUpdateInterface()?.onDeactivatedUser(mSnackbarView, getString(R.string.user_status_deactivated), AppUtils.getColor(R.color.strip_background_color))
            this.onUserDeactivated()
        }
    }

    /**
     * Both IO coroutines run independently of the main-thread cancelAll, so their
     * scheduled-notification deletions may finish after it.
     */
    private fun cancelDownloadingAndNotification() {

        GlobalScope.launch(Dispatchers.IO) {
            videoDao.getVideoItemsList().forEach { video ->
                NotificationUtils.deleteVideoEvents(this@BaseActivity, video)
            }

            localNotificationDao.getLocalNotificationList().forEach { localNotification ->
                NotificationUtils.deleteLocalNotification(this@BaseActivity, localNotification.id.toLong(), localNotification)
            }
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()


        GlobalScope.launch(Dispatchers.IO) {
            videoDao.getVideoItemsList().forEach { video ->
                if (video.videoDownloadedStatus == VideoField.RUNNING) {
                    // Only downloads still marked RUNNING are cancelled, and each is keyed by the
                    // video id.
                    Downloader.getInstance(this@BaseActivity).cancel(video.id)
                }
            }
        }
    }
}
