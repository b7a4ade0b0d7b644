package com.melrivan.sadandlonelypainfullove.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates id on insert when it is 0. Image id is not unique, so the same image can be
 * inserted more than once, and favourite_added is the sort key for the newest-first list.
 */
@Entity(tableName = "images_table")
data class ImagesDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "img_id")
    val imageId: String?,

    val catid: String?,
    val copyright: String?,

    @ColumnInfo(name = "imageheading")
    val imageTitle: String?,

    val imageurl: String?,

    @ColumnInfo(name = "tittle_name")
    val tittle_name: String?,

    @ColumnInfo(name = "favourite_added") val favourite_added: Long

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageId)
        parcel.writeString(catid)
        parcel.writeString(copyright)
        parcel.writeString(imageTitle)
        parcel.writeString(imageurl)
        parcel.writeString(tittle_name)
        parcel.writeLong(favourite_added)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagesDetails> {
        override fun createFromParcel(parcel: Parcel): ImagesDetails {
            return ImagesDetails(parcel)
        }

        override fun newArray(size: Int): Array<ImagesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
