package com.belvinex.noto

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class NotoApplication : Hilt_NotoApplication()
