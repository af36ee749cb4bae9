/*
 * Wraps a parsed temporal so that a formatter's chronology and zone overrides take effect without
 * changing the parsed object. Date-based fields are answered by overrideFields when it is set, and
 * all other fields by baseAccessor. Chronology and zone queries return the override values, and
 * precision comes from the base. Any other query runs against the wrapper itself, so it sees the
 * overridden fields; ParsedContext builds the wrapper once for each parse result.
 */
package app.time;

import androidx.activity.result.c_2;

import chrono.ChronoDate;
import chrono.Chronology;

import datetime.ZoneId;

import temporal.TemporalAccessor;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;
import temporal.ValueRange;

public final class OverrideTemporalAccessor extends c_2 {
    /**
     * Null when no chronology override applies, in which case every field falls through to
     * baseAccessor.
     */
    public final ChronoDate overrideFields;
    public final TemporalAccessor baseAccessor;
    public final Chronology overrideChronology;
    public final ZoneId overrideZone;

    public OverrideTemporalAccessor(ChronoDate fields, TemporalAccessor baseAccessor,
                                    Chronology chrono, ZoneId zone) {
        super();
        this.overrideFields = fields;
        this.baseAccessor = baseAccessor;
        this.overrideChronology = chrono;
        this.overrideZone = zone;
    }

    @Override
    public final boolean l(final TemporalField field) {
        if (this.overrideFields != null && field.isDateBased()) {
            return this.overrideFields.l(field);
        }
        return this.baseAccessor.l(field);
    }

    @Override
    public final long g(final TemporalField field) {
        if (this.overrideFields != null && field.isDateBased()) {
            return this.overrideFields.g(field);
        }
        return this.baseAccessor.g(field);
    }

    @Override
    public final <R> R j(TemporalQuery<R> query) {
        // Queries are compared by identity, so only the shared TemporalQueries constants reach
        // these branches.
        if (query == TemporalQueries.CHRONO) {
            return (R) this.overrideChronology;
        } else if (query == TemporalQueries.ZONE_ID) {
            return (R) this.overrideZone;
        } else if (query == TemporalQueries.PRECISION) {
            // Precision is taken unchanged from the base accessor, since neither override alters
            // it.
            return (R) this.baseAccessor.j(query);
        }
        // Passing this rather than baseAccessor lets other queries read date fields through the
        // override.
        return query.queryFrom(this);
    }

    @Override
    public final ValueRange q(final TemporalField field) {
        if (this.overrideFields != null && field.isDateBased()) {
            return this.overrideFields.q(field);
        }
        return this.baseAccessor.q(field);
    }
}
