// Stand-in for AndroidPicker's DateWheelLayout: year, month and day wheels limited to a range and linked to each other.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Only the three wheels exist; the library's layout also has label views beside them and
 * setDateLabel and setDateFormatter, which are missing here.
 */
public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillMonths(getSelectedMonth(), getSelectedDay(), resetWhenLinkage));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(getSelectedDay(), resetWhenLinkage));
        setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Limits the wheels to start..end and selects the default date (clamped into the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        List<Integer> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) years.add(y);
        yearWheel.setData(years);
        long millis = defaultValue == null ? startValue.toTimeInMillis()
                : Math.max(startValue.toTimeInMillis(), Math.min(endValue.toTimeInMillis(), defaultValue.toTimeInMillis()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        DateEntity selected = DateEntity.target(calendar);
        yearWheel.setDefaultValue(selected.getYear());
        fillMonths(selected.getMonth(), selected.getDay(), false);
    }

    /** Whether month and day go back to the first choice when the year or month wheel moves. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void fillMonths(int keepMonth, int keepDay, boolean reset) {
        int year = getSelectedYear();
        int first = year == startValue.getYear() ? startValue.getMonth() : 1;
        int last = year == endValue.getYear() ? endValue.getMonth() : 12;
        List<Integer> months = new ArrayList<>();
        for (int m = first; m <= last; m++) months.add(m);
        monthWheel.setData(months);
        monthWheel.setDefaultPosition(reset ? 0 : Math.max(first, Math.min(keepMonth, last)) - first);
        fillDays(keepDay, reset);
    }

    private void fillDays(int keepDay, boolean reset) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int last = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int d = first; d <= last; d++) days.add(d);
        dayWheel.setData(days);
        dayWheel.setDefaultPosition(reset ? 0 : Math.max(first, Math.min(keepDay, last)) - first);
    }

    public int getSelectedYear() {
        return yearWheel.<Integer>getCurrentItem();
    }

    public int getSelectedMonth() {
        return monthWheel.<Integer>getCurrentItem();
    }

    public int getSelectedDay() {
        return dayWheel.<Integer>getCurrentItem();
    }
}
