/*
 * Holds one doubt category by id and name, and makes it Parcelable by hand.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.data.model

import android.os.Parcel
import android.os.Parcelable

data class DoubtSubjectParser(
    val id: String,
    val categoryName: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * String rendering shows only the category name.
     */
    override fun toString(): String {
        return categoryName
    }

    class Creator : Parcelable.Creator<DoubtSubjectParser> {
        override fun createFromParcel(parcel: Parcel): DoubtSubjectParser {
            // Reads in the same order writeToParcel writes, id then categoryName; !! throws if
            // either was null.
            return DoubtSubjectParser(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DoubtSubjectParser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoubtSubjectParser> = Creator()
    }
}
