/*
 * Shows the about screen. After injection it inflates the layout through data binding, fills the
 * version line from the installed package, and attaches a click listener to each link row. The
 * Instagram row opens its URL through the injected AppUtils, and the Up arrow closes the screen.
 */
package net.jalvovel.jalvovel.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityAboutBinding;
import app.util.AppUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;

import ui.clicks.ActionClickListener;
import ui.clicks.ButtonClickListener;
import ui.clicks.ScreenClickListener;

/**
 * About the app: its version, the contact email, and the website, Facebook page and group and
 * Instagram, each opened on tap.
 */
public final class AboutActivity extends AppCompatActivity {

    @Inject
    public AppUtils appUtil;

    public ActivityAboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so appUtil is set before any restored state or
        // click can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        String versionName;
        try {
            // Flags 0 asks only for the basic package info; versionName is the version the build
            // declares.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version line is still shown, formatted with an empty
            // string.
            versionName = "";
        }
        binding.versionText.setText(getString(R.string.about_version, versionName));
        binding.webRow.setOnClickListener(new ScreenClickListener(this, ScreenClickListener.ACTION_EDIT_FILTERS_ABOUT_ACTIVITY));
        binding.fbPageRow.setOnClickListener(new ActionClickListener(this, 0));
        binding.fbGroupRow.setOnClickListener(new ButtonClickListener(this, 0));
        binding.instaRow.setOnClickListener(v -> appUtil.openUrl(getString(R.string.about_instagram_url)));
        TextView emailText = findViewById(R.id.about_email);
        emailText.setText(R.string.about_email_address);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate; returning true marks the tap as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
