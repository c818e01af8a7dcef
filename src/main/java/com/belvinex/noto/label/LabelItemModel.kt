package com.belvinex.noto.label

import com.belvinex.noto.domain.model.Label

/** A label chip of a folder's label row and whether it is selected (filters the notes). */
data class LabelItemModel(val label: Label, val isSelected: Boolean = false)
