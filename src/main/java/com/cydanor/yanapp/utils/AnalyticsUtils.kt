package com.cydanor.yanapp.utils

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs Firebase's standard select-item and screen-view events.
 */
class AnalyticsUtils(private val firebaseAnalytics: FirebaseAnalytics) {

    fun selectItem(id: String, name: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        })
    }

    fun screenView(screenName: String, screenClass: String) {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        })
    }
}
