/*
 * A single app-wide observable Boolean flag, starting as false.
 */
package com.torsalix.model

import androidx.lifecycle.MutableLiveData

object SyncLiveData : MutableLiveData<Boolean>(false)
