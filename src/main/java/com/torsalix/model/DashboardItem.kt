/*
 * Immutable record of one dashboard entry: its name, an integer image id and its type.
 */
package com.torsalix.model

data class DashboardItem(
    val name: String,
    val imageId: Int,
    val itemType: DashboardItemType
)
