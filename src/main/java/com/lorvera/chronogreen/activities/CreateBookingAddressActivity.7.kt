package com.lorvera.chronogreen.activities

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.lorvera.chronogreen.R
import com.lorvera.chronogreen.databinding.ActivityCreateBookingAddressBinding
import com.lorvera.chronogreen.interfaces.ICreateBookingAddressView
import com.lorvera.chronogreen.models.ModelBookingAddress
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Address-then-schedule step of booking creation: shows the date/time section only once the
 * expected number of addresses is selected.
 */
class CreateBookingAddressActivity : BaseActivity(), ICreateBookingAddressView {

    private lateinit var binding: ActivityCreateBookingAddressBinding

    private var currentSelectedDestination = -1
    private var allAddressList: ArrayList<ModelBookingAddress> = arrayListOf()
    private var bookingType: String = ""
    private var currentSources = 1
    private var currentDestination = 0
    private var currentReturn = 0
    private var totalSelectedAddress = 0

    private var startDate = ""
    private var startTime = ""

    private fun showDateSectionEdit() {
        binding.llSelectAddress.visibility = View.GONE
        binding.llSelectDateTime.visibility = View.VISIBLE
        binding.llButtonNext.visibility = View.VISIBLE
        binding.tvMissingAddresses.visibility = View.GONE
        // Defaults are filled only while startDate is empty, so a date or time the user already
        // picked survives returning to this section.
        if(startDate.isEmpty()){
            val calendar: Calendar = Calendar.getInstance()
            val millisTime = calendar.timeInMillis
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Default to 20 minutes from now
            val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

            // Date and time come from one formatted instant, so "yyyy-MM-dd HH:mm:ss" splits on
            // the space into both halves; at 23:50 the +20 minutes rolls the date to the next day
            // as well.
            startDate = currentDateAndTime.split(" ").toTypedArray()[0]
            startTime = currentDateAndTime.split(" ").toTypedArray()[1]
        }
        setDateTimeFields()

        println("sdfhkjdsjsdd   $totalSelectedAddress  data")
    }

