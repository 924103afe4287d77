/*
 * Gson request body that carries the last sync date under last_synchup_date, empty by default.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
	@SerializedName("last_synchup_date")
	var lastSyncUpdate: String = ""
)
