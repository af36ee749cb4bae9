package f;

/**
 * The support ActionBar under the name the sign-in and invite screens use, with the one member
 * they call.
 */
public class ActionBar {
    public final androidx.appcompat.app.ActionBar actionBar;

    public ActionBar(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled: shows the back arrow. */
    public void setHomeEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
