/*
 * Pairs an image resource id with the code text that CountryAdapter shows.
 */
package com.cydanor.yanapp.adapter

data class Country(var image: Int, var code: String)
