/*
 * Shows a dialog where the user picks a weekday and a time for a VideoItem, which arrives as a
 * JSON string in the fragment arguments. onCreateView inflates the binding and then builds a
 * DaySelectionViewModel around the parsed item. onViewCreated then configures the pickers, seeds
 * them and the view model from the item's scheduleOn (or from the current time), and only after
 * that registers observers. The observers rewrite the label on each picker change, show an error
 * when scheduling is rejected, and otherwise open SimpleDialogFragment and close this dialog.
 */
package com.torsalix.ui.scheduleevent

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.torsalix.R
import com.torsalix.customviews.daytimepicker.CustomNumberPicker
import com.torsalix.databinding.LayoutDayTimePickerBinding
import com.torsalix.extension.dataBind
import com.torsalix.extension.twoDigit
import com.torsalix.model.DayTimeModel
import com.torsalix.model.IntentExtras
import com.gartaria.date.DateConstants
import com.gartaria.response.model.VideoItem

import java.text.SimpleDateFormat
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment() {

    private lateinit var binding: LayoutDayTimePickerBinding
    private lateinit var viewModel: DaySelectionViewModel
    private lateinit var videoItem: VideoItem

    companion object {
        /**
         * The string is stored under VIDEO_ITEM and later read back with Gson as a VideoItem, so
         * callers must pass a Gson JSON form of that type.
         */
        fun newInstance(content: String) = DatePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putString(IntentExtras.VIDEO_ITEM.name, content)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initializeViewModel, because that method assigns
        // binding.daySelectionViewModel.
        binding = dataBind(container, R.layout.layout_day_time_picker, inflater)
        initializeViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.rounded_white_bg))
        setDefaultData()
        initializeObservers()
    }

    private fun initializeViewModel() {
        videoItem = Gson().fromJson(arguments?.getString(IntentExtras.VIDEO_ITEM.name),VideoItem::class.java)
        // The factory passes the parsed item to the constructor; ViewModelProviders keeps one
        // instance per fragment scope, so on recreation the stored instance is returned and the
        // factory is skipped.
        viewModel = ViewModelProviders.of(this,object : ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DaySelectionViewModel(videoItem) as T
            }
        }).get(DaySelectionViewModel::class.java)
        binding.daySelectionViewModel = viewModel
    }

    /**
     * Blocking descendant focus stops the pickers' inner text fields from taking focus, so values
     * change only by scrolling.
     */
    private fun setDefaultData() {
        (requireView().findViewById(R.id.timePicker) as TimePicker).descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS

        (requireView().findViewById(R.id.dayPicker) as CustomNumberPicker).descendantFocusability =
            NumberPicker.FOCUS_BLOCK_DESCENDANTS

        val days = requireContext().resources.getStringArray(R.array.days_array)
        binding.timePicker.setIs24HourView(false)
        binding.dayPicker.apply {
            displayedValues = days
            minValue = 0
            // Picker values are therefore indexes into days_array; with seven entries the range is
            // 0..6.
            maxValue = days.size - 1
            formatter = NumberPicker.Formatter {
                days[it]
            }
        }
        setDefaultDayAndTimeOnViewModel()
    }

    private fun setDefaultDayAndTimeOnViewModel() {
        // Like setDefaultDayAndTime, falls back to the current time when scheduleOn can't be parsed.
        val scheduleOn = try {
            // The parse result is discarded; it only checks that scheduleOn is readable in the
            // shared format.
            DateConstants.getDateTimeFormat().parse(videoItem.scheduleOn)
            videoItem.scheduleOn
        } catch (e: Exception) {
            // The fallback is formatted in that same format so getDayIndex and getCalendar can
            // parse it like a real scheduleOn.
            DateConstants.getDateTimeFormat().format(DateConstants.getCalendar().time)
        }
        val dayIndex = getDayIndex(scheduleOn)
        val calendar = getCalendar(scheduleOn)
        binding.dayPicker.value = dayIndex
        viewModel.apply {
            // Seeding the model here lets scheduleVideo use day, hours and minutes even if the
            // user never moves a picker.
            setDefaultDay(dayIndex)
            setDefaultHours(calendar.get(Calendar.HOUR_OF_DAY))
            setDefaultMinutes(calendar.get(Calendar.MINUTE))
        }
        setDefaultDayAndTime(dayIndex)
    }

    private fun setDefaultDayAndTime(defaultDayIndex: Int) {
        val simpleDateTime = DateConstants.getDateTimeFormat()
        // Falls back to the current time when the scheduled date can't be parsed
        val date  = try{
            simpleDateTime.parse(videoItem.scheduleOn)
        }catch (e : Exception){
            DateConstants.getCalendar().time
        }
        // TimePicker's hour and minute setters exist only from API 23; on older devices the label
        // is still set but the picker keeps its own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = date.hours
            binding.timePicker.minute = date.minutes
        }
        // date.hours is on the 24-hour clock, so 21:07 becomes "<day>, 21:07" before
        // getFormattedDayAndTime converts it to the 12-hour form.
        val dayAndTime = "${getDayName(defaultDayIndex)}, ${date.hours.twoDigit()}:${date.minutes.twoDigit()}"
        binding.tvDate.text = getFormattedDayAndTime(dayAndTime)
    }

    private fun initializeObservers() {
        // Each day or time change hides any earlier error and rebuilds the label from the model's
        // day index, hours and minutes strings.
        viewModel.getDayTime.observe(this, Observer {
            binding.tvError.visibility = View.GONE
            val dayTime =
                "${getDayName(it.day.toInt())},  ${it.hours.toInt().twoDigit()}:${it.min.toInt().twoDigit()}"
            binding.tvDate.text = getFormattedDayAndTime(dayTime)
        })

        viewModel.scheduleVideo.observe(this, Observer {
            // The view model posts null when a time in the current week is not more than 30
            // minutes ahead.
            if (it == null) {
                binding.tvError.visibility = View.VISIBLE
            } else
                showSimpleDialog(it!!)
        })

        viewModel.dismissDialog.observe(this, Observer {
            dismiss()
        })
    }

    private fun showSimpleDialog(dayTimeModel: DayTimeModel) {
        // The follow-up dialog goes on the activity's fragment manager, so it stays attached after
        // this dialog is dismissed.
        SimpleDialogFragment.newInstance(videoItem, dayTimeModel)
            .show(requireActivity().supportFragmentManager.beginTransaction(), "")
        dismiss()
    }

    private fun getDayName(position: Int): String {
        // position must be a valid index into days_array, or the array access throws.
        return requireContext().resources.getStringArray(R.array.days_array)[position]
    }

    private fun getDayIndex(day: String): Int {
        val simpleDateTime = DateConstants.getDateTimeFormat()
        val date = simpleDateTime.parse(day)
        // "EEEE" yields the full weekday name in the DateConstants locale; it has to equal a
        // days_array entry exactly, or indexOf returns -1.
        val weekDayName = SimpleDateFormat("EEEE", DateConstants.getLocale()).format(date)
        return requireContext().resources.getStringArray(R.array.days_array)
            .indexOf(weekDayName)
    }

    private fun getCalendar(day: String): Calendar {
        val simpleDateTime = DateConstants.getDateTimeFormat()
        val date = simpleDateTime.parse(day)
        // Fields that are not set here, such as milliseconds, keep the values the calendar had
        // when DateConstants created it.
        return DateConstants.getCalendar().apply {
            set(Calendar.DATE, date.date)
            set(Calendar.MONTH, date.month)
            set(Calendar.SECOND, date.seconds)
            set(Calendar.HOUR_OF_DAY, date.hours)
            set(Calendar.MINUTE, date.minutes)
            // Date.year is counted from 1900
            set(Calendar.YEAR, date.year + 1900)
        }
    }

    private fun getFormattedDayAndTime(dayTime: String): String? {
        // The text is parsed with the 24-hour pattern and re-formatted with the 12-hour one; parse
        // throws ParseException if the text doesn't match.
        return DateConstants.getDayTime12Hour()
            .format(DateConstants.getDayTime24Hour().parse(dayTime))
    }
}
