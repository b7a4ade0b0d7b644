/*
 * Room queries over quotes_table, where a stored row marks a quote as a favourite. They list
 * favourites newest first, check or add one, remove one by quote id, and read its stored title
 * name.
 */
package com.melrivan.sadandlonelypainfullove.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails

@Dao
interface QuotesDAO {
    @Query("SELECT * from quotes_table ORDER BY favorite_added DESC")
    fun getFavoriteQuotes(): List<QuotesDetails>

    // A quote counts as favorite while a row for it exists
    @Query("SELECT EXISTS(SELECT 1 from quotes_table WHERE quotes_id = :quoteId)")
    fun getFavoriteQuote(quoteId: String): Boolean

    @Insert
    fun insert(favoriteQuotes: QuotesDetails)

    @Query("DELETE FROM quotes_table WHERE quotes_id = :quoteId")
    fun deleteSingleData(quoteId: String)

    /**
     * Returns null when no row has that quote id.
     */
    @Query("SELECT tittle_name from quotes_table WHERE quotes_id = :quoteId")
    fun getTittleName(quoteId: String): String?
}
