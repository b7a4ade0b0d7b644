/*
 * Supplies the view pager with one page per tab title, building each page as a HomeFragment from
 * that title and the shared status string.
 */
package com.melrivan.sadandlonelypainfullove.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melrivan.sadandlonelypainfullove.fragment.HomeFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class VideosViewPagerAdapter(supportFragmentManager: FragmentManager, private var tabCount: Int, private val tabTitle: ArrayList<String>, private val status: String) : FragmentPagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment {
        // Throws if position is past the end of tabTitle, so tabCount must never exceed the list
        // size.
        return HomeFragment().newInstance(tabTitle[position], status)
    }

    override fun getCount(): Int {
        return tabCount
    }

    fun removeTabPage(position: Int) {
        if(tabTitle.isNotEmpty()) {
            // An out-of-range position is ignored; otherwise the title and tabCount shrink
            // together before the pager refreshes.
            if(position < tabTitle.size) {
                tabTitle.removeAt(position)
                tabCount--
                notifyDataSetChanged()
            }
        }
    }

}
