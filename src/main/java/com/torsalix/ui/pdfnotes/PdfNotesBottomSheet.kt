/*
 * Shows the PDF attached to a VideoItem inside a bottom sheet dialog, taking the item from the
 * fragment arguments. If a local copy exists, either pdfUrlOffline or a path the download manager
 * recorded for pdfToken, that file is opened directly. Otherwise pdfUrl is fetched into the app
 * cache by DownloadFileFromURL, and its callback shows the saved file and hides the progress bar.
 * The dialog opens expanded, and updateBottomSheetState turns any drag into hiding and dismissal.
 */
package com.torsalix.ui.pdfnotes

import android.app.Dialog
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torsalix.R
import com.torsalix.customviews.pdfview.PDFView
import com.torsalix.model.IntentExtras
import com.gartaria.PilgrimApiApplication
import com.gartaria.response.model.VideoItem
import ir.siaray.downloadmanagerplus.classes.Downloader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class PdfNotesBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.bottomsheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The VIDEO_ITEM argument is required, because the cast to a non-null VideoItem throws
        // when it is absent.
        initUI(arguments?.getParcelable<VideoItem>(IntentExtras.VIDEO_ITEM.name) as VideoItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // BottomSheetDialogFragment builds a BottomSheetDialog, and design_bottom_sheet is
                // the material library container whose behavior drives the sheet.
                val bottomSheetDialog = this as BottomSheetDialog
                val sheetBehavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
                // Opens the sheet fully instead of at its peek height.
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(p0: View, state: Int) {
                        updateBottomSheetState(state, sheetBehavior, bottomSheetDialog)

                    }

                    override fun onSlide(p0: View, p1: Float) {}

                })
            }
        }
    }

    fun updateBottomSheetState(state: Int, sheetBehavior: BottomSheetBehavior<FrameLayout>, dialog: BottomSheetDialog) {

        // Forcing STATE_HIDDEN on a drag makes the behavior report STATE_HIDDEN next, which
        // reaches the second branch and dismisses the dialog. A drag therefore closes the sheet
        // rather than resizing it, and all other states are ignored.
        when (state) {
            // Dragging the sheet hides it
            BottomSheetBehavior.STATE_DRAGGING ->
                sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            // This will be called when the bottom sheet is completed hidden
            BottomSheetBehavior.STATE_HIDDEN -> {
                dialog.dismiss()

            }
        }
    }

    private fun initUI(videoItem: VideoItem) {


        // A null or blank result counts as not downloaded in the check below.
        val offlineFilePath: String? = Downloader.getInstance(context).getDownloadedFilePath(videoItem.pdfToken)

        if (!videoItem.pdfUrlOffline.isNullOrBlank() || !offlineFilePath.isNullOrBlank()) {
                // Strip the file URI scheme to get a plain path
                requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromFile((videoItem.pdfUrlOffline?.takeIf { it.isNotBlank() } ?: offlineFilePath).toString().replace("file:///", "/")).show()

            } else {
                val pdfUrl = videoItem.pdfUrl
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // The callback runs on the main thread once the download ends. view?. skips the
                // work if the fragment's view is gone by then, and the progress bar is hidden
                // whether or not the download succeeded.
                DownloadFileFromURL(videoItem
                ) { item: String, isSuccess: Boolean ->
                    if (isSuccess)
                        view?.findViewById<PDFView>(R.id.pdfView)?.fromFile(File(item))
                            ?.show()
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                        View.GONE
                }.execute(pdfUrl)
            }

    }

    class DownloadFileFromURL(val videoItem: VideoItem, val callback: (String, isSuccess: Boolean) -> Unit) :
        AsyncTask<String, String, String?>() {

        /**
         * Streams url[0] into the app cache as <id>.pdf, so item id 42 is saved as cache/42.pdf
         * and a later download of the same item overwrites that file. Any exception during
         * connect, read or write returns null instead of a path.
         */
        override fun doInBackground(vararg url: String): String? {
            var count: Int
            return try {
                val cacheDir: File = PilgrimApiApplication.context.cacheDir
                val dPathToSave: String = cacheDir.absolutePath
                val u = URL(url[0])
                val conn = u.openConnection()
                conn.connect()
                val input = BufferedInputStream(
                    u.openStream(),
                    8 * 1024
                )
                val fullPathFile =
                    dPathToSave + "/" + videoItem.id + ".pdf"
                input.use {
                    val output =
                        FileOutputStream(fullPathFile)
                    output.use {
                        val data = ByteArray(1024)
                        // read returns up to 1024 bytes per pass and -1 at end of stream, and only
                        // the count actually read is written.
                        while (input.read(data).also { count = it } != -1) {
                            output.write(data, 0, count)
                        }
                        output.flush()
                    }
                }
                fullPathFile
            } catch (e: Exception) {
                null
            }
        }

        /**
         * A null result becomes an empty path with isSuccess false, so the callback never receives
         * null.
         */
        override fun onPostExecute(result: String?) {
            val filePath = result ?: ""
            callback(filePath, !result.isNullOrEmpty())
        }

    }


}
