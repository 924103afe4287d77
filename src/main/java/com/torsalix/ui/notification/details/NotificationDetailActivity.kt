/*
 * Shows one notification passed in the launching intent. onCreate reads the item, sets up the
 * toolbar, then fills the title, message and date views. The view model gets a login manager and a
 * notification repository built on the application's API client, but the activity reads nothing
 * from it.
 */
package com.torsalix.ui.notification.details

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.databinding.ActivityNotificationDetailBinding
import com.torsalix.extension.makeUrlClickable
import com.torsalix.extension.setupToolbar
import com.torsalix.model.IntentExtras
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationItem

class NotificationDetailActivity : BaseActivity<ActivityNotificationDetailBinding, NotificationDetailsViewModel>() {

    /**
     * Set in onCreate from the NOTIFICATION_ITEM extra; setData reads it, so it must be assigned
     * before setData runs.
     */
    private lateinit var notificationItem: NotificationItem

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_detail
    }

    override fun getBindingVariable(): Int {
        return 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationItem = intent.getParcelableExtra(IntentExtras.NOTIFICATION_ITEM.name)
        initializeToolbar()
        setData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }


    override fun getViewModel(): NotificationDetailsViewModel {
        val factory = baseViewModelFactory {
            // ViewModelProviders calls this lambda only when it has no stored instance for this
            // activity, so these dependencies are built once per view model.
            NotificationDetailsViewModel(LoginManager.getInstance(this), BaseLocalNotificationRepository(api = PilgrimApplication.getInstance().pilgrimAPI))
        }

        return ViewModelProviders.of(this, factory).get(NotificationDetailsViewModel::class.java)
    }

    private fun initializeToolbar() {
        val toolbar = findViewById<CenteredTitleToolbar>(R.id.toolbar)
        setupToolbar(this, toolbar, true, true, R.string.notification)
    }

    private fun setData() {
        // The message goes through makeUrlClickable rather than a plain text assignment, so links
        // inside it can be tapped; selectable text also lets the user copy it.
        mDataBinding.tvMessage.setTextIsSelectable(true)
        mDataBinding.tvMessage.makeUrlClickable(notificationItem.message)
        mDataBinding.tvTitle.text = notificationItem.title
        mDataBinding.tvDate.text = notificationItem.formattedNotifyOnDate
    }
}
