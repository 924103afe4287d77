/*
 * Fetches the gospel detail from the API on the IO dispatcher and publishes the outcome through
 * two lazily created LiveData that callers observe. If the response has data, its first item goes
 * through updateInDB and is then posted to successLiveData. If the data is empty, expired gospel
 * videos are cleared instead. A failure posts its message to failureLiveData unless its type is
 * Orphan.
 */
package com.torsalix.ui.gospel

import androidx.lifecycle.MutableLiveData
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.request.ApiRequest
import com.gartaria.request.GospelDetailRequest
import com.gartaria.response.model.GospelDetail
import com.gartaria.result.APIErrorType
import com.gartaria.result.APIResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*----------------------------------------------------------------

 This class is used to hit rest API to load gospel data.

-----------------------------------------------------------------*/


class GospelRepository(private val api: PilgrimAPIContract,
                       override val dispatcher: DispatcherProvider = DispatcherProviderImpl()) :GospelBaseRepository(dispatcher) {


    val successLiveData by lazy {
        MutableLiveData<GospelDetail>()
    }

    val failureLiveData by lazy {
        MutableLiveData<String>()
    }


    fun getGospelDetail(request :ApiRequest<GospelDetailRequest>) {
        // GlobalScope does not follow any screen lifecycle, so the request keeps running after the
        // screen closes. postValue is used because this runs off the main thread.
        GlobalScope.launch( dispatcher.io ) {
            when (val result = api.getGospelDetail(request)) {
                is APIResult.Success -> {
                    val apiResponse = result.response.data
                    if(apiResponse.isNotEmpty()){
                        // Only the first entry is used; any further entries are ignored.
                        val gospelDetail = apiResponse.first()
                        // The value posted is the one updateInDB passes to its callback, so
                        // observers get it only after that step finishes.
                        updateInDB(gospelDetail){
                            successLiveData.postValue(it)
                        }
                    }else{ clearExpiresGospelVideo() }
                }
                is APIResult.Failure -> {
                    // Orphan failures are dropped with nothing posted, so observers see neither a
                    // success nor an error.
                    if (result.details.type !is APIErrorType.Orphan)
                        failureLiveData.postValue(result.details.message)
                }
            }
        }
    }


}
