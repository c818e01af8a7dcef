/*
 * Edits a note's reminder in a bottom sheet. onViewCreated loads the stored reminder into date, or
 * a default, then fills the title, button labels and shown values. The date and time rows open
 * pickers that each change only their part of date and redraw. Set writes date's millis and Cancel
 * writes null through save, which then closes the sheet.
 */
package com.belvinex.noto.note

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.belvinex.noto.R
import com.belvinex.noto.data.repository.NoteRepository
import com.belvinex.noto.databinding.NoteReminderDialogFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

private const val DatePickerDialogTag = "DatePickerDialog"

private const val TimePickerDialogTag = "TimePickerDialog"

/** Sets, changes or cancels the reminder of the note of note_id: a date and a time, each from its picker. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NoteReminderDialogFragment : Hilt_NoteReminderDialogFragment() {

    @Inject
    lateinit var noteRepository: NoteRepository

    /**
     * Parsed from the arguments on each read; fromBundle throws when folder_id is absent, even
     * though only noteId is used here.
     */
    private val noteId get() = NoteReminderDialogFragmentArgs.fromBundle(requireArguments()).noteId

    /** The chosen date and time, to the minute: the note's reminder, else the next full hour. */
    private val date = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        NoteReminderDialogFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = NoteReminderDialogFragmentBinding.bind(view)
        viewLifecycleOwner.lifecycleScope.launch {
            val reminderDate = noteRepository.findNoteById(noteId)?.reminderDate
            if (reminderDate != null) {
                date.timeInMillis = reminderDate
            } else {
                // Example: at 14:37 with no reminder, 14:37 becomes 15:37 and then 15:00.
                date.add(Calendar.HOUR_OF_DAY, 1)
                date.set(Calendar.MINUTE, 0)
            }
            // Zeroing seconds and milliseconds in both cases keeps the saved time on a whole
            // minute, since the pickers set only day, hour and minute.
            date.set(Calendar.SECOND, 0)
            date.set(Calendar.MILLISECOND, 0)
            // Cancel is offered only when a reminder is already stored.
            val isSet = reminderDate != null
            binding.tb.tvDialogTitle.setText(if (isSet) R.string.edit_note_reminder else R.string.new_note_reminder)
            binding.btnSet.setText(if (isSet) R.string.update_reminder else R.string.set_reminder)
            binding.btnCancel.visibility = if (isSet) View.VISIBLE else View.GONE
            binding.showDate()
        }
        binding.llDate.setOnClickListener {
            // The picker works in UTC days.
            val utc = date.timeInMillis + date.get(Calendar.ZONE_OFFSET) + date.get(Calendar.DST_OFFSET)
            val picker = MaterialDatePicker.Builder.datePicker().setSelection(utc).build()
            picker.addOnPositiveButtonClickListener { selection ->
                val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection }
                date.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
                binding.showDate()
            }
            picker.show(childFragmentManager, DatePickerDialogTag)
        }
        binding.llTime.setOnClickListener {
            // Follows the device's 24-hour setting and starts from date's current hour and minute.
            val picker = MaterialTimePicker.Builder()
                .setTimeFormat(if (DateFormat.is24HourFormat(requireContext())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setHour(date.get(Calendar.HOUR_OF_DAY))
                .setMinute(date.get(Calendar.MINUTE))
                .build()
            picker.addOnPositiveButtonClickListener {
                date.set(Calendar.HOUR_OF_DAY, picker.hour)
                date.set(Calendar.MINUTE, picker.minute)
                binding.showDate()
            }
            picker.show(childFragmentManager, TimePickerDialogTag)
        }
        binding.btnSet.setOnClickListener { save(date.timeInMillis, R.string.reminder_is_set) }
        binding.btnCancel.setOnClickListener { save(null, R.string.reminder_is_cancelled) }
    }

    private fun NoteReminderDialogFragmentBinding.showDate() {
        tvDateValue.text = DateFormat.getMediumDateFormat(root.context).format(date.time)
        tvTimeValue.text = DateFormat.getTimeFormat(root.context).format(date.time)
    }

    /**
     * Runs in the fragment's scope, not the view's. The toast uses requireContext, which throws
     * once the fragment is detached, so it comes before dismiss.
     */
    private fun save(reminderDate: Long?, message: Int) = lifecycleScope.launch {
        noteRepository.updateReminderDate(noteId, reminderDate)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
