/*
 * Captures the arguments of three different composable calls in one class so each can be replayed
 * later as a function of a Composer and a changed-flags integer. Each constructor fixes the
 * variant and stores its arguments in shared generic slots, and invoke casts the slots back
 * according to the variant. Variant 0 redraws a date picker month through DatePickerKt.C, variant
 * 1 a date range picker through DateRangePickerKt.a, and variant 2 a screen through
 * FrameKt.frameScreen.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda2 implements Function2 {
    public final int variant;
    /**
     * The generic slots first to eighth hold different types per variant, so a slot's meaning
     * depends on which constructor set it. invoke must cast each slot to the type its constructor
     * stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Function1 callback;
    public final Object seventh;
    public final long timeMillis;
    public final Object eighth;
    /**
     * Changed-flags captured at construction; variants 0 and 1 pass it through as is, while
     * variant 2 ORs in bit 1 before use.
     */
    public final int flags;

    /**
     * Variant 0: the month goes in first, the start and end bounds in second and third, and the
     * locale in eighth.
     */
    public DatePickerLambda2(CalendarMonth calendarMonth, Function1 callback, long timeMillis, Long startMillis, Long endMillis, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int flags) {
        this.variant = 0;
        this.first = calendarMonth;
        this.callback = callback;
        this.timeMillis = timeMillis;
        this.second = startMillis;
        this.third = endMillis;
        this.fourth = selectedRangeInfo;
        this.fifth = datePickerFormatter;
        this.sixth = selectableDates;
        this.seventh = datePickerColors;
        this.eighth = locale;
        this.flags = flags;
    }

    /**
     * Variant 1: the range-change function goes in first and the range in eighth, while the bounds
     * reuse second and third as in variant 0.
     */
    public DatePickerLambda2(Long startMillis, Long endMillis, long timeMillis, Function2 onRangeChange, Function1 callback, CalendarModel calendarModel, vd2 range, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int flags) {
        this.variant = 1;
        this.second = startMillis;
        this.third = endMillis;
        this.timeMillis = timeMillis;
        this.first = onRangeChange;
        this.callback = callback;
        this.fourth = calendarModel;
        this.eighth = range;
        this.fifth = datePickerFormatter;
        this.sixth = selectableDates;
        this.seventh = datePickerColors;
        this.flags = flags;
    }

    /**
     * Variant 2: three texts, three actions, two callbacks and a modifier are spread across the
     * slots, and the millisecond value is passed first to frameScreen.
     */
    public DatePickerLambda2(long timeMillis, String firstText, String secondText, Function0 firstAction, Function0 secondAction, String thirdText, Function0 thirdAction, Function1 callback, Function1 changeCallback, Modifier modifier, int flags) {
        this.variant = 2;
        this.timeMillis = timeMillis;
        this.first = firstText;
        this.second = secondText;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdText;
        this.sixth = thirdAction;
        this.callback = callback;
        this.seventh = changeCallback;
        this.eighth = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                CalendarMonth calendarMonth = (CalendarMonth) this.first;
                Long startMillis = (Long) this.second;
                Long endMillis = (Long) this.third;
                SelectedRangeInfo selectedRangeInfo = (SelectedRangeInfo) this.fourth;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.fifth;
                SelectableDates selectableDates = (SelectableDates) this.sixth;
                DatePickerColors datePickerColors = (DatePickerColors) this.seventh;
                Locale locale = (Locale) this.eighth;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                return DatePickerKt.C(calendarMonth, this.callback, this.timeMillis, startMillis, endMillis, selectedRangeInfo, datePickerFormatter, selectableDates, datePickerColors, locale, this.flags, composer, changed);
            case 1:
                Composer composer2 = (Composer) composerObject;
                int changed2 = (Integer) changedObject;
                // The passed changed value is forwarded untouched, unlike in the default case.
                return DateRangePickerKt.a((Long) this.second, (Long) this.third, this.timeMillis, (Function2) this.first, this.callback, (CalendarModel) this.fourth, (vd2) this.eighth, (DatePickerFormatter) this.fifth, (SelectableDates) this.sixth, (DatePickerColors) this.seventh, this.flags, composer2, changed2);
            default:
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                String thirdText = (String) this.fifth;
                Function0 thirdAction = (Function0) this.sixth;
                Function1 callback = this.callback;
                Function1 changeCallback = (Function1) this.seventh;
                Modifier modifier = (Modifier) this.eighth;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming changed value is unboxed only for its cast and then discarded. The
                // recomposition flags are rebuilt from the captured flags with bit 1 set; for
                // example, flags 6 becomes 7 before updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FrameKt.frameScreen(this.timeMillis, firstText, secondText, firstAction, secondAction, thirdText, thirdAction, callback, changeCallback, modifier, composer3, updateChangedFlags);
                // frameScreen's result is not used; the go4.a value is returned instead.
                return go4.a;
        }
    }
}
