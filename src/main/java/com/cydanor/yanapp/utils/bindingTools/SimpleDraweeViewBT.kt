/*
 * Binding adapter that loads the given URL, which may be null, into a SimpleDraweeView.
 */
package com.cydanor.yanapp.utils.bindingTools

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter("setImageUri")
fun setImageUri(sdv: SimpleDraweeView, url: String?) {
  sdv.setImageURI(url)
}
