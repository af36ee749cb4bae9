/*
 * Wraps a support ActionBar so callers can show or hide the toolbar's up arrow through
 * setHomeAsUpEnabled.
 */
package compat;

/**
 * The support ActionBar under another name: setHomeAsUpEnabled = setDisplayHomeAsUpEnabled.
 */
public class CompatActionBar {

    /**
     * Never null when built by CompatActivity, which returns null instead of wrapping a missing
     * bar.
     */
    public final androidx.appcompat.app.ActionBar actionBar;

    public CompatActionBar(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
