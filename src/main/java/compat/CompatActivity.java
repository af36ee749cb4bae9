package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under another name: getCompatActionBar() = getSupportActionBar (as
 * {@link CompatActionBar}).
 */
public class CompatActivity extends AppCompatActivity {

    public CompatActionBar getCompatActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        // Null when the theme has no action bar, so callers must check.
        return actionBar == null ? null : new CompatActionBar(actionBar);
    }
}
