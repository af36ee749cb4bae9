/*
 * Feeds a view pager one PhotoFragment per string in pageKeys, passing each string as that
 * fragment's photo URL argument. The page count is the list size, and each getItem call builds a
 * new fragment with fresh arguments.
 */
package info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> pageKeys;

    public PhotoPagerAdapter(List<String> pageKeys, FragmentManager fm) {
        super(fm);
        this.pageKeys = pageKeys;
    }

    @Override
    public final int getCount() {
        return this.pageKeys.size();
    }

    /** A PhotoFragment showing the key's photo URL. */
    @Override
    public final Fragment getItem(int position) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PHOTO_URL, where PhotoFragment.onCreate reads it back, turning a null
        // entry into an empty URL.
        args.putString(PhotoFragment.ARG_PHOTO_URL, this.pageKeys.get(position));
        fragment.setArguments(args);
        return fragment;
    }
}
