/*
 * Gives the second signup step its server calls and local data: the suspend functions pass
 * requests straight to the API contract and return its APIResult, while the language and country
 * lists come from the JVM's installed locales. After a successful registration, saveUserData
 * writes the new session into LoginManager and reports the outcome through the two LiveData
 * objects it is handed.
 */
package com.torsalix.ui.signup.signupphasesecond

import androidx.lifecycle.MutableLiveData
import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.persistence.LoginManager
import com.gartaria.request.ApiRequest
import com.gartaria.request.CheckProvider
import com.gartaria.request.FileNameRequest
import com.gartaria.request.RegistrationRequestModel
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.SignedUrlResponse
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import java.util.Locale
import okhttp3.RequestBody

class SignupStepSecondRepository(
    val api: PilgrimAPIContract
) {
    /**
     * Taken from the application singleton at construction, so the application instance must exist
     * before this repository is built.
     */
    val loginManager = LoginManager.getInstance(PilgrimApplication.getInstance())

    suspend fun registerUser(requestModel: ApiRequest<RegistrationRequestModel>
    ): APIResult<Token> {
        return api.register(
            requestModel
        )
    }

    suspend fun getProfilePicSignedUrl(requestModel: ApiRequest<FileNameRequest>): APIResult<SignedUrlResponse> {
        return api.getProfilePicSignedUrl(requestModel)
    }

    suspend fun uploadImage(url: String, image: RequestBody): APIResult<Unit> {
        return api.uploadImage(url, image)
    }

    suspend fun checkProvider(requestModel: ApiRequest<CheckProvider>): APIResult<ProviderType> {
        return api.checkProvider(requestModel)
    }

    fun getAllLanguages(): List<String> {
        // Display names are in the default locale's language. The set removes duplicates, such as
        // the many locales that share one language, and sorting uses plain string order.
        return Locale.getAvailableLocales().map { it.displayLanguage }.filter { it.isNotEmpty() }
            .toSet().toList().sorted()
    }

    /**
     * Same steps as getAllLanguages, using country names; locales without a country give an empty
     * name and are filtered out.
     */
    fun getAllCountry(): List<String> {
        return Locale.getAvailableLocales().map { it.displayCountry }.filter { it.isNotEmpty() }
            .toSet().toList().sorted()
    }

    fun saveUserData(
        result: APIResult.Success<Token>,
        signUpModel: RegistrationRequestModel,
        signupSuccess: MutableLiveData<Pair<Boolean, Boolean>>, mSignupResponse: MutableLiveData<String>
    ) {
        with(loginManager) {
            // Video and event tables are cleared only when a different user name registers, so
            // rows cached under another user name do not remain.
            if (getUserName() != signUpModel.userName) {
                PilgrimsRoomDb.getInstance().videoDao().clearDatabase()
                PilgrimsRoomDb.getInstance().eventDao().clearDatabase()
            }
            setUserObject(getResponseModel(signUpModel, result))
            setTokenObject(result.response.data)
            // A null token object leaves an empty stored token.
            setToken(result.response.data?.token ?: "")
            setUserName(signUpModel.userName)
            setUserProviderId(result.response.data.registerCid)
            setUserPassword(signUpModel.password)
            setIsUserLoggedIn(true)
            setScheduleData(result.response.data.session_vars)
            // Posted only after every value is stored, so observers reacting to (true, false) find
            // the session already saved.
            signupSuccess.postValue(Pair(true, false))
            mSignupResponse.postValue(result.response.message)
        }
    }

    private fun getResponseModel(
        signupModel: RegistrationRequestModel,
        result: APIResult.Success<Token>
    ): UserResponseModel {
        return UserResponseModel().apply {
            name = signupModel.name
            firstLanguage = signupModel.firstLanguage
            secondLanguage = signupModel.secondLanguage
            profilePicture = signupModel.profilePic
            cid = signupModel.churchName
            city = signupModel.city
            phoneNumber = signupModel.phoneNumber
            state = signupModel.state
            isChristian = signupModel.isChristian
            gender = signupModel.gender
            // This second assignment overwrites the churchName set above, so cid ends up as the
            // server's registerCid.
            cid = result.response.data.registerCid
            country = signupModel.country
        }
    }

}
