package com.belvinex.noto.note

/**
 * File-private; only code in this file can read these values.
 */
private const val ParagraphLength = 50
private const val WhiteSpace = ' '
private const val Delimiter = "..."
