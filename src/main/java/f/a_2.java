package f;

/**
 * The support ActionBar under the short name the screens extending h_2 use.
 */
public class a_2 extends ActionBar {

    public a_2(androidx.appcompat.app.ActionBar actionBar) {
        super(actionBar);
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean enabled) {
        setHomeEnabled(enabled);
    }
}
