/*
 * Declares an empty class with no members, state or behavior.
 */
package com.cydanor.yanapp.ui.features.map

class FilterViewModel
