package com.cydanor.yanapp.interfaces

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that hands only the text after each change to textChanged.
 */
abstract class AfterTextChangedListener : TextWatcher {

    abstract fun textChanged(text: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable reaches textChanged as the empty string, so implementations never
        // receive null.
        textChanged(s?.toString() ?: "")
    }
}
