package com.cydanor.yanapp.roomDatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cydanor.yanapp.roomDatabase.dao.FriendDao
import com.cydanor.yanapp.roomDatabase.entity.EFriend

/**
 * Clase abstracta que contiene datos objeto de base de datos.
 */
@Database(
    entities = [
        EFriend::class
    ],
    version = 1
)
/**
 * Changing EFriend's columns requires raising the version above 1 and supplying a migration.
 */
abstract class MyDatabase : RoomDatabase() {
    abstract val friendDao: FriendDao
}
