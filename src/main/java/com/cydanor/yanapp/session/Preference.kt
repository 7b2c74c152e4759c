/*
 * Keeps the app's on/off flags in the private "yanapp" SharedPreferences file. instance must run
 * before any property is read or written; otherwise the lateinit fields throw. Each setter writes
 * with commit, so the value is on disk when it returns.
 */
package com.cydanor.yanapp.session

import android.content.Context
import android.content.SharedPreferences

object Preference {

    private const val preferenceName = "yanapp"
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var pref: SharedPreferences

    /**
     * The editor is created once here and reused by every setter.
     */
    fun instance(context: Context) {
        pref = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        editor = pref.edit()
    }

    private const val LAUNCH_ON_BOARDING = "launch_on_boarding"
    /**
     * Defaults to true, so a fresh install shows onboarding until it is set to false.
     */
    var launchOnBoardingScreen: Boolean
        get() = pref.getBoolean(LAUNCH_ON_BOARDING, true)
        set(value) { editor.putBoolean(LAUNCH_ON_BOARDING, value).commit() }

    private const val SHOW_TUTORIAL = "show_tutorial"
    var showTutorial: Boolean
        get() = pref.getBoolean(SHOW_TUTORIAL, true)
        set(value) { editor.putBoolean(SHOW_TUTORIAL, value).commit() }

    private const val SHOW_SIX_CIRCLE = "show_six_circle"
    var showSixCircle: Boolean
        get() = pref.getBoolean(SHOW_SIX_CIRCLE, true)
        set(value) { editor.putBoolean(SHOW_SIX_CIRCLE, value).commit() }

    private const val LAUNCH_DLG_TERMS_CONDITIONS = "launch_dialog_terms_conditions"
    /**
     * Unlike the other flags, this defaults to false.
     */
    var launchDialogTermsConditionsScreen: Boolean
        get() = pref.getBoolean(LAUNCH_DLG_TERMS_CONDITIONS, false)
        set(value) { editor.putBoolean(LAUNCH_DLG_TERMS_CONDITIONS, value).commit() }
}
