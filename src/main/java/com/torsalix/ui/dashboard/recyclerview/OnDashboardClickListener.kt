/*
 * Callback for a clicked dashboard item.
 */
package com.torsalix.ui.dashboard.recyclerview

import com.torsalix.model.DashboardItem

interface OnDashboardClickListener {
    fun onDashboardItemClick(dashboardItem: DashboardItem)
}
