package com.torlavio.unfold

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.torlavio.unfold.router.LegacyRouter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The launcher entry: the app's start, its notifications and its links land here, and it hands
 * the intent (with its data and extras) on to the splash screen, then closes itself. It extends
 * its Hilt base in source, as LiveUnfoldApplication does, so it needs no bytecode transform.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AppStarterRouterActivity : Hilt_AppStarterRouterActivity() {

    @Inject
    lateinit var router: LegacyRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        router.gotoSplashScreen(origin = this)
        finish()
    }
}
