/*
 * Inflates each of the 37 data-bound layouts listed in the map and checks two things: the binding
 * it yields is the expected generated Impl class, and every View and nested binding field is
 * filled in. A layout's resource entry name decides how it is inflated. Names starting with
 * activity_ go through an activity's setContentView, and all others go through
 * DataBindingUtil.inflate in a themed context. The check walks the binding's class hierarchy by
 * reflection and recurses into included bindings.
 */
package com.torsalix.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.torsalix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every data-bound layout, inflated as the app inflates it (activities through setContentView,
 * fragments, dialogs and rows through DataBindingUtil.inflate), gives its binding class with every
 * view field filled: a missing tag, id or include fails here.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsBindTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Uses the theme from the application's manifest entry; a value of 0 means none is set there,
     * and then the Material light theme without an action bar is used.
     */
    private val theme = app.applicationInfo.theme.takeIf { it != 0 }
        ?: R.style.Theme_MaterialComponents_Light_NoActionBar

    /**
     * Maps each layout to the binding class it should produce. A new data-bound layout needs an
     * entry here and a matching change to the count that the test checks.
     */
    private val layouts = mapOf(
        R.layout.activity_archive_list to ActivityArchiveListBindingImpl::class.java,
        R.layout.activity_change_language to ActivityChangeLanguageBindingImpl::class.java,
        R.layout.activity_change_password to ActivityChangePasswordBindingImpl::class.java,
        R.layout.activity_church_detail to ActivityChurchDetailBindingImpl::class.java,
        R.layout.activity_favorites_list to ActivityFavoritesListBindingImpl::class.java,
        R.layout.activity_gospel_detail to ActivityGospelDetailBindingImpl::class.java,
        R.layout.activity_login to ActivityLoginBindingImpl::class.java,
        R.layout.activity_main to ActivityMainBindingImpl::class.java,
        R.layout.activity_notification to ActivityNotificationBindingImpl::class.java,
        R.layout.activity_notification_detail to ActivityNotificationDetailBindingImpl::class.java,
        R.layout.activity_opt to ActivityOptBindingImpl::class.java,
        R.layout.activity_profile to ActivityProfileBindingImpl::class.java,
        R.layout.activity_reset_password to ActivityResetPasswordBindingImpl::class.java,
        R.layout.activity_settings to ActivitySettingsBindingImpl::class.java,
        R.layout.activity_signup to ActivitySignupBindingImpl::class.java,
        R.layout.activity_signup_second to ActivitySignupSecondBindingImpl::class.java,
        R.layout.activity_splash to ActivitySplashBindingImpl::class.java,
        R.layout.activity_update_profile to ActivityUpdateProfileBindingImpl::class.java,
        R.layout.activity_video_list to ActivityVideoListBindingImpl::class.java,
        R.layout.activity_video_play to ActivityVideoPlayBindingImpl::class.java,
        R.layout.app_bar_main to AppBarMainBindingImpl::class.java,
        R.layout.content_main to ContentMainBindingImpl::class.java,
        R.layout.fragment_archive_list to FragmentArchiveListBindingImpl::class.java,
        R.layout.fragment_home to FragmentHomeBindingImpl::class.java,
        R.layout.fragment_video_list to FragmentVideoListBindingImpl::class.java,
        R.layout.gospel_detail_fragment to GospelDetailFragmentBindingImpl::class.java,
        R.layout.layout_day_time_picker to LayoutDayTimePickerBindingImpl::class.java,
        R.layout.layout_simple_dialog to LayoutSimpleDialogBindingImpl::class.java,
        R.layout.view_item_blank to ViewItemBlankBindingImpl::class.java,
        R.layout.view_item_dashboard to ViewItemDashboardBindingImpl::class.java,
        R.layout.view_item_events to ViewItemEventsBindingImpl::class.java,
        R.layout.view_item_header to ViewItemHeaderBindingImpl::class.java,
        R.layout.view_notification_item_header to ViewNotificationItemHeaderBindingImpl::class.java,
        R.layout.view_row_favorite_item to ViewRowFavoriteItemBindingImpl::class.java,
        R.layout.view_row_item to ViewRowItemBindingImpl::class.java,
        R.layout.view_row_language_change to ViewRowLanguageChangeBindingImpl::class.java,
        R.layout.view_row_notification to ViewRowNotificationBindingImpl::class.java,
    )

    @Test
    fun everyDataBoundLayoutGivesItsBindingWithAllItsViews() {
        // Guards the list itself: an entry that is added or dropped without changing this count
        // fails before any inflation runs.
        assertEquals(37, layouts.size)
        for ((layout, type) in layouts) {
            // The entry name, such as activity_login, picks the inflation route and labels every
            // failure message.
            val name = app.resources.getResourceEntryName(layout)
            val binding = inflate(name, layout)
            // The layout name is the assertion message, so a mismatch says which layout gave the
            // wrong binding class.
            assertEquals(name, type, binding.javaClass)
            assertViews(name, binding)
        }
    }

    /**
     * Activity layouts are set as content on a real activity, so they get the window and decor
     * that setContentView supplies. All other layouts are inflated on their own.
     */
    private fun inflate(name: String, layout: Int): ViewDataBinding =
        if (name.startsWith("activity_")) {
            // A plain AppCompatActivity is used, so only the layout is exercised and no screen
            // logic of the app runs.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            // The theme is applied before create(), since a theme has to be in place before
            // content views are built.
            controller.get().setTheme(theme)
            DataBindingUtil.setContentView(controller.create().get(), layout)
        } else {
            val context = ContextThemeWrapper(app, theme)
            // The FrameLayout parent gives the root layout params to resolve against; false leaves
            // the root view unattached.
            DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)
        }

    /** Every View and included binding the class declares, down to ViewDataBinding, is set. */
    private fun assertViews(name: String, binding: ViewDataBinding) {
        // Starts at the concrete Impl class and climbs through its superclasses; the generated
        // base binding in between is where the view fields are declared.
        var type: Class<*> = binding.javaClass
        // Stops at ViewDataBinding, so the library's own fields are never checked.
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                // Only fields typed as a View or as a binding are checked; fields of any other
                // type are skipped.
                if (!View::class.java.isAssignableFrom(field.type) &&
                    !ViewDataBinding::class.java.isAssignableFrom(field.type)
                ) continue
                // The generated fields are not public, so they are opened for reflective reads.
                field.isAccessible = true
                val value = field.get(binding)
                assertNotNull("$name: ${field.name}", value)
                // Included layouts are checked in turn, with the path built into the message, for
                // example "activity_x > fieldName".
                if (value is ViewDataBinding) assertViews("$name > ${field.name}", value)
            }
            type = type.superclass
        }
    }
}
