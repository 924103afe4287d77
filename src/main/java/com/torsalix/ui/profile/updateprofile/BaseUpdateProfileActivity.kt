/*
 * Hosts the shared profile-editing screen. It builds a ProfileUpdateViewModel over the app-wide
 * API and login manager. View events such as switches, spinners, gender radios and picture clicks
 * are forwarded to the view model. The observers installed in initializeObservers turn view-model
 * events into snackbars, dialogs, field errors or finish(). Subclasses are expected to call the
 * init methods. initializeLanguage must come after the binding exists, because it also calls
 * setUserData, which fills the form from userProfileData and the stored login preferences.
 */
package com.torsalix.ui.profile.updateprofile

import android.app.AlertDialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.CenteredTitleToolbar
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.customviews.gender.RadioCheckable
import com.torsalix.customviews.spinner.MaterialSpinner
import com.torsalix.databinding.ActivityUpdateProfileBinding
import com.torsalix.extension.changeProviderDialog
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.loadImage
import com.torsalix.extension.onItemSelectedListener
import com.torsalix.extension.setupToolbar
import com.torsalix.extension.showSingleOptionAlertDialog
import com.torsalix.extension.showSnackBar
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.signup.SignupField
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.UserResponseModel
import java.util.UUID

open class BaseUpdateProfileActivity : BaseActivity<ActivityUpdateProfileBinding, ProfileUpdateViewModel>() {
    /**
     * Shared PilgrimAPI instance, reused for both repositories handed to the view model factory.
     */
    private val api: PilgrimAPI = PilgrimApplication.getInstance().pilgrimAPI
    val loginManager: LoginManager by lazy { LoginManager.getInstance(PilgrimApplication.getInstance()) }
    /**
     * Last value emitted by getPickProfilePicture, stored before the permission check or picture
     * dialog runs.
     */
    var mPickProfilePictureClick= false

    companion object {
        /**
         * Request codes passed to startActivityForResult, so a result handler can tell gallery
         * picks (1) from camera captures (2).
         */
        const val GALLERY = 1
        const val CAMERA = 2
    }

    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_update_profile

    /**
     * The factory lambda only runs when the ViewModelProvider has no cached
     * ProfileUpdateViewModel, so the repositories are created at most once per view-model scope.
     */
    override fun getViewModel(): ProfileUpdateViewModel {
        return ViewModelProviders
            .of(this, baseViewModelFactory { ProfileUpdateViewModel(UpdateProfileRepository(api), loginManager,
                BaseLocalNotificationRepository(api = api)
            )}).get(ProfileUpdateViewModel::class.java)

    }

    fun initializeToolbar() {
        setupToolbar(this, findViewById<CenteredTitleToolbar>(R.id.toolbar),
            darkIcons = true, enableUpButton = true, resTitleId = R.string.edit_profile)
    }

    fun initializeObservers() {

        observe(mViewModel.showSnackBar) { message ->
            showSnackBar(mDataBinding.root, message)
        }

        observe(mViewModel.finishProfile) {
            finish()
        }

        observe(mViewModel.errorAction){
            setError(it)
        }

        observe(mViewModel.showUpdateProviderDialog){
            // The first element of the pair is force-unwrapped, while the second is passed through
            // as nullable and also supplies the dialog's logo URL.
            changeProviderDialog(it.second?.logoUrl,Pair(it.first!!, it.second),mViewModel,mDataBinding.etProvide)
        }

        // Shows a non-cancelable dialog whose message is filled with the email currently typed in
        // edtEmail. The activity closes only when its single option is chosen.
        mViewModel.emailVerificationDialog.observe(this, Observer<Boolean> {
            val emailVerificationMessage = getString(R.string.we_have_sent_email_to_verify)
            showSingleOptionAlertDialog(
                OptionDialogParams(
                    titleRes = R.string.verify_your_email_title,
                    cancelable = false,
                    messageString = String.format(emailVerificationMessage, mDataBinding.edtEmail.text)
                ), {
                finish()
            })
        })

        mViewModel.hideKeyboard.observe(this, Observer<Boolean> {
            hideKeyboard(this)
        })

        // If checkStorageAndCameraPermission returns true, requestPermission is called instead of
        // opening the picture dialog. Otherwise the gallery/camera choice is shown at once.
        observe(mViewModel.getPickProfilePicture()){
            mPickProfilePictureClick=it
            if(checkStorageAndCameraPermission())
                requestPermission()
            else
                showPictureDialog()
        }
    }

