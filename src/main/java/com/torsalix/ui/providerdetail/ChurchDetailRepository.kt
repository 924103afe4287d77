/*
 * Fetches church details from the API and stores a successful response through the provider detail
 * DAO. Screens then read the detail back as LiveData keyed by the registered id, not from the call
 * result. A failed call posts its message to a MutableLiveData the caller owns. By default the DAO
 * and login manager come from the database and application singletons.
 */
package com.torsalix.ui.providerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.PilgrimApplication
import com.torsalix.core.db.PilgrimsRoomDb
import com.torsalix.core.db.dao.ProviderDetailDao
import com.gartaria.client.server.PilgrimAPIContract
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.ProviderResponseModel
import com.gartaria.result.APIResult

class ChurchDetailRepository(private val api: PilgrimAPIContract,
                             val providerDao: ProviderDetailDao = PilgrimsRoomDb.getInstance().providerDetailDao(),
                             val loginManager: LoginManager = LoginManager.getInstance(PilgrimApplication.getInstance())) {
    suspend fun getChurchDetails(failure: MutableLiveData<String>) {
        val result = api.getChurchDetails()
        if (result is APIResult.Success) {
            //Save to cache
            val data = result.response.data
           providerDao.add(data)
        } else if (result is APIResult.Failure<*>) {
            // postValue is used because this runs on a background coroutine, where setValue is not
            // allowed.
            failure.postValue(result.details.message)
        }
    }
    fun getProviderId() : String{
        return  loginManager.getProviderId()
    }
    fun getLiveProviderDetailFromDb(registerCid:String):LiveData<ProviderResponseModel>{
        return providerDao.getProviderDetail(registerCid)
    }
}
