/*
 * Reacts to tab changes in HomeActivity's images section. When the device is online, it turns the
 * images pager to the tab's page, saves that tab's category name under categoryName through
 * sharedHelper, and shows the pager and tabs while hiding the no-internet layout. When offline, it
 * shows the no-internet layout and hides the images views along with the videos and quotes
 * layouts.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.view.View
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.google.android.material.tabs.TabLayout

class HomeImagesTabSelectedListener(private val activity: HomeActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (Utility.isOnline(activity)) {
            activity.binding?.imagesViewPager!!.currentItem = tab.position
            
            
            // Tab position indexes the category list of the first listData entry, so the tab order
            // must match that list; for example, tab 2 stores category[2].categoryname.
            activity.sharedHelper.putKey(activity, "categoryName", activity.imagesTabsTitle!!.listData[0].category[tab.position].categoryname)
            activity.binding!!.noInternetLayout.visibility = View.GONE
            activity.binding!!.imagesViewPager.visibility = View.VISIBLE
            activity.binding!!.imagesTitleTab.visibility = View.VISIBLE
        } else {
            activity.binding!!.noInternetLayout.visibility = View.VISIBLE
            activity.binding!!.imagesViewPager.visibility = View.GONE
            
            activity.binding!!.imagesTitleTab.visibility = View.GONE
            activity.binding!!.videosLayout.visibility = View.GONE
            activity.binding!!.quotesLayout.visibility = View.GONE
        }
        
    }
    
    override fun onTabUnselected(tab: TabLayout.Tab) {
        
    }
    
    override fun onTabReselected(tab: TabLayout.Tab) {
        
    }
}
