/*
 * Drives the second signup screen: it collects name, gender, languages, country, faith and
 * download preferences, plus an optional profile photo, into SignupStepSecondViewModel, and reacts
 * to that view model's LiveData. onCreate wires everything in a fixed order: it binds the view
 * model, then sets defaults, then spinners, then observers, then gender listeners, and last resets
 * the gender views. The photo goes through a permission check, then a chooser dialog, then a
 * gallery or camera intent, and ends in onActivityResult, which stores a file path on the view
 * model. Field errors come back from the view model as (SignupField, message) pairs and land on
 * the matching input layout.
 */
package com.torsalix.ui.signup.signupphasesecond

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.plateform.BaseActivity
import com.torsalix.core.plateform.baseViewModelFactory
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.torsalix.customviews.gender.RadioCheckable
import com.torsalix.databinding.ActivitySignupSecondBinding
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.loadImage
import com.torsalix.extension.navigation.NavigationUtils
import com.torsalix.extension.onItemSelectedListener
import com.torsalix.extension.showSnackBar
import com.torsalix.ui.signup.SignupField
import com.torsalix.utils.AppUtils
import com.torsalix.utils.FilesUtil
import com.gartaria.client.server.PilgrimAPI
import com.gartaria.persistence.LoginManager
import java.io.File
import java.util.UUID

