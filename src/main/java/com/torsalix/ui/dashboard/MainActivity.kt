/*
 * Hosts the dashboard screen: a drawer with a profile header, a toolbar with a notification badge,
 * and a fragment container that starts with the home fragment. Startup runs through init(), either
 * at once or, when no user id is stored, after the view model resolves one from the user name.
 * init() wires the drawer, observers, title and header, then resets notification state and
 * refreshes the push token. View model LiveData drives the badge, the update dialog and provider
 * navigation. onResume refreshes counts, config and gospel data each time the screen returns.
 */
package com.torsalix.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.navigation.NavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.snackbarview.SnackbarView
import com.torsalix.databinding.ActivityMainBinding
import com.torsalix.extension.isMyServiceRunning
import com.torsalix.extension.loadCircleImage
import com.torsalix.extension.loadRoundedImage
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.extension.navigation.navigateToNextScreen
import com.torsalix.extension.navigation.navigateToNotification
import com.torsalix.extension.navigation.navigateToProfile
import com.torsalix.extension.navigation.navigateToProviderDetail
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.torsalix.service.ClearFromRecentService
import com.torsalix.ui.archive.ArchiveListActivity
import com.torsalix.ui.favorite.FavoritesListActivity
import com.torsalix.ui.gospel.GospelDetailActivity
import com.torsalix.ui.settings.SettingsActivity
import com.torsalix.ui.videolist.VideoListActivity
import com.torsalix.utils.AppUtils
import com.torsalix.utils.BadgeDrawable
import com.torsalix.utils.Version
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationType
import com.gartaria.util.DateUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding, MainActivityViewModel>(),
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, UserStatusInterface {
    /**
     * Created on first access, so the activity is already a usable Context when onCreate first
     * reads it.
     */
    val loginManager by lazy {
        LoginManager.getInstance(this)
    }
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Assigned only in onCreateOptionsMenu; setBadgeCount checks isInitialized because counts can
     * arrive before the menu is inflated.
     */
    lateinit var icon: LayerDrawable
    private var menuItem: Menu? = null
    /**
     * Only ever assigned R.id.actionHome in this class, so setToolbarTitle always resolves to the
     * home title.
     */
    private var lastSelectedBottomMenu = R.id.actionHome
    private val REQUEST_CODE = 121
    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("onCreate  ", "fdfs")
        mDataBinding.viewModel = getViewModel()
        // With no stored user id, init and the first count and config fetches are deferred until
        // the id lookup completes, and the loader covers that wait.
        if (loginManager.getUserId().isNullOrEmpty()) {
            showLoader()
            mViewModel.getUserIdFromUserName {
                init()
                mViewModel.getNotificationCount()
                mViewModel.getConfig()
                hideLoader()

            }
        } else
            init()
    }

    /**
     * The stored count is applied first so the badge shows a value before the network count
     * arrives through successNotificationCountLiveData; before menu inflation this call does
     * nothing.
     */
    override fun onResume() {
        setBadgeCount(this, loginManager.getNotificationCount()?.toInt() ?: 0)
        mViewModel.getNotificationCount()
        mViewModel.getConfig()
        mViewModel.getGospelDetail()
        setToolbarTitle()
        super.onResume()
    }

    /**
     * The factory lambda runs only when no MainActivityViewModel exists for this activity yet, so
     * a recreated activity gets the same instance and repository wiring.
     */
    override fun getViewModel(): MainActivityViewModel {
        return ViewModelProviders.of(this, baseViewModelFactory {
            MainActivityViewModel(
                    MainActivityRepository(
                            LoginManager.getInstance(this),
                            PilgrimApplication.getInstance().getPilgrimAPI()
                    ), LoginManager.getInstance(this),
                    BaseLocalNotificationRepository(
                            api = PilgrimApplication.getInstance().getPilgrimAPI()
                    )
            )
        }).get(MainActivityViewModel::class.java)
    }

    /**
     * Returns this activity so the base class routes user status events to the overrides below.
     */
    override fun onUserStatusUpdateInterface(): UserStatusInterface {
        return this
    }

    /* Navigate to selected screen */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Ids not matched here, including any other drawer entry, fall to the coming soon dialog.
        when (item.itemId) {
            R.id.actionArchive -> navigateToNextScreen(ArchiveListActivity::class.java)
            R.id.actionFavorite -> navigateToNextScreen(FavoritesListActivity::class.java)
            R.id.actionGospel -> navigateToNextScreen(GospelDetailActivity::class.java)
            R.id.actionSermon -> navigateToNextScreen(VideoListActivity::class.java)
            R.id.actionSettings -> startActivityForResult(
                    Intent(
                            this,
                            SettingsActivity::class.java
                    ), REQUEST_CODE
            )
            else -> {

                showSingleOptionAlertDialog(OptionDialogParams(R.string.alert, R.string.coming_soon))
            }

        }
        // Runs for every item, including the coming soon case, and returning true marks the item
        // as handled.
        drawerLayout.closeDrawers()
        return true
    }

    /* Permission Results for Fragments */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every attached fragment receives every result, whatever the requestCode, so each
        // fragment must ignore codes it did not request.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /* Configuration Updates */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.e("onConfigurationChanged ", "Main")
        super.onConfigurationChanged(newConfig)
    }


    /* Click events */
    override fun onClick(view: View?) {
        // A null view or an unmatched id falls through with no action. All five header views lead
        // to the same place: the drawer closes, then the profile screen opens.
        when (view?.id) {
            com.pilgrimsoutreach.po.R.id.imgLogo,
            com.pilgrimsoutreach.po.R.id.tvName,
            com.pilgrimsoutreach.po.R.id.tvNumber,
            com.pilgrimsoutreach.po.R.id.imgNext,
            com.pilgrimsoutreach.po.R.id.rlProfile -> {
                drawerLayout.closeDrawer(Gravity.LEFT)
                navigateToProfile()
            }
            com.pilgrimsoutreach.po.R.id.btnLogout -> {
                // logout() runs only on POSITIVE; cancelling or dismissing the dialog leaves the
                // session untouched.
                showSingleOptionAlertDialog(OptionDialogParams(R.string.alert, R.string.are_you_sure_want_to_logout, cancelTextRes = R.string.cancel, buttonTextRes = R.string.menu_logout), buttonClickAction = {action ->
                    when (action) {
                        ButtonClickAction.POSITIVE -> logout()
                        else -> {}
                    }
                })
            }
        }
    }

    /* Menu inflation */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        val item = menu?.findItem(R.id.action_notification)
        menuItem = menu
        // Stored so setBadgeCount can swap the badge layer inside the notification icon; the badge
        // is then filled from the persisted count.
        icon = item?.icon as LayerDrawable
        setBadgeCount(this, loginManager.getNotificationCount()?.toInt() ?: 0)
        return super.onCreateOptionsMenu(menu)
    }

    /* Update icon count */
    private fun setBadgeCount(context: Context, count: Int) {

        // Example: a count of 5 before the menu exists is dropped here, and the stored count is
        // applied later in onCreateOptionsMenu.
        if (::icon.isInitialized) {
            var badge: BadgeDrawable
            // Reuse drawable if possible
            val reuse = icon.findDrawableByLayerId(R.id.ic_badge)
            // Reusing the existing BadgeDrawable layer avoids stacking a new drawable on each
            // update.
            badge = if (reuse != null && reuse is BadgeDrawable) {
                reuse
            } else {
                BadgeDrawable(context)
            }
            badge.setCount(count.toString())
            // mutate gives this icon its own drawable state, so changing the layer does not alter
            // other drawables sharing that resource.
            icon.mutate()
            icon.setDrawableByLayerId(R.id.ic_badge, badge)
        }
    }


    /* Menu item select Listeners */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Falls through to super, so the base handling still runs after navigating.
        if (item.itemId == R.id.action_notification) {
            navigateToNotification()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters: the snackbar view and drawer must exist before observers and header setup
     * touch the views, and the drawer also places HomeFragment in the container.
     */
    private fun init() {
        mSnackbarView = findViewById(com.pilgrimsoutreach.po.R.id.snackBar)
        initializeDrawer()
        initializeObservers()
        setToolbarTitle()
        setDrawerHeader()
        resetNotifications()
        mViewModel.updateToken()
    }

    /**
     * Expired notifications are deleted and the launch time is recorded before the new sermon and
     * weekly notifications are reset. The FCM token is then fetched asynchronously and stored only
     * on success; the listener is tied to this activity, and on failure the stored token stays as
     * it was.
     */
    private fun resetNotifications() {
        mViewModel.deleteExpiredNotification()

        loginManager.setAppLaunchTime(DateUtil.getCurrentDateTimeUSFormat())
        mViewModel.resetNewSermonNotification(NotificationType.NEW_SERMON)
        mViewModel.resetWeeklyNotification(NotificationType.WEEKLY)

        // The running check keeps repeated init calls from starting the service again.
        if (!isMyServiceRunning(ClearFromRecentService::class.java))
            startService(Intent(this, ClearFromRecentService::class.java))

        //get firebase token
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(
                this
        ) { instanceIdResult ->
            loginManager.setFcmToken(instanceIdResult.token)
        }

    }

    /* Drawer header Create */
    private fun setDrawerHeader() {
        val navView: NavigationView = findViewById(R.id.nav_view)
        val headerView: View = navView.getHeaderView(0)
        headerView.findViewById<CircleImageView>(R.id.imgLogo).setOnClickListener(this)
        headerView.findViewById<RelativeLayout>(R.id.rlProfile).setOnClickListener(this)
        headerView.findViewById<TextView>(R.id.tvName).setOnClickListener(this)
        headerView.findViewById<TextView>(R.id.tvNumber).setOnClickListener(this)
        headerView.findViewById<ImageView>(R.id.imgNext).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener(this)
        findViewById<Button>(R.id.btnLogout).setOnClickListener(this)
        lastSelectedBottomMenu = R.id.actionHome

        // Each profile emission rewrites both text fields, using the na string for null or empty
        // values, reloads the avatar and provider logo, and reapplies the title.
        observe(userProfileData) {
            if (it.name.isNullOrEmpty())
                headerView.findViewById<TextView>(R.id.tvName).text = getString(R.string.na)
            else
                headerView.findViewById<TextView>(R.id.tvName).text = it.name
            if (it.phoneNumber.isNullOrEmpty())
                headerView.findViewById<TextView>(R.id.tvNumber).text = getString(R.string.na)
            else
                headerView.findViewById<TextView>(R.id.tvNumber).text = it.phoneNumber
            headerView.findViewById<CircleImageView>(R.id.imgLogo)
                    .loadCircleImage(it.profilePicture)
            // Token data may be null, in which case a null logo URL is passed to loadRoundedImage.
            val tokenData = loginManager.getTokenData()
            findViewById<CircleImageView>(R.id.imgProvider).loadRoundedImage(tokenData?.logoUrl)
            setToolbarTitle()
        }
    }

    /**
     * These four overrides only delegate to the inherited behaviour.
     */
    override fun onDeactivatedUser(view: SnackbarView?, msg: String, type: Int) {
        super.onDeactivatedUser(view, msg, type)
    }

    override fun onSessionExpired(activity: Activity, onLogoutClick: () -> Unit) {
        super.onSessionExpired(activity, onLogoutClick)
    }

    override fun onDeleted(activity: Activity, onLogoutClick: () -> Unit) {
        super.onDeleted(activity, onLogoutClick)
    }

    override fun onActiveUser(view: SnackbarView?) {
        super.onActiveUser(view)
    }

    /* Observers */
    private fun initializeObservers() {
        // The version comparison runs in a GlobalScope coroutine, so it is not cancelled when the
        // activity is destroyed.
        observe(mViewModel.successLiveData) {
            GlobalScope.launch {
                // The dialog appears only when comparing the current Version with the received
                // version reports an update.
                if (Version().hasReceivedUpdate(Version(it.version)))
                    AppUtils.showUpdateDialog(this@MainActivity, it)
            }

        }
        observe(mViewModel.successNotificationCountLiveData) {
            setBadgeCount(this@MainActivity, it.notificationCount)
        }
        // A false value is ignored; only true triggers provider navigation.
        observe(mViewModel.showProvider) {
            if (it) navigateToProviderDetail()
        }

    }

    /* Drawer create */
    private fun initializeDrawer() {
        // Runs before the toolbar setup, so the container holds HomeFragment, or the one already
        // registered under its tag, from the first init.
        replaceFragment(HomeFragment.newInstance())
        drawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(com.pilgrimsoutreach.po.R.id.nav_view)
        setSupportActionBar(findViewById<CenteredTitleToolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.home)
        // The toolbar must already be the support action bar; the toggle then listens for drawer
        // events, and syncState draws the indicator to match the drawer's current open or closed
        // state.
        val toggle = ActionBarDrawerToggle(
                this, drawerLayout, findViewById<CenteredTitleToolbar>(R.id.toolbar),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        navView.setNavigationItemSelectedListener(this)
        setToolbarTitle()
    }

    /* Update toolbar titles */
    private fun setToolbarTitle() {
        // Any id other than home or gospel falls back to the home title.
        val title = when (lastSelectedBottomMenu) {
            R.id.actionHome -> getString(R.string.home)
            R.id.actionGospel -> getString(R.string.gospel)
            else -> getString(R.string.home)
        }
        findViewById<CenteredTitleToolbar>(R.id.toolbar).title = title
    }


    /* Replace Fragment Function */
    private fun replaceFragment(fragment: Fragment) {
        val manager = supportFragmentManager
        // Fragments are tagged by class simple name; if one with that tag is already registered,
        // for example HomeFragment after recreation, it is reused and the passed instance is
        // discarded.
        val existingFragment = manager.findFragmentByTag(fragment.javaClass.simpleName)
        val newFragment = existingFragment ?: fragment

        val transaction = manager.beginTransaction()
        transaction.replace(R.id.container, newFragment, newFragment.javaClass.simpleName)
        transaction.commit()

    }
}
