/*
 * Sends a password change request to the server off the main thread. It reports the outcome
 * through the LiveData and ObservableField the caller passes in instead of returning a value. On
 * success it also stores the new password when the request is for the logged-in user. That keeps
 * isOldPasswordValid comparing against the latest password.
 */
package com.torsalix.ui.changepassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.utils.StringUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.ChangePasswordRequest
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangePasswordRepository(
        val api: PilgrimAPIContract,
        val dispatcher: DispatcherProvider = DispatcherProviderImpl(),
        val loginManager: LoginManager = LoginManager.getInstance(PilgrimApplication.getInstance())) {

    /**
     * The work runs on the io dispatcher, which is why results use postValue rather than setValue.
     * The loader is hidden in both outcomes.
     */
    fun changePassword(requestModel: ApiRequest<ChangePasswordRequest>, failure: MutableLiveData<String>, success: MutableLiveData<String>, loaderVisibility: ObservableField<Boolean>) {
        GlobalScope.launch(dispatcher.io) {
            when (val result = api.changePassword(requestModel)) {

                is APIResult.Success -> {
                    // The stored password is only replaced when the request's userName equals the
                    // stored username. A request for a different account leaves the local
                    // credentials untouched.
                    if (requestModel.data.userName == loginManager.getUserName()) {
                        loginManager.setUserPassword(requestModel.data.password)
                    }
                    loaderVisibility.set(false)
                    success.postValue(StringUtil.getString(R.string.password_changed_success))
                }

                is APIResult.Failure -> {
                    loaderVisibility.set(false)
                    failure.postValue(result.details.message)
                }
            }
        }
    }

    /**
     * If user haven't change his/her password it will match with current password
     * If user have currently changed his/her password they want to change password again it will match with new password is set
     */
    fun isOldPasswordValid(enteredPassword: String): Boolean {
        // This is an exact string comparison with the locally stored password, which
        // changePassword updates after each successful change for the same user.
        return when (enteredPassword) {
            loginManager.getUserPassword() -> true
            else -> false
        }
    }
}
