package info;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

import java.util.List;

public final class PhotoPagerAdapter extends g0_2 {
    public final List<String> pageKeys;

    public PhotoPagerAdapter(List<String> pageKeys, FragmentManager fm) {
        super(fm);
        this.pageKeys = pageKeys;
    }

    /**
     * One page per key; an empty list gives no pages.
     */
    @Override
    public final int c() {
        return this.pageKeys.size();
    }
}
