/*
 * Holds a calendar date-time as separate public fields and converts it to and from
 * GregorianCalendar. Both directions go through a calendar whose Gregorian change date is the
 * earliest instant, so every date, old years included, follows Gregorian rules. The calendar
 * constructor fills every field and marks date, zone and completeness as present. The no-argument
 * constructor leaves zeros and false flags for callers to fill. compareTo builds its result from
 * toCalendar, and toString from the ISO 8601 formatter.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeValue implements Comparable {
   public int year = 0;
   public int month = 0;
   public int day = 0;
   public int hour = 0;
   public int minute = 0;
   public int second = 0;
   public TimeZone zone = null;
   public boolean isComplete = false;
   public boolean hasDate = false;
   public boolean hasZone = false;
   public int nanos;

   public DateTimeValue(GregorianCalendar calendar) {
      Date date = calendar.getTime();
      TimeZone tz = calendar.getTimeZone();
      GregorianCalendar cal = (GregorianCalendar)Calendar.getInstance(Locale.US);
      // Moving the change date to Long.MIN_VALUE keeps field extraction in the proleptic Gregorian
      // calendar, matching toCalendar.
      cal.setGregorianChange(new Date(Long.MIN_VALUE));
      cal.setTimeZone(tz);
      cal.setTime(date);
      this.year = cal.get(1);
      // Calendar.MONTH is zero-based, so January arrives as 0 and is stored as 1.
      this.month = cal.get(2) + 1;
      this.day = cal.get(5);
      this.hour = cal.get(11);
      this.minute = cal.get(12);
      this.second = cal.get(13);
      // Only millisecond precision is captured: 250 ms is stored as 250,000,000 nanos.
      this.nanos = cal.get(14) * 1000000;
      this.zone = cal.getTimeZone();
      this.hasZone = true;
      this.hasDate = true;
      this.isComplete = true;
   }

   public final GregorianCalendar toCalendar() {
      GregorianCalendar cal = (GregorianCalendar)Calendar.getInstance(Locale.US);
      cal.setGregorianChange(new Date(Long.MIN_VALUE));
      // Without a zone, the calendar keeps the JVM default zone it was created with.
      if (this.hasZone) {
         cal.setTimeZone(this.zone);
      }

      cal.set(1, this.year);
      cal.set(2, this.month - 1);
      cal.set(5, this.day);
      cal.set(11, this.hour);
      cal.set(12, this.minute);
      cal.set(13, this.second);
      // Integer division drops sub-millisecond nanos, so 1,999,999 nanos sets 1 ms.
      cal.set(14, this.nanos / 1000000);
      return cal;
   }

   @Override
   public final int compareTo(Object other) {
      long thisMillis = this.toCalendar().getTimeInMillis();
      DateTimeValue dateTimeValue2 = (DateTimeValue)other;
      long dmsec = thisMillis - dateTimeValue2.toCalendar().getTimeInMillis();
      // Orders by instant first and compares nanos only when the millisecond instants are equal,
      // returning -1, 0 or 1.
      return (int)(dmsec != 0L ? Math.signum(dmsec) : Math.signum((long)(this.nanos - dateTimeValue2.nanos)));
   }

   @Override
   public final String toString() {
      return Iso8601Formatter.format(this);
   }

   public DateTimeValue() {
   }
}
