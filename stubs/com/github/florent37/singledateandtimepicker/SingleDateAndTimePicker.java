// Stand-in for florent37's SingleDateAndTimePicker: day, hour and minute wheels (NumberPickers);
// each change the user makes is reported to the OnDateChangedListeners.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_AROUND = 365;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final Calendar firstDay = Calendar.getInstance();
    private boolean isAmPm;

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to LinearLayout, so the library's picker attributes set in a layout, such as
     * text colours, have no effect here, unlike the library's picker, which reads them.
     */
    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dayPicker = addPicker(context, 2);
        hourPicker = addPicker(context, 1);
        minutePicker = addPicker(context, 1);
        hourPicker.setMaxValue(23);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(value -> String.format(Locale.getDefault(), "%02d", value));
        selectDate(Calendar.getInstance());
        setIsAmPm(false);
    }

    private NumberPicker addPicker(Context context, float weight) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> dateChanged());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    public void setIsAmPm(boolean isAmPm) {
        this.isAmPm = isAmPm;
        String[] hours = new String[24];
        for (int hour = 0; hour < 24; hour++) {
            hours[hour] = isAmPm ? (hour % 12 == 0 ? 12 : hour % 12) + (hour < 12 ? " AM" : " PM")
                    : String.format(Locale.getDefault(), "%02d", hour);
        }
        hourPicker.setDisplayedValues(hours);
    }

    /** Shows the date on the wheels; as with a date set by code, the listeners are not called. */
    public void selectDate(Calendar calendar) {
        firstDay.setTime(calendar.getTime());
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        firstDay.add(Calendar.DAY_OF_YEAR, -DAYS_AROUND);
        String[] days = new String[2 * DAYS_AROUND + 1];
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < days.length; i++) {
            days[i] = DateFormat.format("EEE d MMM", day).toString();
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        dayPicker.setDisplayedValues(null);
        dayPicker.setMaxValue(days.length - 1);
        dayPicker.setDisplayedValues(days);
        dayPicker.setValue(DAYS_AROUND);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    private void dateChanged() {
        Calendar date = (Calendar) firstDay.clone();
        date.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
        date.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        date.set(Calendar.MINUTE, minutePicker.getValue());
        String displayed = DateFormat.format(isAmPm ? "EEE d MMM h:mm a" : "EEE d MMM HH:mm", date).toString();
        for (OnDateChangedListener listener : listeners) listener.onDateChanged(displayed, date.getTime());
    }
}
