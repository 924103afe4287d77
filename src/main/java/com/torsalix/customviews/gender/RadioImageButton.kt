/*
 * Shows a card-style radio button made of an optional label and an icon, and swaps its stroke and
 * background colors between a checked look and a normal look. Construction first reads the styled
 * attributes into fields and then inflates and binds the child views from those fields. A press
 * makes the button checked, which notifies the check listeners and restyles the card. A release
 * calls the stored click listener, and then any external touch listener sees the same event.
 */
package com.torsalix.customviews.gender

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat

import com.google.android.material.card.MaterialCardView
import com.torsalix.R
import com.torsalix.utils.AppUtils

class RadioImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr),
    RadioCheckable{

    private lateinit var textView: TextView
    private lateinit var imageView: AppCompatImageView


    private var text = "Title"
    private var textSize = 14f
    private var iconSize = 48f
    private var textColor = Color.WHITE
    private var pressedTextColor = 0
    private var iconColor = Color.WHITE
    private var pressedIconColor = 0
    private var btnBackgroundColor = Color.WHITE
    private var pressedBtnBackgroundColor = 0

    private var drawableIcon: Drawable? = null

    private var TOP = 0

    private var iconPosition = TOP

    /**
     * Holds the checked state. Only setChecked and clearCheck change it, and both restyle the card
     * after notifying listeners.
     */
    private var mChecked = false
    /**
     * Listeners are not de-duplicated, so one added twice is notified twice, and each remove takes
     * out only one occurrence.
     */
    private val mOnCheckedChangeListeners = ArrayList<OnCheckedChangeListener>()
    private var mOnClickListener: OnClickListener? = null
    /**
     * Called after the internal press and release handling. Its return value is ignored, because
     * the internal listener always consumes the event.
     */
    var mOnTouchListener: OnTouchListener? = null

    /**
     * Attributes must be parsed before the views are bound, since bindView reads the parsed
     * fields.
     */
    init {
        parseAttributes(attrs)
        initRadioImageButton()
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    /**
     * Acts only on a real change. Listeners run before the colors switch, so inside a callback
     * isChecked is already new but the card still shows the old look.
     */
    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            if (mOnCheckedChangeListeners.isNotEmpty()) {
                for (i in 0 until mOnCheckedChangeListeners.size) {
                    mOnCheckedChangeListeners[i].onCheckedChanged(this, mChecked)
                }
            }

            if (mChecked) setCheckedState()
            else setNormalState()
        }
    }

    override fun toggle() {
        // Goes through setChecked, so listeners fire and the look updates.
        isChecked = !mChecked
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        // A null listener is dropped rather than stored.
        onCheckedChangeListener?.let {
            mOnCheckedChangeListeners.add(it)
        }
    }
    override fun removeOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        mOnCheckedChangeListeners.remove(onCheckedChangeListener)
    }

    /**
     * The listener is kept here instead of being passed to the base view. It is invoked only from
     * onTouchUp.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.mOnClickListener = l
    }


    /**
     * Unlike setChecked, this notifies listeners and resets the look even when the button is
     * already unchecked.
     */
    fun clearCheck() {
            mChecked = false
        if (mOnCheckedChangeListeners.isNotEmpty()) {
            for (i in 0 until mOnCheckedChangeListeners.size) {
                mOnCheckedChangeListeners[i].onCheckedChanged(this, mChecked)
            }
        }
        setNormalState()
    }

    /**
     * Checked look: the stroke becomes transparent and the background takes button_bg_color.
     */
    fun animateToSelected(){
        setStrokeColor(AppUtils.getColor(android.R.color.transparent))
        setCardBackgroundColor(AppUtils.getColor(R.color.button_bg_color))
    }

    fun animateToNormal(){
        setStrokeColor(AppUtils.getColor(R.color.body_text_color))
        setCardBackgroundColor(AppUtils.getColor(R.color.colorPrimaryDark))
    }

    /**
     * Missing attributes fall back to defaults. A missing text becomes empty, which hides the
     * label. The icon size defaults to 24dp, for example 72px at 480dpi.
     */
    private fun parseAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioImageButton, 0, 0)
        try {
            text = typedArray.getString(R.styleable.RadioImageButton_text).orEmpty()
            drawableIcon = typedArray.getDrawable(R.styleable.RadioImageButton_icon)
            textSize = typedArray.getDimension(
                R.styleable.RadioImageButton_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
            )
            iconSize = typedArray.getDimension(
                R.styleable.RadioImageButton_icon_size,
                dpToPx(24).toFloat()
            )
            textColor = typedArray.getColor(R.styleable.RadioImageButton_text_color, Color.WHITE)
            pressedTextColor = typedArray.getColor(
                R.styleable.RadioImageButton_pressed_text_color,
                Color.TRANSPARENT
            )
            iconColor = typedArray.getColor(R.styleable.RadioImageButton_icon_color, Color.WHITE)
            pressedIconColor = typedArray.getColor(
                R.styleable.RadioImageButton_pressed_icon_color,
                Color.TRANSPARENT
            )
            btnBackgroundColor =
                typedArray.getColor(R.styleable.RadioImageButton_btn_bg_color, Color.WHITE)
            pressedBtnBackgroundColor = typedArray.getColor(
                R.styleable.RadioImageButton_pressed_btn_bg_color,
                Color.TRANSPARENT
            )
            iconPosition = typedArray.getInteger(R.styleable.RadioImageButton_iconPosition, TOP)
        } finally {
            // Recycled in finally so the typed array is released even if a read throws.
            typedArray.recycle()
        }
    }

    private fun initRadioImageButton() {
        inflateView()
        bindView()
        setCustomTouchListener()
    }

    private fun inflateView() {
        LayoutInflater.from(context).inflate(R.layout.custom_radio_image_button, this, true)
        textView = findViewById(R.id.textView)
        imageView = findViewById(R.id.imageView)
    }

    private fun bindView() {
        if (text != ""){
            textView.text = text
        }else{
            textView.visibility = GONE
        }
        // Borders, elevation and padding are fixed in dp and do not come from attributes.
        strokeWidth = dpToPx(1)
        cardElevation = dpToPx(1).toFloat()
        setCardBackgroundColor(btnBackgroundColor)
        setContentPadding(dpToPx(8), dpToPx(3), dpToPx(8), dpToPx(3))
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(iconColor))
        // Sets the icon to a square of iconSize pixels, with the fraction truncated (e.g. 72.9
        // becomes 72).
        imageView.layoutParams.height = iconSize.toInt()
        imageView.layoutParams.width = iconSize.toInt()
        imageView.setImageDrawable(drawableIcon)
        textView.setTextColor(textColor)
        // textSize already holds pixels from getDimension, so it is applied as PX to avoid scaling
        // it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * At 480dpi, 8dp gives 8*480/160 = 24px. At 420dpi, 1dp gives 2.625, which rounds to 3px.
     */
    private fun dpToPx(dp: Int): Int {
        // Scales by the exact density factor, rounded to the nearest pixel.
        return Math.round(dp * context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun setCustomTouchListener() {
        // Registered through super. Outside code hooks in through mOnTouchListener instead.
        super.setOnTouchListener(TouchListener())
    }

    // Checks the button on press and reports a click on release, then forwards the event.
    private inner class TouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> this@RadioImageButton.onTouchDown()
                MotionEvent.ACTION_UP -> this@RadioImageButton.onTouchUp()
            }
            mOnTouchListener?.onTouch(v, event)
            // Returning true keeps this view receiving the rest of the gesture, including the
            // ACTION_UP that triggers the click.
            return true
        }
    }

    private fun onTouchDown() {
        // Touch can only check the button. Pressing an already checked button changes nothing and
        // notifies no one.
        isChecked = true
    }

    private fun onTouchUp() {
        // Fires on every ACTION_UP, wherever the finger is lifted.
        mOnClickListener?.onClick(this@RadioImageButton)
    }

    private fun setCheckedState() {
        animateToSelected()
    }

    private fun setNormalState() {
        animateToNormal()
    }

}
