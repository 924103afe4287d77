/*
 * Extension functions on Activity that open the profile, profile-edit and provider detail screens
 * with explicit Intents.
 */
package com.torsalix.extension.navigation

import android.app.Activity
import android.content.Intent
import com.torsalix.model.IntentExtras
import com.torsalix.ui.profile.ProfileActivity
import com.torsalix.ui.profile.updateprofile.UpdateProfileActivity
import com.torsalix.ui.providerdetail.ChurchDetailActivity
import com.gartaria.response.model.UserResponseModel

fun Activity.navigateToProfile() {
    startActivity(Intent(this, ProfileActivity::class.java))
}

/**
 * The user model goes under the DATA key, the same key the auth routes use for their payloads.
 */
fun Activity.navigateToUpdateProfile(userData: UserResponseModel) {
    startActivity(
        Intent(this, UpdateProfileActivity::class.java)
            .putExtra(IntentExtras.DATA.name, userData)
    )
}

fun Activity.navigateToProviderDetail() {
    startActivity(Intent(this, ChurchDetailActivity::class.java))
}
