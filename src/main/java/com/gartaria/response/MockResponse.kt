/*
 * Serves canned JSON text for each API call based on a status code: code 200 selects a
 * per-endpoint success file, and any other code selects a shared failure file. The text comes from
 * readFileFromAssets on every call, and nothing here is cached. The object holds no state besides
 * the constant. Callers pick the method that matches the endpoint and pass the status they want to
 * simulate.
 */
package com.gartaria.response

import com.gartaria.util.readFileFromAssets

object MockResponse {

    /**
     * Only this exact value counts as success, so 201 or 204 fall through to the failure file.
     */
    private const val SUCCESS_CODE = 200

    /**
     * For example, getLoginResponse(200) returns login-success.json, while getLoginResponse(401)
     * returns registration-failure.json, the same failure text used by every method through
     * getNotificationCount.
     */
    fun getLoginResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("login-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getSignupResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("registration-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getResetPasswordResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("reset-password-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }
    /**
     * Shares reset-password-success.json with getResetPasswordResponse, so both calls return
     * identical success text.
     */
    fun getChangePasswordResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("reset-password-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getNotificationListResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("get-notification-list-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getVideoListResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("get-video-list-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    /**
     * Despite the video wording, reads get-event-list-success.json.
     */
    fun getEventVideoListResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("get-event-list-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getScheduleResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("schedule-video-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    /**
     * Serves the first signup step, while getSignupSecondStepResponse serves the second from a
     * separate file.
     */
    fun getSignupFirstResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("signup-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getSignupSecondStepResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("signup-step-second-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getConfigResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("config-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    fun getVersionResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("version-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    /**
     * Unlike its neighbours, the name lacks a Response suffix, but it follows the same 200 rule.
     */
    fun getNotificationCount(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("notification-count-success.json")
        } else {
            readFileFromAssets("registration-failure.json")
        }
    }

    /**
     * From here on, failures switch to check-user-failure.json, so a non-200 code returns that
     * file for this and every later code-taking method.
     */
    fun getCheckUserResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("check-user-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    fun checkProviderResponse(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("check-provider-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }
    fun getEmailByUserName(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("get-email-from-username-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    /**
     * Returns the same file text on every successful call, and no OTP is generated here.
     */
    fun getOtpFromEmail(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("email-otp-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    fun getUserDetailes(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("user-details-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    /**
     * Returns the same user-details-success.json as getUserDetailes, so the update and fetch mocks
     * give identical text.
     */
    fun getUpdateUserDetailes(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("user-details-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    /**
     * Yields the file text as is, so any URL in it is fixed rather than produced per call.
     */
    fun getSignedUrl(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("get-signed-url-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }
    fun getProviderDetails(code: Int): String {

        return if (code == SUCCESS_CODE) {
            readFileFromAssets("provider-details-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    fun getNotification(code: Int): String{
        return if (code == SUCCESS_CODE) {
            readFileFromAssets("notification-fetch-success.json")
        } else {
            readFileFromAssets("check-user-failure.json")
        }
    }

    /**
     * Takes no code and has no failure branch, so it always returns the pilgrims-mock.json
     * content.
     */
    fun getPilgrimsMock(): String {
        return readFileFromAssets("pilgrims-mock.json")
    }

}
