package com.torsalix.core.plateform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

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
}
