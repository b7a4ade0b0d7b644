/*
 * Holds one video as a Room row in videos_table and also implements Parcelable so it can be passed
 * between Android components. The secondary constructor reads fields in the same order that
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor.
 */
package com.melrivan.sadandlonelypainfullove.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keys rows on id; the DAO queries match on video_id instead.
 */
@Entity(tableName = "videos_table")
data class VideosDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "video_id")
    val videoId: String?,

    val catid: String?,
    val copyright: String?,
    val thumburl: String?,
    val uploadType: String?,
    val videoTitle: String?,
    val videourl: String?,
    val tittle_name: String?,
    val favourite_added: Long

) : Parcelable {
    /**
     * Reads one Int, eight nullable Strings, then one Long; any field added must be added here and
     * in writeToParcel at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(videoId)
        dest.writeString(catid)
        dest.writeString(copyright)
        dest.writeString(thumburl)
        dest.writeString(uploadType)
        dest.writeString(videoTitle)
        dest.writeString(videourl)
        dest.writeString(tittle_name)
        dest.writeLong(favourite_added)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, and this named
     * companion supplies it.
     */
    companion object CREATOR : Parcelable.Creator<VideosDetails> {
        override fun createFromParcel(parcel: Parcel): VideosDetails {
            return VideosDetails(parcel)
        }

        /**
         * Entries stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<VideosDetails?> {
            return arrayOfNulls(size)
        }
    }
}
