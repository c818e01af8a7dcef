package com.belvinex.noto

// Intent actions the app responds to.
internal val AppIntents = listOf(
    "android.intent.action.SEND",
    "com.lvxingetch.timenotes.intent.action.CREATE_FOLDER",
    "com.lvxingetch.timenotes.intent.action.CREATE_NOTE",
    "com.lvxingetch.timenotes.intent.action.OPEN_FOLDER",
    "com.lvxingetch.timenotes.intent.action.OPEN_NOTE",
    "com.lvxingetch.timenotes.intent.action.OPEN_VAULT",
    "com.lvxingetch.timenotes.intent.action.SETTINGS",
)

class AppActivity : androidx.appcompat.app.AppCompatActivity()
