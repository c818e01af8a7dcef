@file:JvmName("NoteDialogFragmentKt")

package com.belvinex.noto.note

/**
 * Private to this file, so only code in NoteDialogFragmentKt can read it.
 */
private const val DefaultQuantity = 1
