package com.melrivan.sadandlonelypainfullove.model

/**
 * Every property is a non-null String with no default, so each one must be supplied to build an
 * instance. Values used as switches or row settings, such as is_video_available or
 * show_native_ads_row, stay strings, and readers must interpret them. As a data class, it compares
 * by value and supports copy.
 */
data class AppConfigInfo(
    val ShareContent: String,
    val ShareTheApp: String,
    val ShareWebsiteURL: String,
    val ads_Type: String,
    val ads_facebook_banner_id_android: String,
    val ads_facebook_interstitial_id_android: String,
    val ads_facebook_native_id_android: String,
    val ads_google_banner_id_android: String,
    val ads_google_interstitial_id_android: String,
    val ads_google_native_id_android: String,
    val app_Short_name: String,
    val app_header_image: String,
    val app_name: String,
    val app_shareapp_link: String,
    val app_status_theme_color: String,
    val app_theme_color: String,
    val copyrights_alart_description: String,
    val copyrights_alart_heading: String,
    val copyrights_alart_original: String,
    val feedback_email: String,
    val image_app_id: String,
    val is_image_available: String,
    val is_notification_available: String,
    val is_quote_available: String,
    val is_video_available: String,
    val notification_description: String,
    val notification_image: String,
    val notification_title: String,
    val privacy_policy: String,
    val quote_app_id: String,
    val show_interstitial_row: String,
    val show_native_ads_row: String,
    val terms_of_policy: String,
    val video_app_id: String
)
