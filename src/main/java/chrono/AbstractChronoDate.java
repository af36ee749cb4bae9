/*
 * Base for calendar-system dates that builds until and plus on three abstract steps: plusDays,
 * plusMonths and plusYears. Standard units are mapped onto those steps or measured through
 * CalendarDate. Any other unit is handed to the unit itself, and the result is re-checked by the
 * chronology.
 */
package chrono;

import helpers.Lists;

import java.io.Serializable;

import temporal.StandardUnit;
import temporal.TemporalValue;
import temporal.UnitSpec;

import time.CalendarDate;
import time.TimeException;
import time.TimeOfDay;

public abstract class AbstractChronoDate<D extends ChronoDate> extends ChronoDate implements Serializable {
    @Override
    public final long until(TemporalValue endExclusive, UnitSpec unit) {
        // The end is first converted into a date of this chronology. Standard units are then
        // measured on the CalendarDate form of this date.
        ChronoDate end = getChronology().date(endExclusive);
        return unit instanceof StandardUnit ? CalendarDate.from(this).until(end, unit) : unit.between(this, end);
    }

    public abstract AbstractChronoDate<D> plusDays(long days);

    public abstract AbstractChronoDate<D> plusMonths(long months);

    public abstract AbstractChronoDate<D> plusYears(long years);

    @Override // chrono.ChronoDate
    public AbstractChronoDate<D> plus(long amount, UnitSpec unit) {
        if (unit instanceof StandardUnit) {
            // Ordinals 7 to 13 reduce to the three abstract steps: 8 adds seven days per unit, and
            // 11, 12 and 13 add 10, 100 and 1000 years per unit. For example, amount 3 at ordinal
            // 11 calls plusYears(30). Any other standard unit throws TimeException.
            switch (((StandardUnit) unit).ordinal()) {
                case 7:
                    return plusDays(amount);
                case 8:
                    return plusDays(Lists.multiply(amount, 7));
                case 9:
                    return plusMonths(amount);
                case 10:
                    return plusYears(amount);
                case 11:
                    return plusYears(Lists.multiply(amount, 10));
                case 12:
                    return plusYears(Lists.multiply(amount, 100));
                case 13:
                    return plusYears(Lists.multiply(amount, 1000));
                default:
                    throw new TimeException(unit + " not valid for chronology " + getChronology().getId());
            }
        }
        return (AbstractChronoDate) getChronology().ensureDate(unit.addTo(this, amount));
    }

    @Override // chrono.ChronoDate
    public ChronoDateTime<?> atTime(TimeOfDay time) {
        return new DateTimeValue(this, time);
    }
}
