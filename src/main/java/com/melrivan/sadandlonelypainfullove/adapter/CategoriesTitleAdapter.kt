/*
 * Pager adapter built on FragmentStatePagerAdapter that passes the given fragment manager and
 * behavior flag straight to its superclass.
 */
package com.melrivan.sadandlonelypainfullove.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CategoriesTitleAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(
    fm,
    behavior
) {

    override fun getCount(): Int {
        TODO("Not yet implemented")
    }

    override fun getItem(position: Int): Fragment {
        TODO("Not yet implemented")
    }
}
