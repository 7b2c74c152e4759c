/*
 * Gates entry to MainActivity behind onboarding and accepted terms. On create it subscribes the
 * device to a Firebase Cloud Messaging topic, then either waits for the OnBoardingView listener
 * or, when Preference.launchOnBoardingScreen is false, goes straight to the terms check.
 * validateAcceptedTermsConditions reads Preference.launchDialogTermsConditionsScreen. If the flag
 * is unset, it shows TermsConditionsDialog, whose OK callback sets the flag and runs the check
 * again, reaching MainActivity in the same pass. Cancel clears the flag and finishes the activity.
 */
package com.cydanor.yanapp.ui.features.onBoarding

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.cydanor.yanapp.MainActivity
import com.cydanor.yanapp.R
import com.cydanor.yanapp.onBoardingScreen.feature.onboarding.customView.OnBoardingView
import com.cydanor.yanapp.session.Preference

import unnamed.TermsConditionsDialog

class OnBoardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        subscribeTopic()
        uiEvents()
    }

    private fun subscribeTopic() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // The outcome is only logged, so a failed subscription does not stop onboarding.
        firebaseMessaging.subscribeToTopic("yanapp").addOnCompleteListener { task ->
            Log.d("ESTADO", if (!task.isSuccessful) "No se pudo suscribir" else "Suscrito")
        }
    }

    private fun uiEvents() {
        if (Preference.launchOnBoardingScreen) {
            // Nothing proceeds until the view calls this listener.
            findViewById<OnBoardingView>(R.id.container).listener = {
                validateAcceptedTermsConditions()
            }
        } else {
            validateAcceptedTermsConditions()
        }
    }

    private fun launchDialogTermsConditions() {
        val title = getString(R.string.title_terms_conditions)
        val text = getString(R.string.text_terms_conditions)
        val termsConditionsDialog = TermsConditionsDialog(
            title = title,
            message = text,
            eventOk = {
                Preference.launchDialogTermsConditionsScreen = true
                validateAcceptedTermsConditions()
            },
            eventCancel = {
                Preference.launchDialogTermsConditionsScreen = false
                finish()
            })
        termsConditionsDialog.show(supportFragmentManager, "termsConditionsDialog")
    }

    private fun validateAcceptedTermsConditions() {
        // Once OK has stored true, later launches skip the dialog.
        if (Preference.launchDialogTermsConditionsScreen) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            launchDialogTermsConditions()
        }
    }
}
