package com.melrivan.sadandlonelypainfullove.adapter

/**
 * The quotes section's pager has the same shape as the videos one: a HomeFragment per tab title,
 * loaded for the status it is given.
 */
typealias QuotesViewPagerAdapter = VideosViewPagerAdapter
