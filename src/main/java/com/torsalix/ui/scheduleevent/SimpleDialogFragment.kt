/*
 * A dialog bound to SimpleDialogViewModel for scheduling one video on a given date. newInstance
 * puts the video and the date into the fragment arguments. onCreateView reads them back and builds
 * the view model through a local factory that wires in the repository, DAOs, login manager and
 * notification repository. It then hands the view model US-English day names and live network
 * state, and reacts to its error and dismiss events. The arguments must be read before the factory
 * runs, because the factory captures videoItem and dayTimeModel.
 */
package com.torsalix.ui.scheduleevent

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.databinding.LayoutSimpleDialogBinding
import com.torsalix.extension.showSnackBar
import com.torsalix.model.DayTimeModel
import com.torsalix.model.IntentExtras
import com.torsalix.utils.networkdetection.ConnectionLiveData
import com.torsalix.utils.networkdetection.ConnectionModel
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.VideoItem
import java.util.Locale

/**
 * The lateinit fields are all filled during onCreateView, so they must not be read earlier.
 */
class SimpleDialogFragment : DialogFragment() {
    private lateinit var binding: LayoutSimpleDialogBinding
    private lateinit var viewModel: SimpleDialogViewModel
    private lateinit var videoItem: VideoItem
    private lateinit var dayTimeModel: DayTimeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-title DialogTheme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_simple_dialog, container, false)
        // This call comes first because the view model factory reads videoItem and dayTimeModel,
        // and reading an unset lateinit throws.
        getArgumentData()
        initializeViewModel()
        initializeObservers()
        return binding.root
    }

    private fun getArgumentData() {
        // The !! throws when the fragment is created without the arguments that newInstance
        // supplies.
        videoItem = arguments?.getParcelable(IntentExtras.VIDEO_ITEM.name)!!
        dayTimeModel = arguments?.getParcelable(IntentExtras.SCHEDULE_DATE.name)!!
    }

    private fun initializeViewModel() {

        // The factory ignores the requested class and always builds a SimpleDialogViewModel. The
        // provider is scoped to this fragment, so a view model already stored for it is returned
        // without running the factory again.
        viewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return SimpleDialogViewModel(
                        model = ScheduleEventRepository(
                            PilgrimApplication.instance.getPilgrimAPI(),
                            PilgrimsRoomDb.instance.syncDao(),
                            PilgrimsRoomDb.instance.videoDao(),
                            LoginManager.getInstance(requireContext())
                        ),
                        videoItem = videoItem,
                        dayTimeModel = dayTimeModel,
                        loginManager = LoginManager.getInstance(requireActivity()),
                        baseLocalNotificationRepository = BaseLocalNotificationRepository(
                            api = PilgrimApplication.instance.getPilgrimAPI()
                        ),
                        videoDao = PilgrimsRoomDb.instance.videoDao()
                    ) as T
                }
            }
        ).get(SimpleDialogViewModel::class.java)
        binding.viewModel = viewModel
        // Day names are always read in US English, whatever the device locale
        val configuration = Configuration(requireContext().resources.configuration)
        configuration.setLocale(Locale.US)
        // The strings come from a context whose locale is overridden to US, so the view model gets
        // English day names.
        viewModel.setDaysName(requireContext().createConfigurationContext(configuration).resources.getStringArray(
            R.array.days_array
        ))

        // Each connectivity change is passed on to the view model while this fragment's lifecycle
        // is active.
        ConnectionLiveData(requireContext()).observe(this, Observer<ConnectionModel> {
            viewModel.setNetworkState(it)
        })
    }

    private  fun initializeObservers(){
        // Every showError emission shows the same invalid-date snackbar, whatever value it
        // carries.
        viewModel.showError.observe(this, Observer {
            binding.root.showSnackBar(requireContext().getString(R.string.invalid_date))
        })
        // Any dismissDialog emission closes the dialog.
        viewModel.dismissDialog.observe(this, Observer {
            dismiss()
        })
    }

    companion object {

        /**
         * Both values are stored under the IntentExtras names that getArgumentData reads back.
         */
        fun newInstance(videoItem: VideoItem, scheduleDate: DayTimeModel) = SimpleDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(IntentExtras.VIDEO_ITEM.name, videoItem)
                putParcelable(IntentExtras.SCHEDULE_DATE.name, scheduleDate)
            }
        }
    }
}
