package com.belvinex.noto.note

/**
 * Tag names for the date picker dialog and, below, the time picker dialog.
 */
private const val DatePickerDialogTag = "DatePickerDialog"

private const val TimePickerDialogTag = "TimePickerDialog"
