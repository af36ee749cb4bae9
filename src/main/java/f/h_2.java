package f;

/**
 * AppCompatActivity under the short name most of the account and history screens extend, with
 * the one-letter member they call.
 */
public class h_2 extends BaseActivity {

    /** getSupportActionBar; null when the theme has no action bar. */
    public a_2 X() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