    fun setDefaultData() {
        // getDeviceId_2 returns a new random UUID on every call, so each call here gives the view
        // model a different value.
        mViewModel.setDeviceUUID(getDeviceId_2())
        // Maps the switch state to the strings "Yes" and "No", the same values setUserData reads
        // back from the user model.
        mDataBinding.isChristian
            .setOnCheckedChangeListener { switchCompat, b ->
                mViewModel.setIsChristian(if (b) "Yes" else "No")
            }

        mViewModel.disableSubmitButton(true)
    }

    fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this,R.style.AlertDialogTheme)
        pictureDialog.setTitle(getString(R.string.select_action))
        val pictureDialogItems = arrayOf(getString(R.string.select_photo_from_gallery), getString(R.string.select_photo_from_camera))
        // Item positions match the array order: 0 is gallery, 1 is camera. Any other index does
        // nothing.
        pictureDialog.setItems(pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 -> choosePhotoFromGallery()
                1 -> takePhotoFromCamera()
            }
        }
        pictureDialog.show().run {
            // Both calls set the window background, and the second one replaces the first.
            window?.setBackgroundDrawableResource(android.R.color.background_light)
            window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
        }
    }

    fun genderSelection() {
        // Each listener sends its own radio's tag to the view model whenever its check state
        // changes, whether it became checked or unchecked.
        mDataBinding.radioFemale.addOnCheckChangeListener(object : RadioCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: View, isChecked: Boolean) {
                mViewModel.setGender(mDataBinding.radioFemale.tag.toString())
            }
        })
        mDataBinding.radioMale.addOnCheckChangeListener(object : RadioCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(radioGroup: View, isChecked: Boolean) {
                mViewModel.setGender(mDataBinding.radioMale.tag.toString())
            }
        })
    }

    fun initializeLanguage() {

        findViewById<MaterialSpinner>(R.id.spinnerFirstLanguage).run {
            // The two language spinners get the language list (true) and the country spinner gets
            // the country list (false).
            adapter = getSpinnerAdapter(true)
            onItemSelectedListener { item ->
                hideKeyboard(this@BaseUpdateProfileActivity)
                mViewModel.setFirstLanguage(item)
            }
        }

        findViewById<MaterialSpinner>(R.id.spinnerSecondLanguage).run {
            adapter = getSpinnerAdapter(true)
            onItemSelectedListener { item ->
                hideKeyboard(this@BaseUpdateProfileActivity)
                mViewModel.setSecondLanguage(item)
            }
        }

        findViewById<MaterialSpinner>(R.id.spinnerCountry).run {
            adapter = getSpinnerAdapter(false)
            onItemSelectedListener { item ->
                hideKeyboard(this@BaseUpdateProfileActivity)
                mViewModel.setCountry(item)
            }
        }

        // The listener is attached before isChecked is assigned from the stored preference, so
        // that assignment can also reach setDownloadType.
        mDataBinding.downloadOver.setOnCheckedChangeListener { switchCompat, b ->
            mViewModel.setDownloadType(b)
        }

        mDataBinding.downloadOver.isChecked = loginManager.isDownloadOverWifiOnly()

        // Called last so the spinners already have adapters when setUserData selects their saved
        // values.
        hideKeyboardOnTouch()
        setUserData()
    }

    fun hideKeyboardOnTouch() {
        findViewById<MaterialSpinner>(R.id.spinnerFirstLanguage).setOnTouchListener { v, event ->
            hideKeyboard(this@BaseUpdateProfileActivity)
            // Returning false leaves the touch unconsumed, so the spinner still opens after the
            // keyboard is hidden.
            false
        }

        findViewById<MaterialSpinner>(R.id.spinnerCountry).setOnTouchListener { v, event ->
            hideKeyboard(this@BaseUpdateProfileActivity)
            false
        }

        findViewById<MaterialSpinner>(R.id.spinnerSecondLanguage).setOnTouchListener { v, event ->
            hideKeyboard(this@BaseUpdateProfileActivity)
            false
        }
    }

    private fun setError(error: Pair<SignupField, String?>){
        // Only EMAIL and PROVIDER_TYPE map to an input layout. For any other field messageTil is
        // null and the safe calls make the whole method a no-op.
        val messageTil = when (error.first) {
            SignupField.EMAIL -> mDataBinding.tiEmail
            SignupField.PROVIDER_TYPE -> mDataBinding.tiProvide
            else -> null
        }
        // A non-null message enables the error state and then shows the text. A null message
        // clears the text and then disables the error state.
        if(error.second != null){
            messageTil?.isErrorEnabled = true
            messageTil?.error = error.second
        }else {
            messageTil?.error = error.second
            messageTil?.isErrorEnabled = false
        }
    }

    private fun getDeviceId_2(): String {
        return UUID.randomUUID().toString()
    }

    private fun choosePhotoFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA)
    }

    private fun getSpinnerAdapter(isLanguage: Boolean): ArrayAdapter<String> {
        return ArrayAdapter(
            this, R.layout.spinner_item_textview,
            if (isLanguage) mViewModel.getLanguageList() else mViewModel.getCountryList()
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    private fun resetGenderSelection() {
        // Clears both radios and returns them to their normal look before any user data arrives,
        // so validateGender starts from a blank state.
        mDataBinding.radioImageGroup.setCheckedId(mDataBinding.radioFemale.id,false)
        mDataBinding.radioImageGroup.setCheckedId(mDataBinding.radioMale.id, false)
        mDataBinding.radioMale.animateToNormal()
        mDataBinding.radioFemale.animateToNormal()
        mDataBinding.radioMale.setOnClickListener{
            val maleChecked = mDataBinding.radioMale.isChecked
            if (maleChecked) {
                mDataBinding.radioFemale.isChecked = true
                mDataBinding.radioMale.isChecked = true
            }
        }
    }

    /**
     * Matches case-insensitively, so "m" or "MALE" gives the male radio's tag and "f" gives the
     * female tag. Any other value, including empty, gives "".
     */
    private fun setDefaultGender(data: UserResponseModel): String {
        return when {
            data.gender.equals("Male", true) || data.gender.equals("M", true) -> {
                mDataBinding.radioMale.tag.toString()
            }
            data.gender.equals("Female", true) || data.gender.equals("F", true) -> {
                mDataBinding.radioFemale.tag.toString()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Updates only the radio views, while setDefaultGender supplies the view-model value. An
     * unrecognised gender leaves both radios in the reset state.
     */
    private fun validateGender(data: UserResponseModel) {
        if (data.gender.isNotEmpty()) {
            when {
                data.gender.equals("Male", true) || data.gender.equals("M", true) -> {
                    mDataBinding.radioMale.isChecked = true
                    mDataBinding.radioMale.animateToSelected()
                }
                data.gender.equals("Female", true) || data.gender.equals("F", true) -> {
                    mDataBinding.radioFemale.isChecked = true
                    mDataBinding.radioFemale.animateToSelected()
                }
            }
        }
    }

    private fun setUserData() {
        // Runs before the observer is registered, so the radios are already cleared when the first
        // profile emission is applied.
        resetGenderSelection()
        userProfileData.observe(this, Observer<UserResponseModel> {
            mViewModel.setUserData(it)
            // Only the exact string "Yes" turns the switch on, while the raw isChristian value is
            // still passed to the view model below.
            mDataBinding.isChristian.isChecked = it.isChristian == "Yes"
            mViewModel.setGender(setDefaultGender(it))
            mDataBinding.etName.setText(it.name)
            mDataBinding.edtEmail.setText(it.email)
            mDataBinding.edtPhoneNumber.setText(it.phoneNumber)
            validateGender(it)
            mViewModel.setIsChristian(it.isChristian)
            setSpinnerDefaultValue(it)
            // Submit is disabled again after all fields and spinners have been set from the loaded
            // profile.
            mViewModel.disableSubmitButton(true)
            findViewById<CircleImageView>(R.id.imgProfileUser).loadImage(it.profilePicture)
        })
        // The provider check is turned off while etProvide is filled from the stored providerId,
        // then turned back on afterwards.
        mViewModel.enableProviderCheck(false)
        mDataBinding.etProvide.setText(LoginManager.getInstance(context = this).providerId)

        if (loginManager.isDownloadOverWifiOnly()) {
            mViewModel.setDownloadType(true)
        } else {
            mViewModel.setDownloadType(false)
        }

        mViewModel.enableProviderCheck(true)
        mViewModel.disableSubmitButton(true)
    }

    private fun setSpinnerDefaultValue(userResponseModel: UserResponseModel) {

        // The saved value's index in the full list is shifted by one. For example, a language at
        // index 2 selects position 3. An empty value selects 0, and a value missing from the list
        // gives indexOf −1 + 1, which also selects 0.
        findViewById<MaterialSpinner>(R.id.spinnerFirstLanguage).setSelection(
            if (userResponseModel.firstLanguage.isNotEmpty()
            ) mViewModel.model.getAllLanguages().indexOf(userResponseModel.firstLanguage) + 1
            else 0)

        findViewById<MaterialSpinner>(R.id.spinnerSecondLanguage).setSelection(
            if (userResponseModel.secondLanguage.isNotEmpty()
            ) mViewModel.model.getAllLanguages().indexOf(userResponseModel.secondLanguage) + 1
            else 0)

        findViewById<MaterialSpinner>(R.id.spinnerCountry).setSelection(
            if (userResponseModel.country.isNotEmpty()
            ) mViewModel.model.getAllCountry().indexOf(userResponseModel.country) + 1
            else 0)
    }

}
