/*
 * Extension functions on Activity and its subclasses that show dialogs, set up a toolbar, open a
 * PDF-notes bottom sheet, toggle the soft keyboard, query connectivity and running services, and
 * apply slide transitions. The single-option dialog goes through showSingleOptionAlertDialog,
 * which posts to the main thread and leaves text and buttons to getDialogBuilder. The
 * provider-change dialog inflates a layout and passes its buttons to setDialogViewListeners, which
 * either restores the saved provider id or calls the view model's update. The functions keep no
 * state of their own; stored user data comes from LoginManager.
 */
package com.torsalix.extension

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import com.torsalix.PilgrimApplication
import com.torsalix.R
import com.torsalix.model.ButtonClickAction
import com.torsalix.model.IntentExtras
import com.torsalix.model.OptionDialogParams
import com.torsalix.ui.pdfnotes.PdfNotesBottomSheet
import com.torsalix.ui.profile.updateprofile.ProfileUpdateViewModel
import com.torsalix.utils.StringUtil
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.NotificationItem
import com.gartaria.response.model.ProviderType
import com.gartaria.response.model.VideoItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun Activity.showSingleOptionAlertDialog(
    optionDialogParams: OptionDialogParams,
    dismissListener: (() -> Unit)? = null,
    buttonClickAction: ((ButtonClickAction) -> Unit)? = null
) {
    // The finishing check runs once, before launching; it is not repeated inside the coroutine.
    if (!isFinishing)
        // Launching on Dispatchers.Main lets callers on any thread use this, but GlobalScope ties
        // the coroutine to no lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            val dialogBuilder = getDialogBuilder(this@showSingleOptionAlertDialog, optionDialogParams, buttonClickAction)
            dialogBuilder.setOnDismissListener {
                dismissListener?.invoke()
            }
            val dialog = dialogBuilder.show()
            // The window background is set after show(), on the dialog the builder returned.
            dialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
            dialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
        }
}

/**
 * The text is resolved first: a non-null messageString replaces messageRes, so messageRes plus
 * messageString "Saved" shows "Saved". A negative button is added only when cancelTextRes is
 * given, but a positive button is always added. Each button passes its ButtonClickAction to the
 * callback before dismissing.
 */
fun getDialogBuilder(context: Context, optionDialogParams: OptionDialogParams, buttonClickAction: ((ButtonClickAction) -> Unit)?): AlertDialog.Builder {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
    val title = optionDialogParams.titleRes?.let { StringUtil.getString(it) }
    var message = optionDialogParams.messageRes?.let { StringUtil.getString(it) }
    optionDialogParams.messageString?.let {
        message = it
    }
    // Null and empty text are treated alike, so neither sets a title or message.
    if (title?.isNotEmpty() == true)
        builder.setTitle(title)
    if (message?.isNotEmpty() == true)
        builder.setMessage(message)

    optionDialogParams.cancelTextRes?.let {
        builder.setNegativeButton(it) { dialog, _ ->
            buttonClickAction?.invoke(ButtonClickAction.NEGATIVE)
            dialog.dismiss()
        }
    }

    builder.setPositiveButton(optionDialogParams.buttonTextRes) { dialog, _ ->
        buttonClickAction?.invoke(ButtonClickAction.POSITIVE)
        dialog.dismiss()
    }.setCancelable(optionDialogParams.cancelable)
    return builder
}

/**
 * A null resTitleId gives an empty title, which replaces the activity's default label rather than
 * keeping it.
 */
fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    darkIcons: Boolean = true,
    enableUpButton: Boolean = true,
    resTitleId: Int? = null
) {
    val title = if (resTitleId != null) getString(resTitleId) else ""
    setupToolbarWithTitle(toolbar, darkIcons, enableUpButton, title)
}

// The form most screens call, with the activity as the first argument.
@JvmName("setupToolbarOf")
fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, darkIcons: Boolean, enableUpButton: Boolean, resTitleId: Int?) =
    activity.setupToolbar(toolbar, darkIcons, enableUpButton, resTitleId)
/**
 * setSupportActionBar must run first because supportActionBar is null until a toolbar is attached.
 * The up indicator is always the black back-arrow drawable, and a null title becomes "".
 */
fun AppCompatActivity.setupToolbarWithTitle(
    toolbar: Toolbar,
    darkIcons: Boolean = true,
    enableUpButton: Boolean = true,
    title : String? = null
) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(enableUpButton)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)
    supportActionBar?.setTitle(title ?: "")
}



/**
 * The video item is stored under the IntentExtras.VIDEO_ITEM enum name as the argument key, and
 * the sheet is shown with an empty tag.
 */
fun AppCompatActivity.showPdfNoteBottomSheet(videoItem: VideoItem): PdfNotesBottomSheet {
    val bundle = Bundle()
    bundle.putParcelable(IntentExtras.VIDEO_ITEM.name, videoItem)
    val bottomSheet = PdfNotesBottomSheet()
    bottomSheet.arguments = bundle
    bottomSheet.show(supportFragmentManager, "")
    return bottomSheet
}

/**
 * Same steps as the AppCompatActivity overload; for an AppCompatActivity receiver, Kotlin picks
 * that more specific overload.
 */
fun FragmentActivity.showPdfNoteBottomSheet(videoItem: VideoItem): PdfNotesBottomSheet {
    val bundle = Bundle()
    bundle.putParcelable(IntentExtras.VIDEO_ITEM.name, videoItem)
    val bottomSheet = PdfNotesBottomSheet()
    bottomSheet.arguments = bundle
    bottomSheet.show(supportFragmentManager, "")
    return bottomSheet
}


/**
 * Showing targets the decor view with SHOW_IMPLICIT; hiding uses the decor view's window token
 * with no flags.
 */
