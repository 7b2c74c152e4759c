/*
 * Pairs one page of items of any type with that page's index.
 */
package com.cydanor.yanapp.model

data class PageData<T>(val items:List<T>,val pageIndex:Int)
