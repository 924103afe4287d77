/*
 * Backs the profile screen. getUserProfile fetches the profile through ProfileRepository on a
 * background dispatcher and saves it both in userDataModel and through LoginManager. The two
 * formatting helpers turn stored values into localized labels.
 */
package com.torsalix.ui.profile

import com.torsalix.R
import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.utils.StringUtil
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: ProfileRepository,
    val loginManager: LoginManager,
    val baseLocalNotificationRepository: BaseLocalNotificationRepository,
    val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : BaseViewModel(loginManager, baseLocalNotificationRepository) {

    var userDataModel = UserResponseModel()

    fun getUserProfile() {
        // The call returns at once and the work continues on the IO dispatcher. A Failure result
        // leaves userDataModel and the stored user untouched.
        GlobalScope.launch(dispatcher.io) {
            when (val response = repository.getProfile()) {
                is APIResult.Success -> {
                    userDataModel = response.response.data!!
                    loginManager.setUserObject(userDataModel)
                }
                is APIResult.Failure -> {
                }
            }
        }
    }

    fun getIsChristian(isChristian: String?): String {
        // Matching ignores case, so "yes", "Y" and "YES" give the yes label, while null or any
        // other text gives the no label.
        return if (isChristian.equals("Yes", true) || isChristian.equals("Y", true)) {
            StringUtil.getString(R.string.yes)
        } else {
            StringUtil.getString(R.string.no)
        }
    }

    fun getUserName(): String {
        // Example: with a stored name "abc", the result is the username label followed by " -
        // abc".
        return StringUtil.getString(com.torsalix.R.string.username_) + " - " + loginManager.getUserName()
    }
}
