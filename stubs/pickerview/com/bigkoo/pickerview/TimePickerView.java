// Stand-in for Android-PickerView (com.bigkoo.pickerview): the date and time picker.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date (when the type shows year, month or day) with Android's DatePickerDialog, limited
 * to the range's days, then a time (when it shows hour or minute) with a 24-hour
 * TimePickerDialog, and hands the result to the listener. Fields not shown keep their value from
 * the starting point: now, moved into the range; seconds not shown are 0.
 */
public class TimePickerView {

    /** Told the picked moment. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Collects the options of a picker. */
    public static class Builder {

        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar startDate;
        private Calendar endDate;
        private boolean[] type = new boolean[]{true, true, true, false, false, false};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Which of year, month, day, hour, minute and second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private final Calendar picked = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        picked.setTimeInMillis(System.currentTimeMillis());
        if (builder.startDate != null && picked.before(builder.startDate)) {
            picked.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && picked.after(builder.endDate)) {
            picked.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
        if (!shown(5)) picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        if (shown(0) || shown(1) || shown(2)) {
            pickDate();
        } else if (shown(3) || shown(4)) {
            pickTime();
        } else {
            deliver();
        }
    }

    private boolean shown(int index) {
        return builder.type != null && index < builder.type.length && builder.type[index];
    }

    private void pickDate() {
        DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.set(year, month, dayOfMonth);
                if (shown(3) || shown(4)) {
                    pickTime();
                } else {
                    deliver();
                }
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (builder.startDate != null) {
            dialog.getDatePicker().setMinDate(dayStart(builder.startDate));
        }
        if (builder.endDate != null) {
            dialog.getDatePicker().setMaxDate(dayStart(builder.endDate) + 24L * 60 * 60 * 1000 - 1);
        }
        dialog.show();
    }

    private void pickTime() {
        new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                deliver();
            }
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
    }

    private static long dayStart(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private void deliver() {
        if (builder.listener != null) builder.listener.onTimeSelect(picked.getTime(), null);
    }
}
