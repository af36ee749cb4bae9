/*
 * Abstract pairing of a date with a time of day, with no zone, in some calendar system. Subclasses
 * supply toDate, toTime, withField, plus and atZone. The chronology, query answers, comparison,
 * equality, hashing and conversion to epoch seconds are all derived from that date and time.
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
import time.Moment;
import time.TimeOfDay;
import time.UtcOffset;
import time.Zone;

public abstract class ChronoDateTime<D extends ChronoDate> extends TemporalBase implements AdjusterSpec, Comparable<ChronoDateTime<?>> {
    public abstract ZonedChronoDateTime<D> atZone(Zone zone);

    /**
     * The chronology always comes from the date part.
     */
    public final CalendarSystem getChronology() {
        return toDate().getChronology();
    }

    @Override
    public <R> R query(QuerySpec<R> query) {
        if (query == StandardQueries.CHRONOLOGY) {
            return (R) getChronology();
        }
        if (query == StandardQueries.PRECISION) {
            return (R) StandardUnit.NANOS;
        }
        if (query == StandardQueries.LOCAL_DATE) {
            return (R) CalendarDate.ofEpochDay(toDate().getEpochDay());
        }
        if (query == StandardQueries.LOCAL_TIME) {
            return (R) toTime();
        }
        // Without a zone or offset these queries answer null, while LOCAL_TIME is answered by the
        // time part.
        if (query == StandardQueries.ZONE || query == StandardQueries.ZONE_ID || query == StandardQueries.OFFSET) {
            return null;
        }
        return (R) super.query(query);
    }

    @Override
    public abstract ChronoDateTime<D> withField(FieldSpec field, long newValue);

    public abstract D toDate();

    public abstract TimeOfDay toTime();

    @Override
    public TemporalValue adjustInto(TemporalValue temporal) {
        // Copies the epoch day first and then the nano-of-day onto the target.
        return temporal.withField(StandardField.EPOCH_DAY, toDate().getEpochDay()).withField(StandardField.NANO_OF_DAY, toTime().toNanoOfDay());
    }

    @Override
    public ChronoDateTime<D> adjust(AdjusterSpec adjuster) {
        // The adjuster is applied to this value and the result is checked against the chronology.
        return toDate().getChronology().ensureDateTime(adjuster.adjustInto(this));
    }

    @Override
    public ChronoDateTime<D> minus(long amount, UnitSpec unit) {
        // Subtraction is delegated to TemporalBase, and the result is re-checked by the
        // chronology's ensureDateTime.
        return toDate().getChronology().ensureDateTime(super.minus(amount, unit));
    }

    @Override
    public abstract ChronoDateTime<D> plus(long amount, UnitSpec unit);

    @Override // java.lang.Comparable
    public int compareTo(ChronoDateTime<?> chronoDateTime) {
        // Compares date, then time, then chronology, stopping at the first difference; equals uses
        // this ordering.
        int dateComparison = toDate().compareTo((ChronoDate) chronoDateTime.toDate());
        if (dateComparison != 0) {
            return dateComparison;
        }
        int timeComparison = toTime().compareTo(chronoDateTime.toTime());
        if (timeComparison != 0) {
            return timeComparison;
        }
        return getChronology().compareTo(chronoDateTime.getChronology());
    }

    public final long toEpochSecond(UtcOffset offset) {
        Lists.requireNonNull(offset, "offset");
        // Days become seconds at 86400 each; the second of day is added and the offset subtracted.
        // For example, epoch day 1 at 01:00 with offset +3600 gives 86400 + 3600 - 3600 = 86400.
        return toDate().getEpochDay() * 86400 + toTime().toSecondOfDay() - ((long) offset.totalSeconds);
    }

    public final Moment toInstant(UtcOffset offset) {
        // The seconds come from toEpochSecond and the nanoseconds from the time part.
        return Moment.ofEpochSecond(toEpochSecond(offset), toTime().nano);
    }

    public ChronoDateTime() {
        super(1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChronoDateTime ? compareTo((ChronoDateTime) obj) == 0 : false;
    }

    @Override
    public int hashCode() {
        // The date hash already includes the chronology, so XOR with the time hash covers all
        // three compared parts.
        return toDate().hashCode() ^ toTime().hashCode();
    }

    @Override
    public String toString() {
        // Prints the date's text, a literal T, then the time's text.
        return toDate().toString() + "T" + toTime().toString();
    }
}
