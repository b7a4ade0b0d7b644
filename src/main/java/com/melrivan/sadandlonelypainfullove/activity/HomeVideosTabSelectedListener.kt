/*
 * Handles tab selection in HomeActivity's videos section. When the device is online, it moves the
 * videos pager to the tab's page, stores that tab's category name under categoryName, and shows
 * the pager and tabs. When offline, it shows the no-internet layout and hides the videos views
 * along with the images and quotes layouts. Unselect and reselect do nothing.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.view.View
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.google.android.material.tabs.TabLayout

class HomeVideosTabSelectedListener(private val activity: HomeActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (Utility.isOnline(activity)) {
            activity.binding?.videosViewPager!!.currentItem = tab.position
            
            
            // Tab position indexes the category list of the first listData entry of
            // videosTabsTitle, which must already be loaded because of the !!.
            activity.sharedHelper.putKey(activity, "categoryName", activity.videosTabsTitle!!.listData[0].category[tab.position].categoryname)
            activity.binding!!.videosViewPager.visibility = View.VISIBLE
            activity.binding!!.videosTitleTab.visibility = View.VISIBLE

        } else {
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
            activity.binding!!.videosViewPager.visibility = View.GONE
            
            activity.binding!!.videosTitleTab.visibility = View.GONE
            activity.binding!!.imagesLayout.visibility = View.GONE
            activity.binding!!.quotesLayout.visibility = View.GONE
            
        }
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
