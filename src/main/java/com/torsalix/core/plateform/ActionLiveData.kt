package com.torsalix.core.plateform

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off actions (a click, an error to show): on the main thread sendAction sets the
 * value at once, so actions sent one after another (two fields' errors) each reach the observer;
 * from another thread it posts it.
 */
class ActionLiveData<T> : MutableLiveData<T>() {
    fun sendAction(data: T) = if (Looper.myLooper() == Looper.getMainLooper()) setValue(data) else postValue(data)
}
