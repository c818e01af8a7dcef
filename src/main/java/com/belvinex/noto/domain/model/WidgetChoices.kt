package com.belvinex.noto.domain.model

/** What a home-screen widget shows; [folderId] and [labelIds] are the note-list widget's folder and filter. */
data class WidgetChoices(
    val isHeaderEnabled: Boolean = true,
    val isAppIconEnabled: Boolean = true,
    val isEditButtonEnabled: Boolean = true,
    val isNewItemButtonEnabled: Boolean = true,
    val isNotesCountEnabled: Boolean = true,
    val radius: Int = 16,
    val folderId: Long = 0,
    val labelIds: Set<Long> = emptySet(),
)
