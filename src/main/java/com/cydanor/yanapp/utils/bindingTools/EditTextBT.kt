package com.cydanor.yanapp.utils.bindingTools

import android.widget.EditText
import androidx.databinding.BindingAdapter

import com.cydanor.yanapp.interfaces.AfterTextChangedListener

@BindingAdapter("setAfterTextChangedListener")
fun setAfterTextChangedListener(et: EditText, listener: AfterTextChangedListener?) {
    // A null listener (no view model yet) adds nothing.
    listener?.let { et.addTextChangedListener(it) }
}
