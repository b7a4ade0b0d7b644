/*
 * Room queries over images_table, where a stored row marks an image as a favourite. They list
 * favourites newest first, check or add one, remove one by image id, and read its stored title
 * name.
 */
package com.melrivan.sadandlonelypainfullove.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails

@Dao
interface ImagesDAO {
    @Query("SELECT * from images_table ORDER BY favourite_added DESC")
    fun getFavoriteImages(): List<ImagesDetails>

    // An image counts as favorite while a row for it exists
    @Query("SELECT EXISTS(SELECT 1 from images_table WHERE img_id = :imgId)")
    fun getFavoriteImage(imgId: String): Boolean

    @Insert
    fun insert(favoriteImages: ImagesDetails)

    @Query("DELETE FROM images_table WHERE img_id = :imgId")
    fun deleteSingleData(imgId: String)

    /**
     * Returns null when no row has that image id.
     */
    @Query("SELECT tittle_name from images_table WHERE img_id = :imgId")
    fun getTittleName(imgId: String): String?
}
