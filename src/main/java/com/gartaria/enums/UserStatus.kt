/*
 * Account states that SessionLiveData carries, from NONE to SESSION_EXPIRED.
 */
package com.gartaria.enums

enum class UserStatus {
    NONE, ACTIVE, DELETED, DEACTIVATED, PENDING, ORPHAN, SESSION_EXPIRED
}
