/*
 * Turns a DayOfWeek into text; DEFAULT_CONFIG is a shared KotlinIntrinsics instance.
 */
package format;

import ads.mediation.client.KotlinIntrinsics;

import org.threeten.bp.DayOfWeek;

public interface Formatter {
    public static final KotlinIntrinsics DEFAULT_CONFIG = new KotlinIntrinsics();

    CharSequence format(DayOfWeek weekday);
}
