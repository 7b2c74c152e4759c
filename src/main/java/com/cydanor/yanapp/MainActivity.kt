package com.cydanor.yanapp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.cydanor.yanapp.databinding.FragmentMenuContainerBinding
import com.cydanor.yanapp.ui.features.HomeFragment

/**
 * Hosts HomeFragment in frame_menu_container; the screens it opens are added to the same container.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentMenuContainerBinding.inflate(layoutInflater).root)
        // This runs only on the first creation. After a recreate, the fragment manager restores
        // HomeFragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame_menu_container, HomeFragment()).commit()
        }
    }
}
