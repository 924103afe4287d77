/*
 * Keeps the signed-in user's session, profile, configuration and sync bookkeeping in one private
 * SharedPreferences file, reached through the single instance that getInstance returns. Simple
 * values go straight to their own preference keys. Objects, maps and lists are stored as Gson JSON
 * strings and parsed again on each read. The token, user name, password, user id, schedule and
 * token object are also cached in fields: getters load them from preferences on first use, setters
 * update the field and the preferences together, and clearDataForLogout resets both. Saving user
 * data or user status also posts the parsed value to UserProfileLiveData or SessionLiveData.
 */
package com.gartaria.persistence

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartaria.date.DateConstants
import com.gartaria.enums.UserStatus
import com.gartaria.livedata.SessionLiveData
import com.gartaria.livedata.UserProfileLiveData
import com.gartaria.response.model.ConfigResponse
import com.gartaria.response.model.ScheduleResponse
import com.gartaria.response.model.Token
import com.gartaria.response.model.UserResponseModel
import com.gartaria.util.DateUtil
import java.util.Calendar

class LoginManager(context: Context) {
    private val sharedPreferences: SharedPreferences
    /**
     * In-memory caches filled lazily by their getters. null (or "" for userId) means "not loaded
     * yet", so a value that is absent or empty in preferences is looked up again on every call.
     */
    private var token: String? = null
    private var userName: String? = null
    private var userPassword: String? = null
    private var userId: String = ""

    private var scheduleResponse: ScheduleResponse? = null
    private var tokenResponse: Token? = null
    /**
     * Used by refreshUserdata's default and by fetchPersistedUserData; most other methods build
     * their own Gson instance.
     */
    val gson = Gson()
    /**
     * Not cached: every read parses the stored JSON again. A missing key yields null, because Gson
     * returns null for null input. Setting null stores the text "null", which also reads back as
     * null.
     */
    var configResponse: ConfigResponse?
        get() {
            return fetchPersistedConfigData()
        }
        set(value) {
            persistConfigResponse(value)
        }
    var userStatus: String
        /**
         * JvmName gives the JVM accessors the name userStatus. Otherwise they would be
         * getUserStatus()/setUserStatus(String), which clash with the functions of those names
         * declared below.
         */
        @JvmName("userStatus") get() = getUserStatus()
        @JvmName("userStatus") set(value) = setUserStatus(value)
    /**
     * Reads and writes the same is_login key as getIsUserLoggedIn/setIsUserLoggedIn; the default
     * is false.
     */
    var isUserLoggedIn: Boolean
        get() = getIsUserLoggedIn()
        set(value) = setIsUserLoggedIn(value)
    /**
     * Renamed for the same JVM-signature clash as userStatus, here with getProviderId().
     */
    val providerId: String
        @JvmName("providerId") get() = getProviderId()
    val appLanguage: String
        @JvmName("appLanguage") get() = getAppLanguage()
    val tokenData: Token?
        @JvmName("tokenData") get() = getTokenData()

    /**
     * sharedPreferences must be assigned before refreshUserdata runs, because that method reads
     * and writes it.
     */
    init {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        refreshUserdata()
    }

    /**
     * When no user data is stored, the default is a serialized empty UserResponseModel. Writing
     * the string back makes sure the key exists from then on. Parsing it and posting it gives
     * profile observers a value as soon as the manager is built.
     */
    private fun refreshUserdata() {
        var userResponse = sharedPreferences.getString(
            SHARED_PREFS_USER_DATA, gson.toJson(
                UserResponseModel()
            )
        )
        sharedPreferences.edit().putString(SHARED_PREFS_USER_DATA, userResponse).apply()
        var result = Gson().fromJson(userResponse, UserResponseModel::class.java)
        UserProfileLiveData.postValue(result)
    }

    /**
     * Lazy cache: the first call reads preferences, and later calls return the field. If no token
     * is stored, the field stays null and preferences are read again on each call.
     */
    fun getToken(): String? {
        if (token == null) {
            token = fetchPersistedToken()
        }
        return token
    }

    fun getLastUpdatedDate(): Long {
        return fetchPersistedLastUpdatedDate()
    }

    /**
     * Falls back to 12 when no config is stored or the config has no videoArchiveTime.
     */
    fun getArchiveTimeInterval(): Int {
        return configResponse?.videoArchiveTime ?: 12
    }
    /**
     * false when the config, its userSettings or the flag is missing.
     */
    fun isStopSermon(): Boolean {
        return configResponse?.userSettings?.isSeriesDeleted ?: false
    }
    /**
     * Updates the cache and preferences together so getToken never returns a stale value.
     */
    fun setToken(token: String) {
        this.token = token
        persistToken(token)
    }

