package com.torsalix.core.plateform

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off actions (a click, an error to show): sendAction posts the value like
 * postValue, from any thread.
 */
class ActionLiveData<T> : MutableLiveData<T>() {
    fun sendAction(data: T) = postValue(data)
}
