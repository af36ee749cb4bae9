/*
 * Supplies the per-date workout tag lists that the day decorators read.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.HashMap;

public interface DayTagProvider {

    /**
     * Keys are formatted date strings; a missing key means the day has no tags.
     */
    HashMap<String, ArrayList<String>> getDayTags();
}
