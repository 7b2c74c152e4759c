package com.cydanor.yanapp.utils.bindingTools

import android.widget.EditText
import androidx.databinding.BindingAdapter

import com.cydanor.yanapp.interfaces.AfterTextChangedListener

@BindingAdapter("setAfterTextChangedListener")
fun setAfterTextChangedListener(et: EditText, listener: AfterTextChangedListener?) {
    listener?.let {
        // Bindings can run again with the same listener; removing it first keeps one watcher.
        et.removeTextChangedListener(it)
        et.addTextChangedListener(it)
    }
}
