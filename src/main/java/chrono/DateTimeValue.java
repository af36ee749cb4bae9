/*
 * Concrete pairing of a chronology date with a TimeOfDay. Time arithmetic is normalised by
 * plusWithOverflow, which carries whole days into the date, while date units and date fields go
 * straight to the date part. Every new value is built through withDateAndTime, which returns this
 * when nothing changed. Serialization writes a SerializedForm in place of the object.
 */
package chrono;

import helpers.Lists;

import java.io.Serializable;

import temporal.AdjusterSpec;
import temporal.FieldSpec;
import temporal.StandardField;
import temporal.StandardUnit;
import temporal.TemporalValue;
import temporal.UnitSpec;
import temporal.ValueBounds;

import time.TimeOfDay;
import time.Zone;

public final class DateTimeValue<D extends ChronoDate> extends ChronoDateTime<D> implements Serializable {
    public final D date;
    public final TimeOfDay time;

    public DateTimeValue(D date, TimeOfDay time) {
        Lists.requireNonNull(date, "date");
        Lists.requireNonNull(time, "time");
        this.date = date;
        this.time = time;
    }

    public DateTimeValue<D> plusDays(long days) {
        // Only the date moves; the time is kept as is.
        return withDateAndTime(this.date.plus(days, StandardUnit.DAYS), this.time);
    }

    public DateTimeValue<D> plusNanos(long nanos) {
        // Nanos go through the general carry routine with zero hours, minutes and seconds.
        return plusWithOverflow(this.date, 0L, 0L, 0L, nanos);
    }

    public DateTimeValue<D> plusWithOverflow(D newDate, long hours, long minutes, long seconds, long nanos) {
        // With nothing to add, only the date may change.
        if ((hours | minutes | seconds | nanos) == 0) {
            return withDateAndTime(newDate, this.time);
        }
        // Each input is split into whole days and a remainder under one day. For example, hours 25
        // gives 1 day plus 1 hour of nanos.
        long totalDays = (nanos / 86400000000000L) + (seconds / 86400) + (minutes / 1440) + (hours / 24);
        long totalNanos = ((hours % 24) * 3600000000000L) + ((minutes % 1440) * 60000000000L) + ((seconds % 86400) * 1000000000) + (nanos % 86400000000000L);
        long currentNanoOfDay = this.time.toNanoOfDay();
        long nanosWithTime = totalNanos + currentNanoOfDay;
        // Adding the current nano of day can cross midnight again, so extra days come from
        // dividing the sum by one day's nanos. For example, 23:00 plus 25 hours gives a sum of
        // 86400000000000 and two days in total, ending at midnight.
        long daysToAdd = totalDays + Lists.floorDiv(nanosWithTime, 86400000000000L);
        // Adding one day before the final modulo keeps the result in 0 to 86399999999999 even when
        // the sum is negative; a sum of -1 gives 86399999999999.
        long shiftedNanos = (nanosWithTime % 86400000000000L) + 86400000000000L;
        long newNanoOfDay = shiftedNanos % 86400000000000L;
        // The old TimeOfDay object is reused when the nano of day is unchanged.
        TimeOfDay newTime = newNanoOfDay == currentNanoOfDay ? this.time : TimeOfDay.ofNanoOfDay(newNanoOfDay);
        return withDateAndTime(newDate.plus(daysToAdd, StandardUnit.DAYS), newTime);
    }

    private Object writeReplace() {
        // Java serialization writes this SerializedForm, built with byte 12 and this value, in
        // place of the object.
        return new SerializedForm((byte) 12, this);
    }

    public DateTimeValue<D> withDateAndTime(TemporalValue newDate, TimeOfDay newTime) {
        // Returns this when both arguments are the very objects already held; otherwise the date
        // is passed through the chronology's ensureDate.
        return (this.date == newDate && this.time == newTime) ? this : new DateTimeValue<>(this.date.getChronology().ensureDate(newDate), newTime);
    }

    @Override // chrono.ChronoDateTime
    public ZonedChronoDateTime<D> atZone(Zone zone) {
        return ZonedChronoDateTimeImpl.create(this, zone, null);
    }

    @Override // chrono.ChronoDateTime
    public DateTimeValue<D> adjust(AdjusterSpec adjuster) {
        return withDateAndTime((ChronoDate) adjuster, this.time);
    }