fun Activity.setKeyboardShown(shown: Boolean) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (shown) {
        imm.showSoftInput(this.window.decorView, InputMethodManager.SHOW_IMPLICIT)
    } else {
        imm.hideSoftInputFromWindow(this.window.decorView.windowToken, 0)
    }
}

/**
 * pair.first is shown as the "from" name and pair.second's cid as the "to" name, and both fill the
 * change_church_name format. If pair.second is null, String.format writes "null" in the title and
 * the "to" field is null. capitalize only upper-cases the first character.
 */
fun Activity.changeProviderDialog(
    newProviderLogo: String?,
    pair: Pair<String, ProviderType?>,
    mViewModel: ProfileUpdateViewModel,
    etProvide: EditText
) {

    val message = getString(R.string.change_church_name)
    val cid = pair.second?.cid?.capitalize()

    val title = String.format(message, pair.first.capitalize(), cid)
    val builder = AlertDialog.Builder(this@changeProviderDialog, R.style.AlertDialogTheme)
    // The content view is passed as parent only for layout params; attachToRoot is false so the
    // dialog owns the view.
    val viewGroup: ViewGroup = this.findViewById(android.R.id.content)
    val dialogView: View = LayoutInflater.from(this@changeProviderDialog).inflate(R.layout.layout_change_provider, viewGroup, false)
    builder.setView(dialogView)
    val alertDialog: AlertDialog = builder.create()
    val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
    tvTitle.text = title

    val tvFrom = dialogView.findViewById<TextView>(R.id.tvFrom)
    tvFrom.text = pair.first.capitalize()

    val tvTo = dialogView.findViewById<TextView>(R.id.tvTo)
    tvTo.text = pair.second?.cid?.capitalize()



    setDialogViewListeners(dialogView, mViewModel, etProvide, alertDialog)


    val imgProviderTo = dialogView.findViewById<com.torsalix.customviews.circleimageview.CircleImageView>(R.id.imgProviderTo)
    // toString() turns a null logo into the literal text "null" before loading.
    imgProviderTo.loadCircleImage(newProviderLogo.toString())

    val imgProviderFrom = dialogView.findViewById<com.torsalix.customviews.circleimageview.CircleImageView>(R.id.imgProviderFrom)
    // The "from" logo is read from the stored token data and may be null.
    imgProviderFrom.loadCircleImage(LoginManager.getInstance(this@changeProviderDialog).tokenData?.logoUrl)


    alertDialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
    alertDialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
    alertDialog.show()
}

/**
 * Cancel turns the view model's provider check off around setText, so the restored saved provider
 * id is written with the check disabled, then turns it back on. OK dismisses first and then calls
 * update.
 */
fun setDialogViewListeners(
    dialogView: View,
    mViewModel: ProfileUpdateViewModel,
    etProvide: EditText,
    alertDialog: AlertDialog
) {
    dialogView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
        mViewModel.enableProviderCheck(false)
        etProvide.setText(LoginManager.getInstance(PilgrimApplication.context).providerId)
        mViewModel.enableProviderCheck(true)
        alertDialog.dismiss()
    }
    dialogView.findViewById<Button>(R.id.btnOk).setOnClickListener {
        alertDialog.dismiss()
        mViewModel.update()
    }
}


/**
 * Uses the platform android.app.AlertDialog rather than the AppCompat one. The message is
 * scrollable and selectable and has its URLs made clickable, while the close control is an
 * ImageView.
 */
fun Activity.showNotificationMessageDialog(notificationItem: NotificationItem) {
    val builder = android.app.AlertDialog.Builder(this@showNotificationMessageDialog, R.style.AlertDialogTheme)
    val viewGroup: ViewGroup = this.findViewById(android.R.id.content)
    val dialogView: View = LayoutInflater.from(this@showNotificationMessageDialog).inflate(R.layout.layout_notification_message, viewGroup, false)
    builder.setView(dialogView)
    val alertDialog = builder.create()
    dialogView.findViewById<TextView>(R.id.tvMessage).movementMethod = ScrollingMovementMethod()
    dialogView.findViewById<TextView>(R.id.tvTitle).text = notificationItem.title
    dialogView.findViewById<TextView>(R.id.tvMessage).apply {
        setTextIsSelectable(true)
        makeUrlClickable(notificationItem.message)
    }
    dialogView.findViewById<TextView>(R.id.tvDate).text = notificationItem.formattedNotifyOnDate
    dialogView.findViewById<ImageView>(R.id.btnOk).setOnClickListener {
        alertDialog.dismiss()
    }
    alertDialog.window?.setBackgroundDrawableResource(android.R.color.background_light)
    alertDialog.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
    alertDialog.show()
}

/**
 * Returns a ConnectivityManager network type constant, or -1 when there is no active network.
 */
fun Activity.getNetworkType() = getConnectivityManager().activeNetworkInfo?.type ?: -1
fun Context.getConnectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * CONNECTING counts as available, and a null active network gives false because null is not in the
 * list.
 */
fun Activity.isNetworkAvailable() =
    getConnectivityManager().activeNetworkInfo?.state in listOf(NetworkInfo.State.CONNECTED, NetworkInfo.State.CONNECTING)

/**
 * Integer.MAX_VALUE asks for every running service the system reports, and the loop matches on the
 * fully qualified class name.
 */
fun Activity.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}


/**
 * Call right after starting an activity: the new screen slides in from the right while the old one
 * leaves to the left.
 */
fun Activity.overridePendingTransitionEnter() {
    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
}

/**
 * The reverse of the enter transition, meant for use right after finishing or going back.
 */
fun Activity.overridePendingTransitionExit() {
    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
}
