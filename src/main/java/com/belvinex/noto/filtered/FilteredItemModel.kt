package com.belvinex.noto.filtered

/** The filtered entries of the main screen; an enum, so it goes through a Bundle as Serializable. */
enum class FilteredItemModel { All, Recent, Scheduled, Archived }
