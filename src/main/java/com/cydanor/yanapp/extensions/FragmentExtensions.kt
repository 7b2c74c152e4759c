package com.cydanor.yanapp.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the link outside the app, in whichever app handles it.
 */
fun Fragment.startActivityUrl(url: String?) {
    // A null url becomes an empty Uri. If no app handles the intent, startActivity throws.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
}
