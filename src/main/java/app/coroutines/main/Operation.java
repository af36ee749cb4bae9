/*
 * Base for actions applied through perform; toString prints the simple class name and a hex
 * address.
 */
package app.coroutines.main;

import app.theme.ThemeColors;

public abstract class Operation {

    public abstract Object perform(Object affected);

    @Override public final String toString()
        { return getClass().getSimpleName() + "@" + ThemeColors.hexAddress(this); }
}
