/*
 * Builds folder paths under the app's external Downloads files folder, in a Pilgrims subfolder
 * with one subdirectory per ContentType, and uses them to copy downloaded videos and PDFs into a
 * favorite folder, check for them there and delete them. Before copying, a file still stored under
 * its old name is renamed to the current name, and the caller's callback is told. It also turns
 * bitmaps into MediaStore image URIs and copies gallery content into a time-named cache file.
 * There is no in-memory state: every path is rebuilt through getExternalStorageDir on each call.
 */
package com.torsalix.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.torsalix.PilgrimApplication
import com.torsalix.model.ContentType
import com.gartaria.response.model.Downloadable
import com.gartaria.response.model.GospelDetail
import com.gartaria.response.model.VideoItem
import com.gartaria.util.DateUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object FilesUtil {

    private const val VIDEO_DIRECTORY_NAME = "Videos"
    private const val PDF_DIRECTORY_NAME = "Pdf"
    private const val THUMBNAIL_DIRECTORY_NAME = "Thumbnails"
    private const val FAVORITE_DIRECTORY_NAME = "favorite"
    private const val GOSPEL_DIRECTORY_NAME = "Gospel_Videos"
    private const val GOSPEL_THUMBNAIL_DIRECTORY_NAME = "Gospel_Thumbnails"
    private const val GOSPEL_PDF_DIRECTORY_NAME = "gospel_pdf"

    /**
     * Example: PDF_DIRECTORY_NAME gives "<downloads files dir>/Pilgrims/Pdf" with no trailing
     * slash, and calling with no argument gives the Videos folder.
     */
    fun getExternalStorageDir(contentType: ContentType = ContentType.VIDEO_DIRECTORY_NAME): String {
        var internalStorageDir: String
        internalStorageDir = PilgrimApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/Pilgrims/"
        when (contentType) {
            ContentType.VIDEO_DIRECTORY_NAME -> internalStorageDir += VIDEO_DIRECTORY_NAME
            ContentType.PDF_DIRECTORY_NAME -> internalStorageDir += PDF_DIRECTORY_NAME
            ContentType.THUMBNAIL_DIRECTORY_NAME -> internalStorageDir += THUMBNAIL_DIRECTORY_NAME
            ContentType.GOSPEL_DIRECTORY_NAME -> internalStorageDir += GOSPEL_DIRECTORY_NAME
            ContentType.GOSPEL_PDF_DIRECTORY_NAME -> internalStorageDir += GOSPEL_PDF_DIRECTORY_NAME
            ContentType.GOSPEL_THUMBNAIL_DIRECTORY_NAME -> internalStorageDir += GOSPEL_THUMBNAIL_DIRECTORY_NAME
            ContentType.FAVORITE_DIRECTORY_NAME -> internalStorageDir += FAVORITE_DIRECTORY_NAME
        }
        return internalStorageDir
    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection and parses the returned
     * content string into a Uri.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, null, null)
        return Uri.parse(path)
    }

    /**
     * Reads the DATA column of the first row; the non-null assertion throws if the resolver
     * returns no cursor.
     */
    fun Activity.getRealPathFromURI(uri: Uri): String{
        val cursor  = contentResolver.query(uri, null, null, null, null)!!
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        val picturePath = cursor.getString(columnIndex)
        cursor.close()
        return picturePath
    }

    /**
     * The PDF step runs first and any exception it throws is swallowed, so the video step always
     * follows. A video still under oldFileName is renamed to fileName and reported with
     * FileType.VIDEO, then copied only if the source exists.
     */
    fun copyFileInFavDir(contentType: ContentType = ContentType.GOSPEL_DIRECTORY_NAME,
                         sourcePath: Downloadable,
                         renameFile: (fileName: String, fileType: FileType) -> Unit) {
        val fromFile = File(getExternalStorageDir(contentType), sourcePath.fileName)
        val toFile = File(getExternalStorageDir(ContentType.FAVORITE_DIRECTORY_NAME), sourcePath.fileName)

        try {
            if (sourcePath.pdfUrlOffline?.isNotEmpty() == true) {
                copyPDFFileInFavDir(sourcePath, renameFile)
            }
        } catch (e: Exception) {
        }

        //Video Handling
        val old = File(getExternalStorageDir(contentType), sourcePath.oldFileName)
        if (old.exists()) {
            old.renameTo(fromFile)
            renameFile.invoke(sourcePath.fileName, FileType.VIDEO)
        }
        if (!fromFile.exists()) {
            return
        }
        try {
            // copyTo without overwrite throws when the favorite copy already exists; that is
            // caught and only printed.
            fromFile.copyTo(toFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GospelDetail items read from gospel_pdf and everything else from Pdf, but every copy lands
     * in the shared favorite folder keyed by pdfFileName. The callback receives the item's
     * fileName together with FileType.PDF.
     */
    fun copyPDFFileInFavDir(sourcePath: Downloadable,
                            renameFile: (fileName: String, fileType: FileType) -> Unit) {
        val contentType: ContentType = when (sourcePath) {
            is VideoItem -> ContentType.PDF_DIRECTORY_NAME
            is GospelDetail -> ContentType.GOSPEL_PDF_DIRECTORY_NAME
            else -> ContentType.PDF_DIRECTORY_NAME
        }
        val fromPdfFile = File(getExternalStorageDir(contentType), sourcePath.pdfFileName)
        val toPdfFile = File(getExternalStorageDir(ContentType.FAVORITE_DIRECTORY_NAME), sourcePath.pdfFileName)

        //Pdf Handling
        val oldPdf = File(getExternalStorageDir(contentType), sourcePath.oldPdfFileName)
        if (oldPdf.exists()) {
            oldPdf.renameTo(fromPdfFile)
            renameFile.invoke(sourcePath.fileName, FileType.PDF)
        }
        if (!fromPdfFile.exists()) {
            return
        }
        try {
            fromPdfFile.copyTo(toPdfFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes only the favorite copy; the file in its content folder stays.
     */
    fun deleteFavItem(fileName: String) {
        val favItem = File(getExternalStorageDir(ContentType.FAVORITE_DIRECTORY_NAME), fileName)
        if (favItem.exists()) {
            favItem.delete()
        }
    }

    /** A new file in the cache folder, named by the time, for a picture picked from the gallery. */
    fun getFilename(context: Context): String =
        File(context.cacheDir, DateUtil.getFormattedFileName() + ".jpg").absolutePath

    /**
     * Reads the whole stream into memory and closes it; a null stream yields an empty array.
     */
    fun getBytes(inputStream: InputStream?): ByteArray = inputStream?.use { it.readBytes() } ?: ByteArray(0)

    /**
     * Looks only in the favorite folder, not in the content folders.
     */
    fun isFileExists(fileName: String): Boolean {
        val favItem = File(getExternalStorageDir(ContentType.FAVORITE_DIRECTORY_NAME), fileName)
        return favItem.exists()
    }

    /**
     * Only builds the path; it does not check that the file exists.
     */
    fun getOfflinePath(contentType: ContentType, fileName: String) : String{
        return  File(getExternalStorageDir(contentType), fileName).absolutePath
    }

    /**
     * Returns null when createNewFile reports that the name is already taken or when any step
     * throws; otherwise returns the new cache file's path.
     */
    @SuppressLint("Recycle")
    fun Activity.getRealPathFromGalleryUri(contentUri: Uri): String? {
        val file = File(FilesUtil.getFilename(this))
        try {
            if (file.createNewFile()) {
                // openInputStream may return null, in which case getBytes gives an empty array and
                // an empty file is written.
                val inputStream = contentUri.let {
                    contentResolver.openInputStream(it)
                }
                val bytes = FilesUtil.getBytes(inputStream)
                val fos: OutputStream = FileOutputStream(file)
                fos.use { it.write(bytes) }
                return file.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
