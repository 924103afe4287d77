package com.torsalix.ui.forgotpassword

/**
 * Immutable screen state: an email string plus flags that showError checks in a fixed order.
 */
data class EmailData(
    val email: String,
    val showEmail: Boolean,
    val showUserNameError: Boolean = false,
    val showEmailError: Boolean = false
)
