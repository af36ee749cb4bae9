package ads.mediation.client;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/** material-calendarview's DateFormatDayFormatter: a day shown as its day of the month ("d"). */
public final class DefaultFormat {
    /**
     * Built once with the locale current at construction; a later locale change isn't picked up.
     */
    private final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("d", Locale.getDefault());

    /**
     * The 5th of a month shows as "5", with no leading zero.
     */
    public String format(LocalDate day) {
        return this.dateFormat.format(day);
    }
}
