/*
 * Lets the user edit their profile: onCreate binds the view model and sets up the form, then may
 * request storage and camera permission. A gallery pick or camera shot comes back through
 * onActivityResult, is shown in the round profile image, and its file path goes to the view model.
 * Once that permission is granted, the stored gospel video is queued for download, and the picture
 * dialog opens if the user had tapped the picture.
 */
package com.torsalix.ui.profile.updateprofile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.customviews.circleimageview.CircleImageView
import com.torsalix.extension.loadImage
import com.torsalix.extension.hideKeyboard
import com.torsalix.extension.showSnackBar
import com.torsalix.utils.AppUtils
import com.torsalix.utils.DownloadsUtil
import com.torsalix.utils.FilesUtil
import com.torsalix.utils.StringUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This [UpdateProfileActivity] is used for update user's profile data
 *
 */

class UpdateProfileActivity : BaseUpdateProfileActivity() {
    fun getGospelVideoAndDownload() {
        // Reads the gospel record on the IO dispatcher, then schedules its download on the main
        // thread; nothing is queued when the table holds no gospel item.
        GlobalScope.launch(Dispatchers.IO) {
            val gospelItem = PilgrimsRoomDb.getInstance().gospelDao().getGospelDetail()
            withContext(Dispatchers.Main) {
                if (gospelItem != null) {
                    DownloadsUtil.scheduledDownloadVideo(gospelItem, PilgrimApplication.instance)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.viewModel = getViewModel()
        mDataBinding.etName.filters = arrayOf(AppUtils.nameFilter)
        initializeToolbar()
        setDefaultData()
        initializeLanguage()
        initializeObservers()
        genderSelection()
        // Runs last, after the form is filled in; a grant arrives later in
        // onRequestPermissionsResult.
        if (checkStorageAndCameraPermission()) requestPermission()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        hideKeyboard()
        finish()
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Sends the toolbar up arrow through the same back path, so the keyboard is hidden and the
     * activity finished.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Picture picked from the gallery
            if (requestCode == GALLERY) {
                if (data != null) {
                    val contentURI = data.data
                    if (contentURI != null) {
                        try {
                            // The gallery URI is turned into a file path; any exception while
                            // resolving, loading or storing it shows a snackbar instead of
                            // updating the picture.
                            val path =
                                with(FilesUtil) { getRealPathFromGalleryUri(contentURI) }
                            val mImageFile = File(path)
                            findViewById<CircleImageView>(R.id.imgProfileUser).loadImage(mImageFile)
                            mViewModel.setProfileImagePath(mImageFile.absolutePath)
                        } catch (e: Exception) {
                            mDataBinding.root.showSnackBar(StringUtil.getString(R.string.unable_to_upload_profile_picture))
                        }
                    }
                }
            // Picture taken with the camera
            } else if (requestCode == CAMERA) {
                // The camera result carries its image as a Bitmap under the data extra, and
                // without one the result is ignored. FilesUtil turns the bitmap into a URI and
                // resolves that to a file path, so both picture sources hand the view model a
                // path.
                val mImageBitmap = data?.extras?.get("data") as? Bitmap ?: return
                val imageUri =
                    FilesUtil.getImageUri(applicationContext, mImageBitmap)
                val mImageFile = File(with(FilesUtil) { getRealPathFromURI(imageUri) })
                findViewById<CircleImageView>(R.id.imgProfileUser).loadImage(mImageFile)
                mViewModel.setProfileImagePath(mImageFile.absolutePath)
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
            // Storage and camera permission request
            101 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // The first two grant results must both be granted before the gospel download
                    // and the pending picture dialog continue.
                    getGospelVideoAndDownload()
                    if (mPickProfilePictureClick)
                        showPictureDialog()
                }
            }
        }
    }
}
