/*
 * Holds the temporal a formatter works against after the formatter's chronology and zone overrides
 * are applied, together with its locale, its symbols and a count of nested optional sections. The
 * constructor drops overrides equal to what the parsed value already reports, rebuilds instants in
 * the override zone, and rejects overrides that conflict with fields already present. Otherwise it
 * wraps the value in an OverrideTemporalAccessor. getLongOrNull and queryOrThrow use optionalDepth
 * to decide whether a missing value is tolerated or is an error.
 */
package app.time;

import chrono.ChronoDate;
import chrono.Chronology;
import chrono.IsoChronology;

import common.Lists;

import datetime.DateTimeException;
import datetime.Instant;
import datetime.ZoneId;
import datetime.ZoneOffset;

import java.util.Locale;

import temporal.ChronoField;
import temporal.TemporalAccessor;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

import zone.ZoneRules;
import zone.ZoneRulesException;

public final class ParsedContext
{
    public TemporalAccessor temporal;

    public Locale locale;

    public FormatSymbols symbols;

    /**
     * Zero means outside any optional section, where missing values are errors; each endOptional
     * call lowers it by one.
     */
    public int optionalDepth;

    public ParsedContext(TemporalAccessor parsed, TemporalFormatter context) {
        Chronology overrideChrono = context.chrono;
        ZoneId overrideZone = context.zone;
        if (overrideChrono != null || overrideZone != null) {
            Chronology baseChrono = parsed.j(TemporalQueries.CHRONO);
            ZoneId baseZone = parsed.j(TemporalQueries.ZONE_ID);
            // Ignoruj nieistotne
            overrideChrono = Lists.equal(baseChrono, overrideChrono) ? null : overrideChrono;
            overrideZone = Lists.equal(baseZone, overrideZone) ? null : overrideZone;

            // If both overrides were redundant, parsed is stored unwrapped by the assignments at
            // the end.
            if (overrideChrono != null || overrideZone != null) {
                final Chronology effectiveChrono =
                        overrideChrono != null ? overrideChrono : baseChrono;
                final ZoneId effectiveZone =
                        overrideZone != null ? overrideZone : baseZone;
                if (overrideZone != null) {
                    // A value carrying INSTANT_SECONDS is fully determined. It is rebuilt as a
                    // zoned date-time in the override zone, using ISO when no chronology is known,
                    // and stored without a wrapper.
                    if (parsed.l(ChronoField.INSTANT_SECONDS)) {
                        // An instant with an override zone is converted directly and used as is
                        parsed = (effectiveChrono == null ? IsoChronology.INSTANCE : effectiveChrono).zonedDateTime(
                                Instant.from(parsed), overrideZone);
                        this.temporal = parsed;
                        this.locale = context.locale;
                        this.symbols = context.symbols;
                        return;
                    } else {
                        // A fixed-offset zone is compared as its offset against the parsed offset
                        ZoneId effectiveZone2;
                        try {
                            final ZoneRules zoneInfo = overrideZone.getRules();
                            // A fixed-offset zone is reduced to its offset at EPOCH, because its
                            // rules give the same offset at every instant.
                            if (zoneInfo.isFixedOffset()) {
                                effectiveZone2 = zoneInfo.getOffset(Instant.EPOCH);
                            } else {
                                effectiveZone2 = overrideZone;
                            }
                        } catch (final ZoneRulesException ex) {
                            effectiveZone2 = overrideZone;
                        }
                        final ZoneOffset baseZoneId = parsed.j(TemporalQueries.OFFSET);
                        if (effectiveZone2 instanceof ZoneOffset) {
                            // A parsed offset of +02:00 against an override fixed at +01:00
                            // throws. Nothing is checked when no offset was parsed or when the
                            // zone's rules vary.
                            if (baseZoneId != null && !effectiveZone2.equals(baseZoneId)) {
                                throw new DateTimeException(
                                        "Invalid override zone for temporal: " + overrideZone + " " + parsed);
                            }
                        }
                    }
                }
                ChronoDate chronoFields = null;
                if (overrideChrono != null) {
                    // With EPOCH_DAY present, the date is re-expressed in the override chronology,
                    // and those fields then shadow the base's date-based fields.
                    if (parsed.l(ChronoField.EPOCH_DAY)) {
                        chronoFields = effectiveChrono.date(parsed);
                    } else {
                        // Without an epoch day, any date-based field present belongs to another
                        // calendar system, so it throws. The one exception is an ISO override over
                        // a value with no chronology, whose fields are taken as ISO.
                        if (overrideChrono != IsoChronology.INSTANCE || baseChrono != null) {
                            for (ChronoField f : ChronoField.values()) {
                                if (f.isDateBased() && parsed.l(f)) {
                                    throw new DateTimeException(
                                            "Invalid override chronology for temporal: " + overrideChrono + " " + parsed);
                                }
                            }
                        }
                    }
                }
                // effectiveChrono and effectiveZone fall back to the base values, so queries on
                // the wrapper still answer for whichever side was not overridden.
                parsed = new OverrideTemporalAccessor(chronoFields, parsed,
                        effectiveChrono, effectiveZone);
            }
        }
        this.temporal = parsed;
        this.locale = context.locale;
        this.symbols = context.symbols;
    }

    /**
     * Gets the value of the specified field, or null if it is missing while inside an optional section.
     *
     * @param field the field to query
     * @return the value of the field, or null
     */
    public final Long getLongOrNull(final TemporalField field) {
        try {
            return this.temporal.g(field);
        } catch (final DateTimeException ex) {
            // Only DateTimeException is caught, so other runtime exceptions from the field read
            // propagate even inside an optional section.
            if (this.optionalDepth > 0) {
                return null;
            }
            throw ex;
        }
    }

    /**
     * Queries the temporal; a null result outside an optional section is an error.
     *
     * @param <R>   the type to query for
     * @param query the query to call
     * @return the result of the query
     */
    public final <R> R queryOrThrow(final TemporalQuery<R> query) {
        final R result = this.temporal.j(query);
        // A non-null result is returned at any depth; only a null result is checked against the
        // depth.
        if (result == null && this.optionalDepth == 0) {
            throw new DateTimeException(
                    "Unable to extract value: " + this.temporal.getClass());
        }
        return result;
    }

    public final void endOptional() {
        --this.optionalDepth;
    }

    @Override
    public final String toString() {
        return this.temporal.toString();
    }
}
