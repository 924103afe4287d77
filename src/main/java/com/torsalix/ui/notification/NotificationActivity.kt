/*
 * Shows the user's notifications in a list, opens a detail screen when the view model emits a
 * selected notification, and deletes a row after the user swipes it and confirms. onCreate sets up
 * the toolbar, then the list, which covers the adapter, the list and snackbar observers, the swipe
 * helper and the click listener, and finally the detail observer. Each list the view model emits
 * replaces the adapter's data, toggles the empty-state text and cancels the status bar
 * notifications whose ids the login manager has stored. A delete goes from the swipe button to a
 * confirmation dialog and then to the view model, and the row is redrawn whether the user confirms
 * or cancels.
 */
package com.torsalix.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.databinding.ActivityNotificationBinding
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.extension.showSnackBar
import com.torsalix.extension.navigation.navigateToNotificationDetail
import com.torsalix.interfaces.UserStatusInterface
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.OptionDialogParams
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.persistence.LoginManager

class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationViewModel>(),
    UserStatusInterface {
    /**
     * Assigned only in initSwipeHelper, which returns it to the ItemTouchHelper.
     */
    private var swipeHelper: SwipeHelper? = null
    /**
     * Passed to the notification repository; the local notification repository is given its own
     * lookup of the same application-level API.
     */
    private val api: PilgrimAPI = PilgrimApplication.getInstance().pilgrimAPI

    /**
     * Created on first use, when initializeRecycleView attaches it to the RecyclerView.
     */
    private val listAdapter: NotificationAdapter by lazy { NotificationAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSnackbarView = findViewById(com.pilgrimsoutreach.po.R.id.snackBar)
        initializeToolbar()
        initializeRecycleView()
        initializeObservers()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getViewModel(): NotificationViewModel {


        // The factory lambda runs only when no NotificationViewModel exists yet for this activity,
        // so the repositories and login manager are built once per view model and not on every
        // recreation.
        return ViewModelProviders.of(
            this,
            baseViewModelFactory {
                NotificationViewModel(
                    NotificationRepository(api),
                    LoginManager.getInstance(this),
                    BaseLocalNotificationRepository(
                        api = PilgrimApplication.getInstance().pilgrimAPI
                    )
                )
            }
        ).get(NotificationViewModel::class.java)


    }

    override fun getBindingVariable(): Int {
        // generated data binding id of the view model variable
        return 8
    }

    /**
     * The activity itself handles user status updates.
     */
    override fun onUserStatusUpdateInterface(): UserStatusInterface {
        return this
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        setupToolbar(
            toolbar = toolbar,
            enableUpButton = true,
            resTitleId = R.string.notification
        )
    }

    /**
     * Cancels every stored id through the system notification manager; a null manager or a null id
     * list cancels nothing, and the stored list is reset to empty either way so the same ids are
     * not cancelled again.
     */
    private fun clearNotificationFromStatusbar() {
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        val list = mViewModel.loginManager.getAllNotificationId()

        list?.forEach {
            val notificationId = it.toInt()
            manager?.cancel(notificationId)

        }

        mViewModel.loginManager.setNotificationId(emptyList())
    }

    /**
     * Each value emitted here opens the detail screen for that notification.
     */
    private fun initializeObservers() {

        mViewModel.notificationDialog.observe(
            this,
            Observer { data ->
                navigateToNotificationDetail(data)
            }
        )
    }

    private fun initializeRecycleView() {
        mDataBinding.recyclerViewData.adapter = listAdapter

        // Runs on every emitted list, so the status bar is cleared and the whole adapter is
        // refreshed each time.
        observe(mViewModel.notificationList) {
            clearNotificationFromStatusbar()
            listAdapter.videoList = it
            // An empty list shows the "no notification" text, and a non-empty one hides it.
            if (it.isNotEmpty())
                mDataBinding.tvNoNotification.visibility = View.GONE
            else
                mDataBinding.tvNoNotification.visibility = View.VISIBLE

        }

        // Any emission shows the offline message; the emitted value is not used.
        observe(mViewModel.showSnackBar) {
            showSnackBar(mDataBinding.root, getString(R.string.you_are_now_offline))
        }


        addTouchHelper()
        // Row taps reach the view model through NotificationClickListener.
        listAdapter.notificationClickListener = mViewModel
    }


    private fun addTouchHelper() {

        ItemTouchHelper(initSwipeHelper()).attachToRecyclerView(mDataBinding.recyclerViewData)
    }

    /**
     * Each swiped holder gets a single delete button, whose click hands the swiped adapter
     * position to onClickUnderlayButton.
     */
    private fun initSwipeHelper(): SwipeHelper {
        swipeHelper = object : SwipeHelper(this, mDataBinding.recyclerViewData) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                underlayButtons.add(
                    UnderlayButton(
                        this@NotificationActivity,
                        R.drawable.ic_delete,
                        R.color.swipe_to_delete_background,
                        object :
                            UnderlayButtonClickListener {
                            override fun onClick(pos: Int) {
                                onClickUnderlayButton(pos)
                            }
                        }
                    )
                )

            }


        }

        return swipeHelper!!
    }

    /**
     * Cancelling runs the first lambda and only redraws the row; confirming deletes. For example,
     * swiping the third row gives pos 2, and a confirmation deletes the item at index 2.
     */
    fun onClickUnderlayButton(pos: Int) {
        showSingleOptionAlertDialog(OptionDialogParams(
            titleRes = R.string.alert,
            messageRes = R.string.are_you_sure_want_to_delete_this_notification,
            cancelTextRes = R.string.no,
            buttonTextRes = R.string.yes
        ), { listAdapter.notifyItemChanged(pos) }) { buttonClickAction ->

            if (buttonClickAction == ButtonClickAction.POSITIVE) {
                deleteNotification(pos = pos)
            }


        }
    }

    /**
     * Reads the item from the adapter's current list; a null list passes null to the view model,
     * and a pos outside the list throws. The adapter's data is not changed here, so the row stays
     * until notificationList emits again.
     */
    private fun deleteNotification(pos: Int) {
        val list = listAdapter.videoList
        mViewModel.deleteSelectedNotification(list?.get(pos)
        )
        listAdapter.notifyItemChanged(pos)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }
}
