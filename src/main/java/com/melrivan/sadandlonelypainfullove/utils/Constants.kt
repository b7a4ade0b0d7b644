/*
 * Holds the fixed string keys and numbers that the rest of the app refers to by name, so each key
 * is spelled in one place. Every member except ADS_POSITIONS is a compile-time constant, inlined
 * at its use sites, so code that reads it sees a changed value only after it is recompiled.
 */
package com.melrivan.sadandlonelypainfullove.utils

class Constants {
    /**
     * The members sit in a companion object, so callers write Constants.KEY_... without creating
     * an instance.
     */
    companion object{

        /**
         * Lookups match on the string values, not the constant names. Renaming a constant leaves
         * lookups intact, but changing its string changes every lookup that uses it.
         */
        const val KEY_IMAGE_APP_ID: String="image_app_id"
        const val KEY_QUOTE_APP_ID: String="quote_app_id"
        const val KEY_VIDEO_APP_ID: String="video_app_id"

        /**
         * The strings mix camelCase, snake_case and all-lowercase spellings. Each must match
         * exactly wherever it is read, so keep each spelling as written.
         */
        const val KEY_CATEGORY_ID = "categoryid"
        const val KEY_NXT_PAGE = "nxtpage"
        const val KEY_TOTAL_PAGES = "totalPages"
        const val KEY_RESULT = "result"
        const val KEY_LIST = "list"
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"
        const val KEY_FILE = "file"
        const val KEY_FROM_SCREEN = "fromScreen"
        const val KEY_POSITION = "position"
        const val KEY_SWIPE_POSITION = "swipePosition"
        const val KEY_BG_IMAGE_LIST = "bgImagesList"
        const val KEY_IMAGE_LIST = "image_list"
        const val KEY_VIDEO_LIST = "video_list"
        const val KEY_QUOTE_LIST = "quote_list"
        const val KEY_IS_VIDEO = "isVideo"
        const val KEY_CONTENT = "content"
        const val KEY_VIDEO_ID = "videoId"
        const val KEY_APP_NAME = "app_name"
        const val KEY_ACTIVITY="activity"
        const val KEY_SPLASH_LOADED = "splashActivityLoaded"
        const val KEY_CATEGORY_NAME = "categoryName"
        const val KEY_PRIVACY_POLICY = "privacy_policy"
        /**
         * These constant names say ALERT while their strings say alart. Lookups match on the
         * string, so keep it as written.
         */
        const val KEY_COPYRIGHTS_ALERT_DESCRIPTION = "copyrights_alart_description"
        const val KEY_COPYRIGHTS_ALERT_HEADING = "copyrights_alart_heading"
        const val KEY_COPYRIGHTS_ALERT_ORIGINAL = "copyrights_alart_original"
        const val KEY_APP_THEME_COLOR = "app_theme_color"
        const val KEY_APP_THEME_STATUS_COLOR = "app_status_theme_color"
        const val KEY_APP_HEADER_IMAGE = "app_header_image"
        const val KEY_SHARE_CONTENT = "ShareContent"
        const val KEY_SHARE_THE_APP = "ShareTheApp"
        const val KEY_SHARE_WEBSITE_URL = "ShareWebsiteURL"
        const val KEY_FEEDBACK_EMAIL = "feedback_email"
        const val KEY_TERMS_CONDITION = "terms_of_policy"
        const val KEY_IS_QUOTE_AVAILABLE = "is_quote_available"
        const val KEY_IS_IMAGE_AVAILABLE = "is_image_available"
        const val KEY_IS_VIDEO_AVAILABLE = "is_video_available"
        /**
         * The string is all lowercase, unlike the constant name.
         */
        const val KEY_IS_MULTI_CAT_ENABLED = "ismulticatenabled"
        const val KEY_APP_SHARE_LINK = "app_shareapp_link"
        const val KEY_QUOTE_DESCRIPTION = "quoteDescription"
        const val KEY_QUOTE_TITLE = "quoteTitle"
        /**
         * Unlike their neighbours, these two hold the values home and favt rather than key names.
         */
        const val KEY_ACTIVITY_HOME_VALUE = "home"
        const val KEY_ACTIVITY_FAV_VALUE = "favt"
        const val KEY_IS_NOTIFICATION_AVAILABLE = "is_notification_available"
        const val KEY_NOTIFICATION_TITLE = "notification_title"
        const val KEY_NOTIFICATION_DESCRIPTION = "notification_description"
        const val KEY_NOTIFICATION_IMAGE = "notification_image"
        /**
         * Each ad key names a network and a format; the ad unit IDs themselves are not defined
         * here.
         */
        const val KEY_ADS_TYPE = "ads_Type"
        const val KEY_GOOGLE_ADS_INTERSTITIAL_ID_ANDROID = "ads_google_interstitial_id_android"
        const val KEY_GOOGLE_ADS_BANNER_ID_ANDROID = "ads_google_banner_id_android"
        const val KEY_GOOGLE_ADS_NATIVE_ID_ANDROID = "ads_google_native_id_android"
        const val KEY_FACEBOOK_ADS_INTERSTITIAL_ID_ANDROID = "ads_facebook_interstitial_id_android"
        const val KEY_FACEBOOK_ADS_BANNER_ID_ANDROID = "ads_facebook_banner_id_android"
        const val KEY_FACEBOOK_ADS_NATIVE_ID_ANDROID = "ads_facebook_native_id_android"
        const val KEY_SHOW_NATIVE_ADS_ROW = "show_native_ads_row"
        const val KEY_SHOW_INTERSTITIAL_ROW = "show_interstitial_row"
        /**
         * REQUEST_CODE is an int rather than a string key, so it is matched by number.
         */
        const val REQUEST_CODE = 1000
        const val KEY_SHARE_TYPE = "shareType"
        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        /**
         * APP_URL ends in id= and expects a package name appended to it.
         */
        const val APP_URL = "https://play.google.com/store/apps/details?id="
        /**
         * FROM_IMAGE is an int flag, unlike the string keys around it.
         */
        const val FROM_IMAGE = 1
        /**
         * In "home" mode these list positions are ads: full-width cells in the grids and ad pages
         * in the details pagers, so list, grid and pager positions stay aligned.
         */
        val ADS_POSITIONS = setOf(10, 19, 28, 39)


    }
}
