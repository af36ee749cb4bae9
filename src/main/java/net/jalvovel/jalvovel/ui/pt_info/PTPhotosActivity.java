/*
 * Pages through a list of photo addresses in a ViewPager, using PhotoPagerAdapter. Everything
 * comes from intent extras, such as the ones PTInfoActivity.onCategoryClick puts: "name" for the
 * title, "photos" for the pages and "selectedPhoto" for the starting page. A missing or empty list
 * shows an error toast and closes the screen. Otherwise the adapter gets the list and the fragment
 * manager, and the pager jumps to the selected photo when it is found after the first position.
 */
package net.jalvovel.jalvovel.ui.pt_info;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewPagerBaseBinding;

import helper.ActivityHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import info.PhotoPagerAdapter;

public final class PTPhotosActivity extends AppCompatActivity {
    /**
     * Read through getPhotos, which throws UninitializedPropertyAccessException until onCreate has
     * assigned it.
     */
    public ArrayList<String> photos;
    public ViewPagerBaseBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.install(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String name = this.getIntent().getStringExtra("name");
        if (name == null) {
            name = "";
        }

        // A missing name gives an empty title rather than leaving the default one.
        this.setTitle(name);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_pt_photos);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_pt_photos)");
        this.binding = (ViewPagerBaseBinding) binding;
        // A missing extra becomes an empty list, so the size check below handles both a missing
        // list and an empty one.
        ArrayList<String> extraPhotos = this.getIntent().getStringArrayListExtra("photos");
        if (extraPhotos == null) {
            extraPhotos = new ArrayList<>();
        }

        this.photos = extraPhotos;
        // When the list is empty, finish() runs without a return, and only the else branch touches
        // the pager, so nothing is bound to an empty adapter.
        if (this.getPhotos().size() < 1) {
            Toast.makeText(this, net.jalvovel.jalvovel.R.string.error_load, Toast.LENGTH_LONG).show();
            this.finish();
        } else {
            ViewPagerBaseBinding pagerBinding = this.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagerBinding = null;
            }

            ViewPager viewPager = pagerBinding.viewPager;
            viewPager.setAdapter(new PhotoPagerAdapter(this.getPhotos(), this.getSupportFragmentManager()));
            String selectedPhoto = this.getIntent().getStringExtra("selectedPhoto");
            if (selectedPhoto != null) {
                // indexOf returns the first equal entry. For photos [a, b, c], selecting "b" gives
                // 1 and the pager opens on page 1. Selecting "a" gives 0, which is already the
                // default page, and an unknown photo gives -1, which is skipped.
                int index = this.getPhotos().indexOf(selectedPhoto);
                if (index > 0) {
                    pagerBinding = this.binding;
                    if (pagerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        pagerBinding = null;
                    }

                    // Passing false jumps straight to the page without a scroll animation.
                    pagerBinding.viewPager.setCurrentItem(index, false);
                }

            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final ArrayList<String> getPhotos() {
        ArrayList<String> photos = this.photos;
        if (photos == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photos");
            return null;
        }
        return photos;
    }
}
