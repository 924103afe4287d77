/*
 * Gson request body that sends a file name under file_name, empty by default.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

data class FileNameRequest(
    @SerializedName("file_name")
    var filename: String = ""
)
