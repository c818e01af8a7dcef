/*
 * Stand-in for the ad SDK, an outside service that is not rebuilt here. It has only the members
 * the app calls: init answers through its Callback (it refuses a config without an app id), and
 * the splash ad is a plain placeholder view that finishes by itself after a few seconds, or at
 * once on Skip.
 */
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

object TTAdSdk {
    private const val SplashMillis = 3000L

    interface Callback {
        fun success()

        fun fail(code: Int, message: String?)
    }

    interface SplashAdListener {
        fun onLoad(view: View)

        fun onShow(ecpm: String)

        fun onFinish()
    }

    private var initialized = false

    fun init(context: Context, appId: String, callback: Callback) {
        initialized = appId.isNotBlank()
        if (initialized) callback.success() else callback.fail(4000, "no app id")
    }

    fun loadSplashAd(context: Context, codeId: String, listener: SplashAdListener) {
        val handler = Handler(Looper.getMainLooper())
        if (!initialized || codeId.isBlank()) {
            handler.post { listener.onFinish() }
            return
        }
        var finished = false
        val finish = Runnable {
            if (!finished) {
                finished = true
                listener.onFinish()
            }
        }
        val view = FrameLayout(context).apply {
            setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5))
            addView(TextView(context).apply {
                text = "Ad"
                textSize = 32f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(Button(context).apply {
                text = "Skip"
                setOnClickListener { finish.run() }
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
        handler.post {
            listener.onLoad(view)
            listener.onShow("0")
        }
        handler.postDelayed(finish, SplashMillis)
    }
}
