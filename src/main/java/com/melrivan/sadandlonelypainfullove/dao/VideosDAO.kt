/*
 * Room queries over videos_table, where a stored row marks a video as a favourite. They list
 * favourites newest first, check or add one, remove one by video id, and read its stored title
 * name.
 */
package com.melrivan.sadandlonelypainfullove.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails

@Dao
interface VideosDAO {
    @Query("SELECT * from videos_table ORDER BY favourite_added DESC")
    fun getFavoriteVideos(): List<VideosDetails>

    // A video counts as favorite while a row for it exists
    @Query("SELECT EXISTS(SELECT 1 from videos_table WHERE video_id = :videoId)")
    fun getFavoriteVideo(videoId: String): Boolean

    @Insert
    fun insert(favoriteVideos: VideosDetails)

    @Query("DELETE FROM videos_table WHERE video_id = :videoId")
    fun deleteSingleData(videoId: String)

    /**
     * Returns null when no row has that video id.
     */
    @Query("SELECT tittle_name from videos_table WHERE video_id = :videoId")
    fun getTittleName(videoId: String): String?
}
