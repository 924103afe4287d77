/*
 * Generic wrapper that serializes any payload under a JSON data key.
 */
package com.gartaria.request

import com.google.gson.annotations.SerializedName

open class ApiRequest<T>{
    @SerializedName("data")
    var data:T

    constructor(data:T){
        this.data = data
    }

}
