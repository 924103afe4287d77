package com.gartaria.livedata

import androidx.lifecycle.MutableLiveData
import com.gartaria.response.model.UserResponseModel

/** The stored user profile, posted each time LoginManager saves or reloads it. */
object UserProfileLiveData : MutableLiveData<UserResponseModel>()
