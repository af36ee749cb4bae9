/*
 * Abstract date in some calendar system, identified for ordering, equality and hashing by its
 * epoch day together with its chronology. Field reads and queries go through TemporalBase and the
 * StandardField set. Results of adjusters and arithmetic are passed back through the chronology's
 * ensureDate. Subclasses supply the chronology, field access and plus.
 */
package chrono;

import helpers.Lists;

import support.TemporalBase;

import temporal.AdjusterSpec;
import temporal.FieldSpec;
import temporal.QuerySpec;
import temporal.StandardField;
import temporal.StandardQueries;
import temporal.StandardUnit;
import temporal.TemporalValue;
import temporal.UnitSpec;

import time.CalendarDate;
import time.TimeOfDay;

public abstract class ChronoDate extends TemporalBase implements AdjusterSpec, Comparable<ChronoDate> {
    public abstract CalendarSystem getChronology();

    public CalendarEra getEra() {
        // The ERA field's int value is turned into an era object by the chronology.
        return getChronology().eraOf(get(StandardField.ERA));
    }

    public long getEpochDay() {
        return getLong(StandardField.EPOCH_DAY);
    }

    @Override
    public boolean isSupported(FieldSpec field) {
        // Standard fields count only when date-based; any other field decides for itself, and a
        // null field is unsupported.
        if (field instanceof StandardField) {
            return field.isDateBased();
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public abstract ChronoDate withField(FieldSpec field, long newValue);

    @Override
    public <R> R query(QuerySpec<R> query) {
        if (query == StandardQueries.CHRONOLOGY) {
            return (R) getChronology();
        }
        if (query == StandardQueries.PRECISION) {
            return (R) StandardUnit.DAYS;
        }
        if (query == StandardQueries.LOCAL_DATE) {
            return (R) CalendarDate.ofEpochDay(getEpochDay());
        }
        // A date has no time, zone or offset, so these queries answer null rather than falling
        // through to TemporalBase.
        if (query == StandardQueries.LOCAL_TIME || query == StandardQueries.ZONE || query == StandardQueries.ZONE_ID || query == StandardQueries.OFFSET) {
            return null;
        }
        return (R) super.query(query);
    }

    public ChronoDate plusUnchecked(long amount, UnitSpec unit) {
        return getChronology().ensureDate(super.minus(amount, unit));
    }

    public ChronoDate withAdjustment(AdjusterSpec adjuster) {
        return getChronology().ensureDate(adjuster.adjustInto(this));
    }

    @Override
    public TemporalValue adjustInto(TemporalValue temporal) {
        // Copies this date onto another temporal by setting only its EPOCH_DAY field.
        return temporal.withField(StandardField.EPOCH_DAY, getEpochDay());
    }

    @Override
    public TemporalValue adjust(AdjusterSpec adjuster) {
        return withAdjustment(adjuster);
    }

    public ChronoDateTime<?> atTime(TimeOfDay time) {
        return new DateTimeValue(this, time);
    }

    @Override
    public TemporalValue minus(long amount, UnitSpec unit) {
        return plusUnchecked(amount, unit);
    }

    @Override
    public abstract ChronoDate plus(long amount, UnitSpec unit);

    @Override // java.lang.Comparable
    public int compareTo(ChronoDate chronoDate) {
        // Orders by epoch day first and only then by chronology, so the same day in two calendar
        // systems compares unequal; equals follows this ordering.
        int comparison = Lists.compare(getEpochDay(), chronoDate.getEpochDay());
        return comparison == 0 ? getChronology().compareTo(chronoDate.getChronology()) : comparison;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChronoDate ? compareTo((ChronoDate) obj) == 0 : false;
    }

    @Override
    public int hashCode() {
        long epochDay = getEpochDay();
        // Folds the 64-bit epoch day into an int by XORing its high and low halves, then mixes in
        // the chronology's hash.
        return getChronology().hashCode() ^ ((int) (epochDay ^ (epochDay >>> 32)));
    }

    @Override
    public String toString() {
        long yearOfEra = getLong(StandardField.YEAR_OF_ERA);
        long month = getLong(StandardField.MONTH_OF_YEAR);
        long day = getLong(StandardField.DAY_OF_MONTH);
        StringBuilder sb = new StringBuilder(30);
        sb.append(getChronology().getId());
        sb.append(" ");
        sb.append(getEra());
        sb.append(" ");
        sb.append(yearOfEra);
        // Month and day get a leading zero below 10, so month 3 and day 7 print as -03-07; the
        // year is not padded.
        sb.append(month < 10 ? "-0" : "-");
        sb.append(month);
        sb.append(day < 10 ? "-0" : "-");
        sb.append(day);
        return sb.toString();
    }

    public ChronoDate() {
        super(1);
    }
}
