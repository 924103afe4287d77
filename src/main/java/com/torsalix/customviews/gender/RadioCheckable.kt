package com.torsalix.customviews.gender

import android.view.View
import android.widget.Checkable

import com.google.android.material.card.MaterialCardView

/**
 * A Checkable that reports its changes to any number of listeners, so that a RadioImageGroup and
 * the screen can both follow it.
 *
 * The listeners are MaterialCardView's: in RadioImageButton, a MaterialCardView, the bare name
 * OnCheckedChangeListener means that class's own. RadioCheckable.OnCheckedChangeListener is one of
 * them that hears of the change as a View.
 */
interface RadioCheckable : Checkable {

    fun addOnCheckChangeListener(onCheckedChangeListener: MaterialCardView.OnCheckedChangeListener?)

    fun removeOnCheckChangeListener(onCheckedChangeListener: MaterialCardView.OnCheckedChangeListener?)

    interface OnCheckedChangeListener : MaterialCardView.OnCheckedChangeListener {
        fun onCheckedChanged(checkableView: View, isChecked: Boolean)

        override fun onCheckedChanged(card: MaterialCardView, isChecked: Boolean) {
            val checkableView: View = card
            onCheckedChanged(checkableView, isChecked)
        }
    }
}
