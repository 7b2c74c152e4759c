/*
 * Bundles integer x and y values, an id, optional contact-style text fields and a profile Bitmap,
 * each defaulting to zero or null.
 */
package com.cydanor.yanapp.model

import android.graphics.Bitmap

data class MenuCircle(var x:Int = 0,
                      var y:Int =0,
                      var id:Int = 0,
                      var name:String? = null,
                      var lastname:String? = null,
                      var phone:String? = null,
                      var uri:String? = null,
                      var imageProfile: Bitmap? = null)
