package com.gartaria.livedata

import androidx.lifecycle.MutableLiveData
import com.gartaria.enums.UserStatus

/** The stored user status, posted each time LoginManager saves it. */
object SessionLiveData : MutableLiveData<UserStatus>()