    private fun showDateSelection() {
        // Recounted from scratch on every call so deselections are reflected.
        totalSelectedAddress = 0
        for (item in allAddressList) {
            if (item.isAddressSelected) {
                totalSelectedAddress++
            }
        }
        if (bookingType == "ADD") {
            // "ADD" bookings need sources plus destinations; every other type also needs the
            // return addresses, e.g. 1 + 2 + 1 = 4.
            if (totalSelectedAddress == currentSources + currentDestination) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.VISIBLE
                binding.llButtonNext.visibility = View.VISIBLE
                binding.tvMissingAddresses.visibility = View.GONE
                if(startDate.isEmpty()){
                    val calendar: Calendar = Calendar.getInstance()
                    val millisTime = calendar.timeInMillis
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

                    startDate = currentDateAndTime.split(" ").toTypedArray()[0]
                    startTime = currentDateAndTime.split(" ").toTypedArray()[1]

                    Log.e("TAG", "showDateSelectionDateTime " + " startDate " + startDate + "  startTime " + startTime)
                }
                setDateTimeFields()
            } else if (allAddressList[allAddressList.size - 1].isAddressSelected) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.VISIBLE
            } else {
                binding.llSelectAddress.visibility = View.VISIBLE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.GONE
                // One address short of the full set points currentSelectedDestination at the last
                // destination slot.
                if (totalSelectedAddress == currentSources + currentDestination - 1) {
                    currentSelectedDestination = currentDestination - 1
                }
            }

        } else {
            if (totalSelectedAddress == currentSources + currentDestination + currentReturn) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.VISIBLE
                binding.llButtonNext.visibility = View.VISIBLE
                binding.tvMissingAddresses.visibility = View.GONE
                if(startDate.isEmpty()){
                    val calendar: Calendar = Calendar.getInstance()
                    val millisTime = calendar.timeInMillis
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val currentDateAndTime: String = sdf.format(millisTime + 20*60*1000)

                    startDate = currentDateAndTime.split(" ").toTypedArray()[0]
                    startTime = currentDateAndTime.split(" ").toTypedArray()[1]

                }
                setDateTimeFields()
            } else if (allAddressList[allAddressList.size - 1].isAddressSelected) {
                binding.llSelectAddress.visibility = View.GONE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.VISIBLE
            } else {
                binding.llSelectAddress.visibility = View.VISIBLE
                binding.llSelectDateTime.visibility = View.GONE
                binding.llButtonNext.visibility = View.GONE
                binding.tvMissingAddresses.visibility = View.GONE
            }
        }
        println(
            "sdfhkjdsjsdd   $totalSelectedAddress   ${currentSources + currentDestination + currentReturn}     ${currentSources + currentDestination}"
        )
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog.newInstance(
            { view, selectedYear, selectedMonth, selectedDay ->
                var day = selectedDay.toString()
                // Zero padding keeps startDate as "yyyy-MM-dd", which showTimePicker splits on "-"
                // and parses.
                if (selectedDay < 10) {
                    day = "0$selectedDay"
                }
                var startMonth = ""
                // Calendar months are 0-based, so 0 becomes "01".
                if (selectedMonth + 1 < 10) {
                    startMonth = "0" + (selectedMonth + 1)
                } else {
                    startMonth = "" + (selectedMonth + 1)

                }
                startDate = "$selectedYear-$startMonth-$day"
                // The time picker follows the date picker; startDate is already updated even if
                // the time dialog is then dismissed.
                showTimePicker()

            },
            year,
            month,
            day
        )
        datePickerDialog.accentColor = ContextCompat.getColor(this,R.color.color_42E2B8)
        datePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        datePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        // Today is the earliest selectable date.
        datePickerDialog.minDate = calendar
        // Cancelling the date picker reverts the radio selection to the default option.
        datePickerDialog.setOnCancelListener {
            binding.rbDefault.isChecked = true
        }
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
    }

    private fun showTimePicker() {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog.newInstance(
            { view, selectedHour, selectedMinute, second ->

                var calendarNew: Calendar = Calendar.getInstance()
                // Earliest bookable moment is 20 minutes from now, matching the default used when
                // the section first opens.
                calendarNew.add(Calendar.MINUTE,20)
                var y: Int = calendarNew.get(Calendar.YEAR) // Get the calendar's year
                var m: Int = calendarNew.get(Calendar.MONTH) + 1 // Month value starts from 0
                var d: Int = calendarNew.get(Calendar.DAY_OF_MONTH) // Get day of the month
                var hh: Int = calendarNew.get(Calendar.HOUR_OF_DAY) // Get hour in 24 hour format
                var mm: Int = calendarNew.get(Calendar.MINUTE) // Get minutes
                // Relies on startDate holding "yyyy-MM-dd", set either by the default or by the
                // date picker.
                val startYear = startDate.split("-")[0].toInt()
                val startMonth = startDate.split("-")[1].toInt()
                val startDay = startDate.split("-")[2].toInt()
                // Year, month, day, hour and minute are compared one by one. When all five of
                // now+20 minutes are at or past the picked values, that time is used; otherwise
                // the picked hour and minute are kept.
                if (y >= startYear && m >= startMonth && d >= startDay && hh >= selectedHour && mm >= selectedMinute) {
                    var hourStr = "$hh"
                    var minutesStr = "$mm"
                    if (hh < 10) {
                        hourStr = "0$hh"
                    }
                    if (mm < 10) {
                        minutesStr = "0$mm"
                    }
                    // Seconds are always stored as "00".
                    startTime = "$hourStr:$minutesStr:00"
                    setDateTimeFields()

                } else {
                    var hourStr = "$selectedHour"
                    var minutesStr = "$selectedMinute"
                    if (selectedHour < 10) {
                        hourStr = "0$selectedHour"
                    }
                    if (selectedMinute < 10) {
                        minutesStr = "0$selectedMinute"
                    }
                    startTime = "$hourStr:$minutesStr:00"
                    setDateTimeFields()
                }
            },
            hour,
            minute,
            true
        )
        timePickerDialog.accentColor = ContextCompat.getColor(this,R.color.color_42E2B8)
        timePickerDialog.setOkColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        timePickerDialog.setCancelColor(ContextCompat.getColor(this,R.color.color_42E2B8))
        // Hour step 1, minute step 15, second step 60, so only :00, :15, :30 and :45 can be
        // picked.
        timePickerDialog.setTimeInterval(1, 15, 60)
        timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
    }

}
