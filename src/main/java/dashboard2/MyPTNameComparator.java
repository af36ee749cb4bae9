/*
 * Compares two MyPTResponse objects by getName using compareValues, which orders a null name
 * before any non-null one; any other element type throws ClassCastException.
 */
package dashboard2;

import java.util.Comparator;

import net.jalvovel.jalvovel.data.MyPTResponse;

// Orders trainer entries by name.
public final class MyPTNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MyPTResponse)first).getName(), ((MyPTResponse)second).getName());
    }
}
