/*
 * Carries one user's profile as Gson-mapped fields plus display and validation values kept beside
 * them. Gson reads and writes the @SerializedName fields, and both Gson's default rules and Java
 * serialization skip the transient ones, so those never leave the object. It is Serializable so it
 * can be passed on whole; after such a round trip the transient fields come back as null or false,
 * not their initial values, because field initializers do not run when a Serializable object is
 * rebuilt.
 */
package com.gartaria.response.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** User profile (app/user/details reply, update-profile body); transient fields are display/validation state. */
public class UserResponseModel implements Serializable {
    /**
     * cid and register_cid are separate keys kept side by side; nothing here fills one from the
     * other.
     */
    @SerializedName("cid") private String cid = "";
    @SerializedName("register_cid") private String registerCid = "";
    @SerializedName("full_name") private String name = "";
    @SerializedName("email") private String email = "";
    @SerializedName("phone_no") private String phoneNumber = "";
    @SerializedName("city") private String city = "";
    @SerializedName("state") private String state = "";
    @SerializedName("country") private String country = "";
    @SerializedName("first_language") private String firstLanguage = "";
    @SerializedName("second_language") private String secondLanguage = "";
    @SerializedName("gender") private String gender = "";
    /**
     * profile_picture and profile_pic map to two fields with their own accessors, so a reply may
     * fill one and leave the other "".
     */
    @SerializedName("profile_picture") private String profilePicture = "";
    @SerializedName("profile_pic") private String profilePic = "";
    @SerializedName("is_christian") private String isChristian = "";
    /**
     * Starts null unlike the other strings; Gson with default settings omits church_name from JSON
     * while it is null.
     */
    @SerializedName("church_name") private String churchName;
    @SerializedName("device_id") private String deviceId = "";

    /**
     * In no JSON; after Java deserialization genderName, downloadOverWifi and userName are null
     * rather than "".
     */
    private transient String genderName = "";
    private transient String downloadOverWifi = "";
    private transient String userName = "";
    /**
     * Both start true here, but Java deserialization restores them as false.
     */
    private transient boolean isEmailValid = true;
    private transient boolean isProviderValid = true;

    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getRegisterCid() { return registerCid; }
    public void setRegisterCid(String registerCid) { this.registerCid = registerCid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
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
    public String getProfilePicture() { return profilePicture; }
    public void setProfilePicture(String profilePicture) { this.profilePicture = profilePicture; }
    public String getProfilePic() { return profilePic; }
    public void setProfilePic(String profilePic) { this.profilePic = profilePic; }
    public String isChristian() { return isChristian; }
    public void setChristian(String isChristian) { this.isChristian = isChristian; }
    public String getChurchName() { return churchName; }
    public void setChurchName(String churchName) { this.churchName = churchName; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public String getGenderName() { return genderName; }
    public void setGenderName(String genderName) { this.genderName = genderName; }
    public String getDownloadOverWifi() { return downloadOverWifi; }
    /**
     * Returns the same String as getDownloadOverWifi, so either accessor name reaches the field.
     */
    public String isDownloadOverWifi() { return downloadOverWifi; }
    public void setDownloadOverWifi(String downloadOverWifi) { this.downloadOverWifi = downloadOverWifi; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public boolean isEmailValid() { return isEmailValid; }
    public void setEmailValid(boolean v) { isEmailValid = v; }
    public boolean isProviderValid() { return isProviderValid; }
    public void setProviderValid(boolean v) { isProviderValid = v; }
}