    @Override
    public boolean isSupported(FieldSpec field) {
        // Standard fields count when date-based or time-based; other fields decide for themselves,
        // and null is unsupported.
        if (field instanceof StandardField) {
            return field.isDateBased() || field.isTimeBased();
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override // chrono.ChronoDateTime
    public DateTimeValue<D> withField(FieldSpec field, long newValue) {
        // Non-standard fields adjust the whole value; time fields replace only the time, and other
        // standard fields only the date.
        if (!(field instanceof StandardField)) {
            return this.date.getChronology().ensureDateTime(field.adjustInto(this, newValue));
        }
        if (field.isTimeBased()) {
            return withDateAndTime(this.date, this.time.withField(field, newValue));
        }
        return withDateAndTime(this.date.withField(field, newValue), this.time);
    }

    @Override
    public long until(TemporalValue endExclusive, UnitSpec unit) {
        ChronoDateTime end = this.date.getChronology().localDateTime(endExclusive);
        if (!(unit instanceof StandardUnit)) {
            return unit.between(this, end);
        }
        // For units ordered before DAYS, the day difference is converted into the unit and the
        // time-of-day difference is added. For example, two days apart at ordinal 5 gives 48
        // before the time part is added.
        if (((StandardUnit) unit).compareTo(StandardUnit.DAYS) < 0) {
            long amount = end.getLong(StandardField.EPOCH_DAY) - this.date.getLong(StandardField.EPOCH_DAY);
            switch (((StandardUnit) unit).ordinal()) {
                case 0:
                    amount = Lists.multiplyLong(amount, 86400000000000L);
                    break;
                case 1:
                    amount = Lists.multiplyLong(amount, 86400000000L);
                    break;
                case 2:
                    amount = Lists.multiplyLong(amount, 86400000L);
                    break;
                case 3:
                    amount = Lists.multiply(amount, 86400);
                    break;
                case 4:
                    amount = Lists.multiply(amount, 1440);
                    break;
                case 5:
                    amount = Lists.multiply(amount, 24);
                    break;
                case 6:
                    amount = Lists.multiply(amount, 2);
                    break;
            }
            return Lists.add(amount, this.time.until(end.toTime(), unit));
        }
        // For DAYS and larger units, only the dates are measured.
        ChronoDate endDate = end.toDate();
        // The end time lies before this time on its day, so the last day is not complete.
        if (end.toTime().compareTo(this.time) < 0) {
            endDate = endDate.plusUnchecked(-1L, StandardUnit.DAYS);
        }
        return this.date.until(endDate, unit);
    }

    @Override
    public ValueBounds range(FieldSpec field) {
        // Time-based standard fields take their range from the time and other standard fields from
        // the date; any other field refines the range itself.
        return field instanceof StandardField ? field.isTimeBased() ? this.time.range(field) : this.date.range(field) : field.rangeRefinedBy(this);
    }

    @Override // chrono.ChronoDateTime
    public DateTimeValue<D> plus(long amount, UnitSpec unit) {
        if (!(unit instanceof StandardUnit)) {
            return this.date.getChronology().ensureDateTime(unit.addTo(this, amount));
        }
        switch (((StandardUnit) unit).ordinal()) {
            case 0:
                return plusNanos(amount);
            case 1:
                // Large amounts are split into whole days plus a remainder before scaling to
                // nanos. For example, amount 86400000005 at ordinal 1 calls plusDays(1) and then
                // plusNanos(5000).
                return plusDays(amount / 86400000000L).plusNanos((amount % 86400000000L) * 1000);
            case 2:
                return plusDays(amount / 86400000).plusNanos((amount % 86400000) * 1000000);
            case 3:
                return plusWithOverflow(this.date, 0L, 0L, amount, 0L);
            case 4:
                return plusWithOverflow(this.date, 0L, amount, 0L, 0L);
            case 5:
                return plusWithOverflow(this.date, amount, 0L, 0L, 0L);
            case 6:
                DateTimeValue<D> shifted = plusDays(amount / 256);
                return shifted.plusWithOverflow(shifted.date, (amount % 256) * 12, 0L, 0L, 0L);
            default:
                // Remaining standard units are applied to the date alone.
                return withDateAndTime(this.date.plus(amount, unit), this.time);
        }
    }

    @Override
    public int get(FieldSpec field) {
        // get and getLong route standard fields the same way range does; for a non-standard field,
        // get checks its long value against that field's range.
        return field instanceof StandardField ? field.isTimeBased() ? this.time.get(field) : this.date.get(field) : range(field).checkIntValue(getLong(field), field);
    }

    @Override
    public long getLong(FieldSpec field) {
        return field instanceof StandardField ? field.isTimeBased() ? this.time.getLong(field) : this.date.getLong(field) : field.getFrom(this);
    }

    @Override // chrono.ChronoDateTime
    public D toDate() {
        return this.date;
    }

    @Override // chrono.ChronoDateTime
    public TimeOfDay toTime() {
        return this.time;
    }
}
