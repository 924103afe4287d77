package com.torsalix.core.plateform

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.extension.isNetworkAvailable
import com.torsalix.utils.DownloadsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragments' counterpart of BaseActivity: the view model is built in onCreate, the layout is
 * bound in onCreateView with the view model set as the fragment's binding variable.
 */
abstract class BaseFragment<B : ViewDataBinding, V : BaseViewModel> : Fragment() {
    lateinit var mViewModel: V
    lateinit var mDataBinding: B

    abstract fun getViewModel(): V

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewModel = getViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.setVariable(getBindingVariable(), mViewModel)
        mDataBinding.executePendingBindings()
        return mDataBinding.root
    }

    fun <T> observe(liveData: LiveData<T>, performTask: (data: T) -> Unit) =
        liveData.observe(this, Observer(performTask))

    fun showLoader() = (activity as? BaseLoaderActivity)?.showLoader()

    fun hideLoader() = (activity as? BaseLoaderActivity)?.hideLoader()

    fun isInternetConnected() = requireActivity().isNetworkAvailable()

    /** True when storage may not be written yet. */
    fun checkStoragePermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) != PackageManager.PERMISSION_GRANTED

    /** The answer comes back to onRequestPermissionsResult with request code 101. */
    fun requestPermission() = requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)

    /** Schedules the downloads of the stored sermon videos. */
    fun getAvailableVideoAndDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            val videos = PilgrimsRoomDb.getInstance().videoDao().getVideoItemsList()
            withContext(Dispatchers.Main) { DownloadsUtil.scheduledDownloadVideo(videos, PilgrimApplication.instance) }
        }
    }

    /** Schedules the download of the stored gospel video, if there is one. */
    fun getGospelVideoAndDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            val gospelItem = PilgrimsRoomDb.getInstance().gospelDao().getGospelDetail()
            withContext(Dispatchers.Main) {
                if (gospelItem != null) DownloadsUtil.scheduledDownloadVideo(gospelItem, PilgrimApplication.instance)
            }
        }
    }
}
