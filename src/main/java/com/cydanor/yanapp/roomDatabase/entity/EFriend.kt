/*
 * Room entity for the friend table keyed by id; imageProfile and isSelected lack ColumnInfo, so
 * their columns take the field names.
 */
package com.cydanor.yanapp.roomDatabase.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "friend")
data class EFriend(
    @PrimaryKey
    var id: Int,
    @ColumnInfo(name = "phone")
    val phone: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "lastname")
    var lastname: String,
    var imageProfile: String,
    var isSelected: Boolean = false
)
