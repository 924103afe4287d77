/*
 * Holds the form as Gson-mapped fields plus flags kept beside them. Gson writes each
 * @SerializedName field under its JSON key and, by its default rules, skips the transient flags,
 * so none of them reaches the server. Every String field but churchName starts as "", so an
 * untouched form sends "" for each. The flags are only stored: callers set and read them through
 * their accessors, while the two name checks are worked out from the fields on each call.
 */
package com.gartaria.request;

import com.google.gson.annotations.SerializedName;

/** Sign-up / profile request body; the transient flags are local validation state. */
public class RegistrationRequestModel {
    /**
     * Sent under "username", while name below goes out as "full_name"; the two are separate
     * values.
     */
    @SerializedName("username") private String userName = "";
    @SerializedName("password") private String password = "";
    /**
     * confirm_password is sent too; the flags below only record whether it matched and do not
     * check it.
     */
    @SerializedName("confirm_password") private String confirmPassword = "";
    @SerializedName("email") private String email = "";
    /**
     * first_name and last_name have getters but no setters, so unless Gson fills them from JSON
     * they stay "" and isFirstNameValid and isLastNameValid stay false.
     */
    @SerializedName("first_name") private String firstName = "";
    @SerializedName("last_name") private String lastName = "";
    @SerializedName("full_name") private String name = "";
    @SerializedName("phone_no") private String phoneNumber = "";
    /**
     * No initializer, so it is null until set; Gson with default settings then leaves church_name
     * out of the JSON instead of sending "".
     */
    @SerializedName("church_name") private String churchName;
    @SerializedName("city") private String city = "";
    @SerializedName("state") private String state = "";
    @SerializedName("country") private String country = "";
    @SerializedName("first_language") private String firstLanguage = "";
    @SerializedName("second_language") private String secondLanguage = "";
    @SerializedName("gender") private String gender = "";
    @SerializedName("profile_pic") private String profilePic = "";
    @SerializedName("device_id") private String deviceId = "";
    /**
     * Kept as a String rather than a boolean, so the text the form stores goes out under
     * is_christian unchanged.
     */
    @SerializedName("is_christian") private String isChristian = "";
    @SerializedName("user_id") private String userId = "";

    /**
     * transient: Gson's default exclusion skips these flags when writing or reading JSON.
     */
    private transient boolean isPasswordValid;
    private transient boolean isConfirmPasswordValid;
    private transient boolean isPassSame;
    private transient boolean isConfirmPasswordEntered;
    /**
     * Starts true so an untouched email field is not flagged before anything is typed; every other
     * flag starts false.
     */
    private transient boolean isEmailValid = true;
    private transient boolean isProviderValid;
    private transient boolean isUserNameValid;
    private transient boolean isUserNameExist;
    private transient boolean isAgreeWithTerms;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getConfirmPassword() { return confirmPassword; }
    public void setConfirmPassword(String confirmPassword) { this.confirmPassword = confirmPassword; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getChurchName() { return churchName; }
    public void setChurchName(String churchName) { this.churchName = churchName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getFirstLanguage() { return firstLanguage; }
    public void setFirstLanguage(String firstLanguage) { this.firstLanguage = firstLanguage; }
    public String getSecondLanguage() { return secondLanguage; }
    public void setSecondLanguage(String secondLanguage) { this.secondLanguage = secondLanguage; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getProfilePic() { return profilePic; }
    public void setProfilePic(String profilePic) { this.profilePic = profilePic; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String isChristian() { return isChristian; }
    public void setChristian(String isChristian) { this.isChristian = isChristian; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    /**
     * Worked out on each call rather than stored: null or "" gives false, while " " gives true,
     * since only emptiness is tested.
     */
    public boolean isFirstNameValid() { return firstName != null && !firstName.isEmpty(); }
    public boolean isLastNameValid() { return lastName != null && !lastName.isEmpty(); }

    /**
     * Plain stored flags with no check behind them; for example setPassSame(true) holds whatever
     * password and confirmPassword contain.
     */
    public boolean isPasswordValid() { return isPasswordValid; }
    public void setPasswordValid(boolean v) { isPasswordValid = v; }
    public boolean isConfirmPasswordValid() { return isConfirmPasswordValid; }
    public void setConfirmPasswordValid(boolean v) { isConfirmPasswordValid = v; }
    public boolean isPassSame() { return isPassSame; }
    public void setPassSame(boolean v) { isPassSame = v; }
    public boolean isConfirmPasswordEntered() { return isConfirmPasswordEntered; }
    public void setConfirmPasswordEntered(boolean v) { isConfirmPasswordEntered = v; }
    public boolean isEmailValid() { return isEmailValid; }
    public void setEmailValid(boolean v) { isEmailValid = v; }
    public boolean isProviderValid() { return isProviderValid; }
    public void setProviderValid(boolean v) { isProviderValid = v; }
    public boolean isUserNameValid() { return isUserNameValid; }
    public void setUserNameValid(boolean v) { isUserNameValid = v; }
    public boolean isUserNameExist() { return isUserNameExist; }
    public void setUserNameExist(boolean v) { isUserNameExist = v; }
    public boolean isAgreeWithTerms() { return isAgreeWithTerms; }
    public void setAgreeWithTerms(boolean v) { isAgreeWithTerms = v; }
}
