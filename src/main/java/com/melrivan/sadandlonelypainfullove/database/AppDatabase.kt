/*
 * Declares the Room database that holds the three favourites tables and hands out one shared
 * instance through getInstance. Each abstract accessor returns the DAO for one table.
 */
package com.melrivan.sadandlonelypainfullove.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melrivan.sadandlonelypainfullove.dao.ImagesDAO
import com.melrivan.sadandlonelypainfullove.dao.QuotesDAO
import com.melrivan.sadandlonelypainfullove.dao.VideosDAO
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails

@Database(
        entities = [QuotesDetails::class, ImagesDetails::class, VideosDetails::class], version = 1
)

abstract class AppDatabase : RoomDatabase() {
    abstract fun favoriteQuotes(): QuotesDAO

    abstract fun favoriteImages(): ImagesDAO

    abstract fun favoriteVideos(): VideosDAO

    companion object {
        private var INSTANCE: AppDatabase? = null

        private var DATABASE_NAME = "MotivationalQuotes"

        /**
         * Builds the database on the first call and returns that same object on later calls.
         * Because allowMainThreadQueries is set, the DAO methods may be called from the UI thread.
         */
        fun getInstance(context: Context): AppDatabase {
            if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).allowMainThreadQueries().build()
            }
            return INSTANCE!!
        }
    }
}