class SignupSecondActivity : BaseActivity<ActivitySignupSecondBinding, SignupStepSecondViewModel>(),
    View.OnTouchListener {
    /**
     * Taken from the application singleton, so it is available before onCreate and is shared with
     * the repositories built in getViewModel.
     */
    private val api: PilgrimAPI = PilgrimApplication.instance.pilgrimAPI
    private val loginManager by lazy {
        LoginManager.getInstance(PilgrimApplication.instance)
    }
    /**
     * These getters read the binding on each access, so they are only usable once the base class
     * has inflated mDataBinding.
     */
    private val spinnerFirstLanguage get() = mDataBinding.spinnerFirstLanguage
    private val spinnerSecondLanguage get() = mDataBinding.spinnerSecondLanguage
    private val spinnerCountry get() = mDataBinding.spinnerCountry

    override fun getLayoutId() = R.layout.activity_signup_second

    override fun getBindingVariable() = 8

    companion object {
        const val PERMISSION_REQ_CODE: Int = 101
        /**
         * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
         */
        private const val GALLERY = 1
        private const val CAMERA = 2
    }

    /**
     * ViewModelProviders returns the existing instance when one is already held for this activity,
     * so the factory lambda only builds repositories the first time.
     */
    override fun getViewModel(): SignupStepSecondViewModel = ViewModelProviders.of(
        this,
        baseViewModelFactory {
            SignupStepSecondViewModel(
                SignupStepSecondRepository(api),
                loginManager,
                BaseLocalNotificationRepository(
                    api = PilgrimApplication.instance.pilgrimAPI
                )
            )
        })[SignupStepSecondViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        mDataBinding.etName.filters = arrayOf(AppUtils.nameFilter)
        // The defaults must be set before the spinners and observers are wired, and
        // resetGenderSelection runs last so it overrides the checked state set in
        // initializeObservers.
        setDefaultData()
        initializeLanguage()
        initializeObservers()
        genderSelection()
        resetGenderSelection()
    }

    private fun initializeObservers() {
        mDataBinding.radioFemale.isChecked = true
        mDataBinding.radioMale.isChecked = true

        // A login click simply closes this screen, returning to whatever activity started it.
        mViewModel.getLoginClick().observe(this@SignupSecondActivity, Observer {
            finish()
        })
        mViewModel.getShowRegistrationResponse().observe {
            showSnackBar(mDataBinding.root, it)
        }

        mViewModel.errorAction.observe {
            setError(it)
        }

        mViewModel.signupSuccess.observe {
            NavigationUtils.navigateToMainScreen(this@SignupSecondActivity, true)
        }

        // When checkStorageAndCameraPermission returns true, the dialog is not shown here; it
        // opens from onRequestPermissionsResult once the request is granted.
        mDataBinding.imgProfile.setOnClickListener {
            if (checkStorageAndCameraPermission()) {
                requestPermission()
            } else {
                showPictureDialog()
            }
        }
    }

    private fun setDefaultData() {
        // Faith is sent as the strings "Yes"/"No" rather than a boolean, defaulting to "No" until
        // the switch is toggled.
        mViewModel.setIsChristian("No")
        // A fresh random UUID is generated on every onCreate, including after recreation, and
        // replaces whatever the retained view model held.
        mViewModel.setDeviceUUID(newDeviceId())
        mDataBinding.isChristian.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.setIsChristian(if (isChecked) "Yes" else "No")
        }
        mDataBinding.downloadOver.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.setDownloadType(isChecked)
        }
        // Starts with submit disabled; initializeLanguage disables it again after the spinners are
        // attached.
        mViewModel.disableSubmitButton(true)
    }

    private fun setError(
            it: Pair<SignupField, String?>
    ) {
        // Only EMAIL and PROVIDER_TYPE map to an input layout; errors for any other field are
        // silently dropped because editText is null.
        val editText = when (it.first) {
            SignupField.EMAIL -> mDataBinding.tiEmail
            SignupField.PROVIDER_TYPE -> mDataBinding.tiProvide
            else -> null
        }

        // A non-null message enables the error state and then shows it; null clears the text and
        // then turns the error state off, removing the error line.
        if (it.second != null) {
            editText?.isErrorEnabled = true
            editText?.error = it.second
        } else {
            editText?.error = it.second
            editText?.isErrorEnabled = false
        }
    }

    private fun newDeviceId(): String {
        return UUID.randomUUID().toString()
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        pictureDialog.setTitle(getString(R.string.select_action))
        val pictureDialogItems = arrayOf(
                getString(R.string.select_photo_from_gallery),
                getString(R.string.select_photo_from_camera)
        )
        // The click index follows the order of pictureDialogItems: 0 is gallery and 1 is camera.
        pictureDialog.setItems(
                pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> choosePhotoFromGallery()
                1 -> takePhotoFromCamera()
            }
        }
        val alertDialog = pictureDialog.show()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
        // This replaces the background set on the previous line with the rounded drawable.
        alertDialog?.window?.setBackgroundDrawable(resources?.getDrawable(R.drawable.rounded_white_bg))
    }

    private fun choosePhotoFromGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, CAMERA)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, leaving the previous image and path untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY) {
                if (data != null) {
                    val contentURI = data.data
                    try {
                        contentURI?.let {
                            // The content URI is resolved to a filesystem path so the view model
                            // stores a file path, not a URI; any failure is only logged and the
                            // old photo stays.
                            val path = with(FilesUtil) { getRealPathFromGalleryUri(contentURI) }
                            val file = File(path)
                            mDataBinding.imgProfile.loadImage(file)
                            mViewModel.setProfileImagePath(file.absolutePath)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            } else if (requestCode == CAMERA) {
                // Without an output URI the capture intent returns only a small thumbnail Bitmap
                // under "data"; if it is absent, nothing changes.
                val thumbnail = data?.extras?.get("data") as? Bitmap ?: return
                mDataBinding.imgProfile.setImageBitmap(thumbnail)
                // The thumbnail is written out through FilesUtil to get a URI, because the view
                // model needs a file path and the bitmap alone has none.
                val tempUri = FilesUtil.getImageUri(applicationContext, thumbnail)
                // CALL THIS METHOD TO GET THE ACTUAL PATH
                val finalFile = File(with(FilesUtil) { getRealPathFromURI(tempUri) })
                mViewModel.setProfileImagePath(finalFile.absolutePath)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQ_CODE -> {
                // The dialog opens only when the first two results are both granted; a denial
                // leaves the screen unchanged, with no message.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    showPictureDialog()
                }
            }
        }
    }

    /**
     * Returning false lets the spinner still consume the touch and open its dropdown; the only
     * side effect is hiding the keyboard first.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val viewId = view?.id
        if (viewId == spinnerFirstLanguage.id || viewId == spinnerCountry.id || viewId == spinnerSecondLanguage.id) {
            hideKeyboard(this)
        }
        return false
    }

    private fun resetGenderSelection() {
        // Both views are unchecked in the group and visually reset, so no gender is preselected
        // even though initializeObservers checked both.
        mDataBinding.radioImageGroup.setCheckedId(mDataBinding.radioFemale.id, false)
        mDataBinding.radioImageGroup.setCheckedId(mDataBinding.radioMale.id, false)
        mDataBinding.radioMale.animateToNormal()
        mDataBinding.radioFemale.animateToNormal()

        // Tapping an already checked male view re-checks female and then male, leaving male as the
        // last one set.
        mDataBinding.radioMale.setOnClickListener {
            if (mDataBinding.radioMale.isChecked) {
                mDataBinding.radioFemale.isChecked = true
                mDataBinding.radioMale.isChecked = true
            }
        }
    }

    private fun genderSelection() {
        mDataBinding.radioFemale.addOnCheckChangeListener(object : RadioCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
                // The view's tag is sent whichever way the state changed, so the last view whose
                // state changed sets the gender value.
                mViewModel.setGender(mDataBinding.radioFemale.tag.toString())
            }
        })

        mDataBinding.radioMale.addOnCheckChangeListener(object : RadioCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
                mViewModel.setGender(mDataBinding.radioMale.tag.toString())
            }
        })
    }

    private fun initializeLanguage() {
        // Each language spinner gets its own adapter over the same language list; the country
        // spinner uses the country list.
        spinnerFirstLanguage.adapter = getSpinnerAdapter(true)
        spinnerFirstLanguage.onItemSelectedListener {
            hideKeyboard(this)
            mViewModel.setFirstLanguage(it)
        }
        spinnerSecondLanguage.adapter = getSpinnerAdapter(true)
        spinnerSecondLanguage.onItemSelectedListener {
            hideKeyboard(this)
            mViewModel.setSecondLanguage(it)
        }
        spinnerCountry.adapter = getSpinnerAdapter(false)
        spinnerCountry.onItemSelectedListener {
            hideKeyboard(this)
            mViewModel.setCountry(it)
        }
        // The download preference defaults to true here; the downloadOver switch then overrides it
        // only when toggled.
        mViewModel.setDownloadType(true)
        spinnerFirstLanguage.setOnTouchListener(this)
        spinnerCountry.setOnTouchListener(this)
        spinnerSecondLanguage.setOnTouchListener(this)
        mViewModel.disableSubmitButton(true)
    }

    /**
     * isLanguage picks the data source; items use the app's spinner_item_textview while the
     * dropdown uses the platform's standard row layout.
     */
    private fun getSpinnerAdapter(isLanguage: Boolean): ArrayAdapter<String> {
        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item_textview,
                if (isLanguage) mViewModel.getLanguageList() else mViewModel.getCountryList())
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        return spinnerAdapter
    }
}
