package com.belvinex.noto.filtered

import com.belvinex.noto.R

/**
 * The filtered entries of the main screen with their icon, title and empty text; an enum, so it
 * goes through a Bundle as Serializable.
 */
enum class FilteredItemModel(val icon: Int, val title: Int, val emptyText: Int) {
    All(R.drawable.ic_round_all_notes_24, R.string.all_notes, R.string.no_notes_found),
    Recent(R.drawable.ic_round_updates_24, R.string.recent, R.string.no_recent_notes_found),
    Scheduled(R.drawable.ic_round_schedule_24, R.string.scheduled, R.string.no_scheduled_notes_found),
    Archived(R.drawable.ic_round_archive_24, R.string.archived, R.string.no_archived_notes_found),
}
