/*
 * A Room entity for one favourite quote row in quotes_table that can also be written to and
 * rebuilt from a Parcel. The parcel constructor and writeToParcel must keep the same field order:
 * id, quote id, author, catid, quote text, title name, then the added time.
 */
package com.melrivan.sadandlonelypainfullove.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates id on insert when it is 0. Quote id is not unique, so repeated inserts add
 * duplicate rows, and favorite_added is the sort key for the newest-first list.
 */
@Entity(tableName = "quotes_table")
data class QuotesDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "quotes_id")
    val quoteId: String?,

    val author: String?,
    val catid: String?,

    @ColumnInfo(name = "quotes")
    val quoteTitle: String?,

    @ColumnInfo(name = "tittle_name")
    val tittle_name: String?,

    @ColumnInfo(name = "favorite_added") val favorite_added: Long

) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(quoteId)
        parcel.writeString(author)
        parcel.writeString(catid)
        parcel.writeString(quoteTitle)
        parcel.writeString(tittle_name)
        parcel.writeLong(favorite_added)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuotesDetails> {
        override fun createFromParcel(parcel: Parcel): QuotesDetails {
            return QuotesDetails(parcel)
        }

        override fun newArray(size: Int): Array<QuotesDetails?> {
            return arrayOfNulls(size)
        }
    }

}