    fun setIsUserLoggedIn(loginState: Boolean) {
        persistIsUserLoggedIn(loginState)
    }

    fun setUserProviderId(providerId: String) {
        persistProviderId(providerId)
    }

    fun setAppLaunchTime(currentDate: String) {
        persistAppLaunchTime(currentDate)
    }

    fun setFcmToken(fcmToken: String) {
        persistFcmToken(fcmToken)
    }

    fun setUserStatus(status: String) {
        persistUserStatus(status)
    }

    fun setAppLanguage(language: String) {
        persistAppLanguage(language)
    }

    fun setAppLanguageSysDef(status: Boolean) {
        Log.e("setAppLanguageSysDef  ", status.toString())
        persistIsAppLanguageSysDef(status)
    }


    fun setDownloadPreference(downloadType: Boolean) {
        persistDownloadPreference(downloadType)
    }

    fun setLastUpdatedDate(date: Long) {
        persistLastUpdated(date)
    }

    fun getUserName(): String? {
        if (userName == null) {
            userName = fetchPersistedUserName()
        }
        return userName
    }

    fun getUserPassword(): String? {
        if (userPassword == null) {
            userPassword = fetchPersistedUserPassword()
        }
        return userPassword
    }

    /**
     * "" marks "not loaded", so an empty stored id triggers a preference read on every call.
     */
    fun getUserId(): String {
        if (userId == "") {
            userId = fetchPersistedUserId()
        }
        return userId
    }

    fun getScheduleData(): ScheduleResponse? {
        if (scheduleResponse == null) {
            scheduleResponse = fetchPersistedScheduleData()
        }
        return scheduleResponse
    }

    fun setUserName(userName: String) {
        this.userName = userName
        persistUserName(userName)
    }

    fun setUserPassword(userPassword: String) {
        this.userPassword = userPassword
        persistUserPassword(userPassword)
    }

    fun setUserId(userId: String) {
        this.userId = userId
        persistUserId(userId)
    }

    /**
     * A null response is serialized as "null", which reads back as null. The cache is set first,
     * so getScheduleData returns this object without parsing.
     */
    fun setScheduleData(scheduleResponse: ScheduleResponse?) {
        this.scheduleResponse = scheduleResponse
        val json = Gson().toJson(scheduleResponse)
        persistScheduleData(json)
    }

    fun getProviderId(): String {
        return sharedPreferences.getString(SHARED_PREFS_KEY_PROVIDER_ID, "").toString()
    }

    /**
     * When no launch time has been saved, the current US-format time is returned and nothing is
     * written, so it is "now" until setAppLaunchTime is called.
     */
    fun getLastAppLaunchTime(): String {
        return sharedPreferences.getString(
            SHARED_PREFS_KEY_LAST_APP_LAUNCH_TIME,
            DateUtil.getCurrentDateTimeUSFormat()
        ).toString()
    }

    fun getFcmToken(): String {
        return sharedPreferences.getString(SHARED_PREFS_KEY_FCM_TOKEN, "").toString()
    }

    /**
     * Defaults to UserStatus.NONE.name when no status has been saved.
     */
    fun getUserStatus(): String {
        return sharedPreferences.getString(
            SHARED_PREFS_KEY_USER_STATUS,
            UserStatus.NONE.name
        ).toString()
    }

    /**
     * Defaults to "IN" when no language has been saved.
     */
    fun getAppLanguage(): String {
        return sharedPreferences.getString(
            SHARED_PREFS_KEY_APP_LANG,
            "IN"
        ).toString()
    }

