/*
 * Ten constants classifying dashboard entries, carried in DashboardItem's itemType field.
 */
package com.torsalix.model

enum class DashboardItemType {
    SERMON,
    DEVOTIONS,
    FELLOWSHIP,
    PRAYERS,
    COUNSELING,
    CLASSES,
    CHAT,
    ARCHIVES,
    FAVORITES,
    GOSPEL
}
