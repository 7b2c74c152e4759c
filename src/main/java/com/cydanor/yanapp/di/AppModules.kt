/*
 * Koin definitions for the app's view models, database, repository and mapper. Each get() is
 * filled by type from whichever loaded module declares it, so these modules only resolve when they
 * are loaded together.
 */
package com.cydanor.yanapp.di

import androidx.room.Room

import com.cydanor.yanapp.mapper.GeneralMapper
import com.cydanor.yanapp.repository.FriendsRepository
import com.cydanor.yanapp.repository.FriendsRepositoryImpl
import com.cydanor.yanapp.roomDatabase.MyDatabase
import com.cydanor.yanapp.ui.features.circle.AddContactsViewModel
import com.cydanor.yanapp.ui.features.interest.InformationOfInterestViewModel
import com.cydanor.yanapp.ui.features.map.MapViewModel
import com.cydanor.yanapp.ui.features.map.bottomSheets.FilterViewModel
import com.cydanor.yanapp.ui.features.questions.QuestionsViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModule = module {
    viewModel { AddContactsViewModel(get(), get()) }
    viewModel { InformationOfInterestViewModel() }
    viewModel { QuestionsViewModel() }
    viewModel { MapViewModel() }
    viewModel { FilterViewModel() }
}

val roomModule = module {
    // Built once, on first request, and shared; the DAO single below reads its friendDao from this
    // instance.
    single { Room.databaseBuilder(androidContext(), MyDatabase::class.java, "yanapp.db").build() }
    single { get<MyDatabase>().friendDao }
}

val repositoryModule = module {
    // Bound under the FriendsRepository interface, so a request for that type yields
    // FriendsRepositoryImpl.
    single<FriendsRepository> { FriendsRepositoryImpl(get()) }
}

val mapperModule = module {
    single { GeneralMapper() }
}
