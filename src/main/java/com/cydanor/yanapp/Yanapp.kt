/*
 * Runs one-time, process-wide setup when the application is created. It starts the Koin container
 * with this Application as its Android context, initializes the preference store, the image loader
 * and Firebase, and then registers the dependency modules.
 */
package com.cydanor.yanapp

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.cydanor.yanapp.di.mapperModule
import com.cydanor.yanapp.di.repositoryModule
import com.cydanor.yanapp.di.roomModule
import com.cydanor.yanapp.di.viewModule
import com.cydanor.yanapp.session.Preference
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class Yanapp(): Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@Yanapp)

            // Preferences
            Preference.instance(this@Yanapp)

            // Image loader
            Fresco.initialize(this@Yanapp)

            // init firebase
            FirebaseApp.initializeApp(this@Yanapp)

            // Definitions from these view, Room, repository and mapper modules can only be
            // injected after this call has run inside the startKoin block.
            modules(arrayListOf(
                viewModule,
                roomModule,
                repositoryModule,
                mapperModule
            ))
        }
    }
}
