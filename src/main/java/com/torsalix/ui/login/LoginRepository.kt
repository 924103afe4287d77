package com.torsalix.ui.login

import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.ui.gospel.GospelBaseRepository
import com.torsalix.utils.DownloadsUtil
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.request.LoginRequest
import com.gartaria.response.ApiResponse
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.result.APIResult
import com.gartaria.util.DateUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginRepository(
    private val pilgrimApi: PilgrimAPIContract,
    val loginManager: LoginManager,
    override val dispatcher: DispatcherProvider = DispatcherProviderImpl()
) : GospelBaseRepository(dispatcher) {

    suspend fun login(loginRequest: LoginRequest): APIResult<Token> {
        return pilgrimApi.login(loginRequest)
    }

    /**
     * @param userName Email id used for [login] api.
     * @param password Password used for [login] api.
     */
    fun saveUserData(userName: String, password: String, response: ApiResponse<Token>) {
        val existingUser = loginManager.getUserName()
        if (existingUser.equals(userName).not()) {
            // clears the existing User data.
            loginManager.setUserObject(UserResponseModel())
            PilgrimsRoomDb.getInstance().videoDao().clearDatabase()
            PilgrimsRoomDb.getInstance().eventDao().clearDatabase()
            PilgrimsRoomDb.getInstance().notificationDao().clearDatabase()
            PilgrimsRoomDb.getInstance().gospelDao().clearDatabase()
            PilgrimsRoomDb.getInstance().localNotificationDao().clearDatabase()

            PilgrimsRoomDb.getInstance().favoriteDao().clearDatabase()
            resetNotificationItemsPref(response.data.registerCid)
            DownloadsUtil.deleteExpiredFavoritesVideos()
        }

        loginManager.setUserId(response.data.userId ?: "")
        loginManager.setTokenObject(response.data)
        setUserDetails(response.data)

        val gospelDetail = response.data.gospelDetail

        if (gospelDetail.isNullOrEmpty()) {
            clearExpiresGospelVideo()
        } else {
            saveGospelDetail(gospelDetail.first())
        }

        loginManager.apply {
            setUserProviderId(response.data.registerCid)
            setToken(response.data.token ?: "")
            setUserName(userName)
            isUserLoggedIn = true
            setUserPassword(password)
            setScheduleData(response.data.session_vars)
        }
    }

    fun saveGospelDetail(gospelDetail: GospelDetail?) {
        GlobalScope.launch(dispatcher.io) {
            gospelDetail?.let { updateInDB(it) {} }
        }
    }

    fun resetNotificationItemsPref(cid: String) {
        loginManager.setLastSyncDateNew(hashMapOf(
            cid to DateUtil.getCurrentDateTimeUS(),
            "default" to DateUtil.getCurrentDateTimeUS()
        ))
        loginManager.setNotificationCount(hashMapOf(cid to "0"))
    }

    fun setUserDetails(token: Token) {
        loginManager.setUserObject(UserResponseModel().apply {
            this.name = token.fullName ?: ""
            this.profilePicture = token.profilePicture ?: ""
            this.phoneNumber = token.phone_no ?: ""
            this.cid = token.registerCid
        })
    }

    /**
     * Checks if [email] and [password] are valid or not
     * @param email is a email id of an user used for login.
     * @param password is a password of an user used for login.
     * @return boolean about [email] and [password] are valid or not.
     */
    fun isEmailAndPasswordValid(email: String, password: String): Boolean {
        return loginManager.getUserName().equals(email, ignoreCase = false)
                && loginManager.getUserPassword().equals(password, ignoreCase = false)

    }

    /**
     * Checks if user exist or not
     * @return true or false.
     */
    fun isUserExist(): Boolean {
        return loginManager.getUserName().isNullOrEmpty().not()
    }

    /**
     * Gets the current user name.
     * @return username
     */
    fun getUserName(): String? {
        return loginManager.getUserName()
    }

    /**
     * Set if user is logged in or not
     * @param isLoggedIn boolean about the user is logged in or not
     */
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        loginManager.isUserLoggedIn = isLoggedIn
    }

    /**
     * Get the current user auth token
     * @return [String] token
     */
    fun getUserToken(): String? {
        return loginManager.getToken()
    }
}
