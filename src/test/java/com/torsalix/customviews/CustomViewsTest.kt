/*
 * Checks two custom widgets under Robolectric using a context built on AppTheme. OtpTextView is
 * fed text and has to report each edit and then the finished code through its OTPListener.
 * RadioImageGroup is given two FakeRadio children and must keep at most one of them checked,
 * whether a child is checked directly or through setCheckedId. After every case the main looper is
 * idled so that posts the app queued do not carry over into later tests.
 */
package com.torsalix.customviews

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.card.MaterialCardView
import com.torsalix.R
import com.torsalix.customviews.gender.RadioCheckable
import com.torsalix.customviews.gender.RadioImageGroup
import com.torsalix.customviews.otptextview.OTPListener
import com.torsalix.customviews.otptextview.OtpTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    /**
     * Wrapping the application context in AppTheme lets views that read theme attributes, such as
     * MaterialCardView, be built outside an activity.
     */
    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    // The app's start posts the user status to SessionLiveData, an object that outlives the test.
    // Left unrun, that post would keep LiveData from posting again in later tests.
    @After
    fun runPendingPosts() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun otpViewReportsEachEditAndThenTheCompleteCode() {
        // The listener's calls are logged in order, so a single list comparison checks both which
        // events fired and how many times each fired.
        val events = mutableListOf<String>()
        val otpView = OtpTextView(context)
        otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                events += "edit"
            }

            override fun onOTPComplete(otp: String) {
                events += "complete $otp"
            }
        })

        // Two digits fall short of the default length of four, so only an edit is reported and no
        // completion.
        otpView.setText("12")
        assertEquals(listOf("edit"), events)

        otpView.append("345")
        // Four digits by default: the fifth is refused, and the code is reported once.
        assertEquals("1234", otpView.text.toString())
        // The append is reported as one edit, not one per digit.
        assertEquals(listOf("edit", "edit", "complete 1234"), events)
    }

    @Test
    fun radioGroupKeepsOneButtonChecked() {
        // The two FakeRadio children added below are the buttons the group has to keep exclusive.
        val group = RadioImageGroup(context)
        val male = FakeRadio(context)
        val female = FakeRadio(context)
        group.addView(male)
        group.addView(female)
        // Records every check change the female button reports, so the end of the case can count
        // them.
        val femaleHeard = mutableListOf<Boolean>()
        female.addOnCheckChangeListener(object : RadioCheckable.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
                femaleHeard += isChecked
            }
        })

        male.isChecked = true
        assertTrue(male.isChecked)
        assertFalse(female.isChecked)
        // Checking a child directly is enough for the group's checkedId to follow it.
        assertEquals(male.id, group.checkedId)

        female.isChecked = true
        assertFalse(male.isChecked)
        assertTrue(female.isChecked)
        assertEquals(female.id, group.checkedId)
        // Only one event so far: the female button reported its change to true, and nothing else
        // has touched it yet.
        assertEquals(listOf(true), femaleHeard)

        // Moving the check back to male unchecks female, which records false: the log becomes
        // [true, false].
        group.setCheckedId(male.id, true)
        assertTrue(male.isChecked)
        assertFalse(female.isChecked)

        // As the gender screens reset: false unchecks that button only.
        group.setCheckedId(female.id, false)
        // Female is already unchecked, so the call at the line above changes nothing and FakeRadio
        // reports no event. That keeps the log at [true, false].
        group.setCheckedId(male.id, false)
        assertFalse(male.isChecked)
        assertFalse(female.isChecked)
        // With both unchecked the group reports View.NO_ID.
        assertEquals(View.NO_ID, group.checkedId)
        assertEquals(listOf(true, false), femaleHeard)
    }

    /** A RadioImageButton without its look: listeners hear only real changes. */
    private class FakeRadio(context: Context) : MaterialCardView(context), RadioCheckable {
        /**
         * Listeners are kept in the order they were added and are called in that order.
         */
        private val listeners = mutableListOf<OnCheckedChangeListener>()
        private var checked = false

        init {
            // Each fake gets a fresh view id so the group's checkedId can tell the two buttons
            // apart.
            id = generateViewId()
        }

        override fun isChecked() = checked

        override fun setChecked(checked: Boolean) {
            // Setting the current value again returns early, so listeners are only told of real
            // changes.
            if (this.checked == checked) return
            this.checked = checked
            // Iterating over a copy lets a listener add or remove listeners while it is being
            // called without disturbing the loop.
            listeners.toList().forEach { it.onCheckedChanged(this, checked) }
        }

        override fun toggle() = setChecked(!checked)

        override fun addOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
            // A null listener is ignored rather than stored.
            onCheckedChangeListener?.let { listeners += it }
        }

        override fun removeOnCheckChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
            listeners.remove(onCheckedChangeListener)
        }
    }
}
