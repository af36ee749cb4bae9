package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under the name the sign-in and invite screens extend, with its action bar
 * handed out under the name those screens call.
 */
public class BaseActivity extends AppCompatActivity {

    /** getSupportActionBar; null when the theme has no action bar. */
    public ActionBar getActionBarCompat() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