    fun isAppLanguageSysDef(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREFS_KEY_IS_APP_LANG_SYSTEM_DEFAULT, true)
    }

    fun getNotificationCount(): String? {
        return fetchPersistedNotificationCount()
    }

    /**
     * Defaults to true. setDownloadPreference writes the same key, so passing false turns off
     * wifi-only downloads.
     */
    fun isDownloadOverWifiOnly(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREFS_KEY_DOWNLOAD_PREFERENCE, true)
    }

    private fun persistDownloadPreference(downloadType: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREFS_KEY_DOWNLOAD_PREFERENCE, downloadType)
            .apply()
    }

    fun getIsUserLoggedIn(): Boolean {
        return sharedPreferences.getBoolean(SHARED_PREFS_KEY_IS_LOGIN, false)
    }

    private fun persistIsUserLoggedIn(isLogin: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREFS_KEY_IS_LOGIN, isLogin).apply()
    }

    private fun persistProviderId(providerId: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_PROVIDER_ID, providerId).apply()
    }

    private fun persistAppLaunchTime(dateTime: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_LAST_APP_LAUNCH_TIME, dateTime).apply()
    }

    private fun persistFcmToken(fcmToken: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_FCM_TOKEN, fcmToken).apply()
    }

    /**
     * The raw status string is also run through Gson as a UserStatus. Gson reads a bare name
     * leniently, so "NONE" becomes UserStatus.NONE, and that constant is posted to
     * SessionLiveData.
     */
    private fun persistUserStatus(status: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_USER_STATUS, status).apply()
        var result = Gson().fromJson(status, UserStatus::class.java)
        SessionLiveData.postValue(result)
    }

    private fun persistAppLanguage(language: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_APP_LANG, language).apply()
    }

    private fun persistIsAppLanguageSysDef(status: Boolean) {
        sharedPreferences.edit().putBoolean(SHARED_PREFS_KEY_IS_APP_LANG_SYSTEM_DEFAULT, status)
            .apply()
    }

    private fun persistLastUpdated(lastUpdated: Long) {
        sharedPreferences.edit().putLong(SHARED_PREFS_KEY_LAST_UPDATED, lastUpdated).apply()
    }

    private fun persistUserId(userId: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_USER_ID, userId).apply()
    }

    private fun persistConfigResponse(configResponse: ConfigResponse?) {
        var json = Gson().toJson(configResponse)
        sharedPreferences.edit().putString(SHARED_PREFS_CONFIG, json).apply()
    }

    private fun persistScheduleData(scheduleResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_SCHEDULE_DATA, scheduleResponse).apply()
    }

    private fun fetchPersistedLastUpdatedDate(): Long {
        return sharedPreferences.getLong(SHARED_PREFS_KEY_LAST_UPDATED, 0L)
    }

    private fun fetchPersistedUserName(): String? {
        return sharedPreferences.getString(SHARED_PREFS_KEY_USER_NAME, null)
    }

    private fun persistUserName(userName: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_USER_NAME, userName).apply()
    }

    private fun persistUserPassword(userPassword: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_USER_PASSWORD, userPassword).apply()
    }

    private fun fetchPersistedUserPassword(): String? {
        return sharedPreferences.getString(SHARED_PREFS_KEY_USER_PASSWORD, null)
    }

    private fun fetchPersistedUserId(): String {
        return sharedPreferences.getString(SHARED_PREFS_KEY_USER_ID, "").toString()
    }

    /**
     * The "" default makes Gson return null, so a schedule that was never saved yields null.
     * getScheduleData then keeps retrying on each call.
     */
    private fun fetchPersistedScheduleData(): ScheduleResponse? {
        val result = Gson().fromJson(
            sharedPreferences.getString(SHARED_PREFS_KEY_SCHEDULE_DATA, ""),
            ScheduleResponse::class.java
        )
        return result
    }

    private fun persistTokenObject(tokenResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_TOKEN_OBJ, tokenResponse).apply()
    }

    /**
     * Same pattern as the schedule: an absent token object parses from "" to null.
     */
    private fun fetchPersistedTokenData(): Token? {
        val result = Gson().fromJson(
            sharedPreferences.getString(SHARED_PREFS_TOKEN_OBJ, ""),
            Token::class.java
        )
        return result
    }

    /**
     * Caches the object and stores it as JSON; null is stored as "null".
     */
    fun setTokenObject(tokenResponse: Token?) {
        this.tokenResponse = tokenResponse

        val json = Gson().toJson(tokenResponse)
        persistTokenObject(json)
    }

    private fun fetchPersistedToken(): String? {
        return sharedPreferences.getString(SHARED_PREFS_KEY_TOKEN, null)
    }

    private fun persistToken(token: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_TOKEN, token).apply()
    }

    fun getTokenData(): Token? {
        if (tokenResponse == null) {
            tokenResponse = fetchPersistedTokenData()
        }
        return tokenResponse
    }

    /**
     * Expects a map from provider id to last sync time, plus a "default" entry that
     * getLastSynchupDateNew falls back to. It overwrites the whole stored map.
     */
    fun setLastSyncDateNew(lastSyncDate: HashMap<String, String>?) {
        Log.e("setLastSyncDateNew  ", lastSyncDate.toString())
        val json = Gson().toJson(lastSyncDate)
        persistLastSyncDateNew(json)
    }


    fun setNotificationId(notificationId: List<Int>?) {
        Log.e("notificationId  ", notificationId.toString())
        val json = Gson().toJson(notificationId)
        persistNotificationId(json)
    }


    private fun persistNotificationId(userResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_NOTIFICATION_ID, userResponse).apply()
    }

    private fun persistLastSyncDateNew(userResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_LAST_SYNC_DATE_NEW, userResponse)
            .apply()
    }

    /**
     * Adds timeInterval hours to DateConstants.calendar, then formats with the shared US date-time
     * formatter. With the default of 0 the calendar is not moved.
     */
    fun getCurrentDateTimeUS(timeInterval: Int = 0): String {
        val c = DateConstants.calendar
        val dateTime = DateConstants.dateTimeFormatUS
        c.add(Calendar.HOUR, timeInterval)
        val currentDateTime = dateTime.format(c.time)
        return currentDateTime
    }

    /**
     * When nothing is stored, the fallback map holds both the current provider id and "default",
     * each set to now, so the first call returns the current time. Otherwise the result is the
     * stored entry for the current provider, or null if it has none.
     */
    private fun fetchLastSynchupDate(): String? {
        val gson = Gson()
        var jsonData = hashMapOf<String, String>(
            getProviderId() to getCurrentDateTimeUS(),
            "default" to getCurrentDateTimeUS()
        )

        val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
        val hashMap = gson.fromJson<HashMap<String, String>>(
            sharedPreferences.getString(
                SHARED_PREFS_KEY_LAST_SYNC_DATE_NEW,
                gson.toJson(jsonData)
            ), hashMapType
        )
        return hashMap[getProviderId()]
    }

    /**
     * Example: stored {"default":"X"} and provider "p1" gives a null provider entry, so "X" is
     * returned. fetchLastSynchupDate is evaluated twice, so the JSON is parsed twice when the
     * provider entry exists.
     */
    fun getLastSynchupDateNew(): String? {
        return if (fetchLastSynchupDate().isNullOrEmpty()) {
            fetchDefaultSynchupDate()
        } else {
            fetchLastSynchupDate()
        }
    }

    /**
     * Uses the same fallback as fetchLastSynchupDate but returns the "default" entry.
     */
    private fun fetchDefaultSynchupDate(): String? {
        val gson = Gson()
        var jsonData = hashMapOf<String, String>(
            getProviderId() to getCurrentDateTimeUS(),
            "default" to getCurrentDateTimeUS()
        )

        val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
        val lastData = sharedPreferences.getString(
            SHARED_PREFS_KEY_LAST_SYNC_DATE_NEW,
            gson.toJson(jsonData)
        )
        val hashMap = gson.fromJson<HashMap<String, String>>(
            lastData,
            hashMapType
        )
        return hashMap["default"]
    }

    /**
     * Returns an empty map when nothing has been stored.
     */
    fun getAllLastSyncDate(): HashMap<String, String> {
        val gson = Gson()
        var jsonData = hashMapOf<String, String>()

        val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
        return gson.fromJson<HashMap<String, String>>(
            sharedPreferences.getString(
                SHARED_PREFS_KEY_LAST_SYNC_DATE_NEW,
                gson.toJson(jsonData)
            ), hashMapType
        )
    }

    /**
     * Returns an empty list when no notification ids have been stored. The TypeToken gives Gson
     * the element type, Int.
     */
    fun getAllNotificationId(): List<Int> {
        val gson = Gson()
        var jsonData = mutableListOf<Int>()

        val hashMapType = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson<MutableList<Int>>(
            sharedPreferences.getString(SHARED_PREFS_KEY_NOTIFICATION_ID, gson.toJson(jsonData)),
            hashMapType
        )
    }

    /**
     * The map is keyed by provider id; getNotificationCount reads the current provider's entry.
     */
    fun setNotificationCount(notificationCount: HashMap<String, String>?) {
        val json = Gson().toJson(notificationCount)
        persistNotificationCount(json)
    }

    private fun persistNotificationCount(userResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_KEY_NOTIFICATION_COUNT, userResponse)
            .apply()
    }

    /**
     * The fallback is an empty map's toString(), "{}", which parses to an empty map. The result is
     * therefore null until a count is stored for the current provider.
     */
    private fun fetchPersistedNotificationCount(): String? {
        val gson = Gson()
        val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
        var hashMap = gson.fromJson<HashMap<String, String>>(
            sharedPreferences.getString(
                SHARED_PREFS_KEY_NOTIFICATION_COUNT,
                hashMapOf<String, String>().toString()
            ), hashMapType
        )
        return hashMap[getProviderId()]
    }

    /**
     * When nothing is stored, the fallback contains only the current provider with a count of "0".
     */
    fun getAllNotificationCount(): HashMap<String, String> {
        val gson = Gson()
        val defaultCounts = hashMapOf<String, String>(
            getProviderId() to "0"
        )
        val hashMapType = object : TypeToken<HashMap<String, String>>() {}.type
        val lastNotificationCount = sharedPreferences.getString(
            SHARED_PREFS_KEY_NOTIFICATION_COUNT,
            gson.toJson(defaultCounts)
        )
        return gson.fromJson<HashMap<String, String>>(
            lastNotificationCount,
            hashMapType
        )
    }

    /**
     * Serializes the whole profile; persistUserData stores it and notifies observers.
     */
    fun setUserObject(userResponse: UserResponseModel) {
        val json = Gson().toJson(userResponse)

        persistUserData(json)

    }

    /**
     * The posted object is parsed again from the stored string, so observers receive what was
     * persisted rather than the caller's instance.
     */
    private fun persistUserData(userResponse: String) {
        sharedPreferences.edit().putString(SHARED_PREFS_USER_DATA, userResponse).apply()
        var result = Gson().fromJson(userResponse, UserResponseModel::class.java)
        UserProfileLiveData.postValue(result)
    }

    /**
     * Falls back to an empty UserResponseModel, matching what refreshUserdata writes.
     */
    private fun fetchPersistedUserData(): UserResponseModel {
        var result = gson.fromJson(
            sharedPreferences.getString(
                SHARED_PREFS_USER_DATA, gson.toJson(
                    UserResponseModel()
                )
            ), UserResponseModel::class.java
        )
        return result
    }

    fun getUserData(): UserResponseModel {
        return fetchPersistedUserData()
    }


    private fun fetchPersistedConfigData(): ConfigResponse? {
        var result =
            Gson().fromJson(
                sharedPreferences.getString(SHARED_PREFS_CONFIG, null),
                ConfigResponse::class.java
            )
        return result
    }

    /**
     * Resets every cache field and removes every key in this preferences file. Besides session
     * data, that includes language, download preference, sync dates and notification data, so all
     * of them return to their defaults.
     */
    fun clearDataForLogout() {
        token = null
        userName = null
        userPassword = null
        tokenResponse = null
        scheduleResponse = null
        userId = ""
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private var instance: LoginManager? = null

        /**
         * Get instance of LoginManager
         */
        fun getInstance(context: Context): LoginManager {
            // The first call builds the manager with the given context and stores it. Later calls
            // return that same instance and ignore their context argument.
            return (instance ?: LoginManager(context)).also { instance = it }
        }


        private const val SHARED_PREFS_NAME = "PILGRIM_APP"
        private const val SHARED_PREFS_KEY_TOKEN = "token"
        private const val SHARED_PREFS_TOKEN_OBJ = "token_obj"
        private const val SHARED_PREFS_KEY_IS_LOGIN = "is_login"
        private const val SHARED_PREFS_KEY_PROVIDER_ID = "provider_id"
        private const val SHARED_PREFS_KEY_LAST_APP_LAUNCH_TIME = "last_app_launch_time"
        private const val SHARED_PREFS_KEY_FCM_TOKEN = "fcm_token"
        private const val SHARED_PREFS_KEY_APP_LANG = "app_lang"
        private const val SHARED_PREFS_KEY_IS_APP_LANG_SYSTEM_DEFAULT = "is_app_lang_sys_def"
        private const val SHARED_PREFS_KEY_USER_STATUS = "user_status"
        private const val SHARED_PREFS_KEY_LAST_UPDATED = "last_updated"
        private const val SHARED_PREFS_KEY_USER_NAME = "user_name"
        private const val SHARED_PREFS_KEY_USER_PASSWORD = "user_password"
        private const val SHARED_PREFS_KEY_USER_ID = "user_id"
        private const val SHARED_PREFS_KEY_SCHEDULE_DATA = "schedule_data"
        private const val SHARED_PREFS_CONFIG = "config_data"
        private const val SHARED_PREFS_KEY_LAST_SYNC_DATE_NEW = "last_synchup_date_"
        private const val SHARED_PREFS_KEY_NOTIFICATION_ID = "notification_id"
        private const val SHARED_PREFS_USER_DATA = "user_data"
        private const val SHARED_PREFS_KEY_NOTIFICATION_COUNT = "notification_count"
        private const val SHARED_PREFS_KEY_DOWNLOAD_PREFERENCE = "download_over"

    }


}
