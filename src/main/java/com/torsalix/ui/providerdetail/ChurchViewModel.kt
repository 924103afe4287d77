/*
 * Starts one church detail fetch on the IO dispatcher when the view model is built. It exposes a
 * read-only failure stream and the cached detail LiveData to the activity. The fetch only fills
 * the cache, so data reaches the UI through getChurchDetailLiveItem.
 */
package com.torsalix.ui.providerdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torsalix.core.plateform.BaseViewModel
import com.torsalix.core.plateform.repository.BaseLocalNotificationRepository
import com.gartaria.dispatchers.DispatcherProvider
import com.gartaria.dispatchers.DispatcherProviderImpl
import com.gartaria.persistence.LoginManager
import com.gartaria.response.model.ProviderResponseModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChurchViewModel(private val repository: ChurchDetailRepository,
                      val loginManager:LoginManager,
                      val baseLocalNotificationRepository: BaseLocalNotificationRepository,
                      val dispatcherImp: DispatcherProvider = DispatcherProviderImpl()) : BaseViewModel(loginManager,baseLocalNotificationRepository) {

    /**
     * Only the repository writes here, by posting failure messages. getFailure hands it out as
     * read-only LiveData.
     */
    private var mFailure: MutableLiveData<String> = MutableLiveData()
    init {
        // Runs once for each view model instance, so a configuration change that reuses the
        // retained instance does not fetch again.
        getChurchDetails()
    }

    fun getFailure(): LiveData<String> {
        return mFailure
    }

    private  fun getChurchDetails(){
        GlobalScope.launch(dispatcherImp.getIo()) {
            repository.getChurchDetails(mFailure)
        }
    }
    fun getProviderId():String{
        return repository.getProviderId()
    }


    fun getChurchDetailLiveItem(registerCid:String):LiveData<ProviderResponseModel>{
        return repository.getLiveProviderDetailFromDb(registerCid)
    }
}
