/*
 * Stateless Parcelable request that passes only a marker int through Parcels.
 */
package com.gartaria.request

import android.os.Parcel
import android.os.Parcelable

class ProviderDetailsRequest() : Parcelable {

	// Only a presence marker is written; the class carries no state
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProviderDetailsRequest> {
		override fun createFromParcel(parcel: Parcel): ProviderDetailsRequest? {
			// A zero marker yields null, so callers must handle a missing request, although
			// writeToParcel always writes 1.
			return if (parcel.readInt() != 0) ProviderDetailsRequest() else null
		}

		override fun newArray(size: Int): Array<ProviderDetailsRequest?> {
			return arrayOfNulls(size)
		}
	}
}
