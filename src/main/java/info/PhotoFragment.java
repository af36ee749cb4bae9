/*
 * Shows a single photo as one pager page. onCreate runs injection and reads the URL from the
 * fragment arguments, and onCreateView inflates the layout. onViewCreated then puts a gray
 * placeholder in the image view and, when the URL is not blank, has Picasso load the URL into the
 * same view.
 */
package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import injection.SupportInjection;

import net.jalvovel.jalvovel.R;

import text.StringUtils;

public final class PhotoFragment
        extends Fragment {
    public static final PhotoFragment.Companion Companion;
    /**
     * Must be non-null whenever the URL is not blank, since onViewCreated calls it without a
     * check.
     */
    public Picasso picasso;
    /** The argument PhotoPagerAdapter puts each page's URL under. */
    public static final String ARG_PHOTO_URL = "photoUrl";

    public static final class Companion {}

    public String photoUrl;

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        final View imageView = view.findViewById(R.id.photo);
        final ImageView photoView = (ImageView) imageView;
        // The placeholder is set first, so the view shows it while the image loads or when there
        // is no URL.
        photoView.setImageResource(R.drawable.gray_placeholder);
        final String photoUrl = this.photoUrl;
        if (!StringUtils.isBlank(photoUrl)) {
            final Picasso picasso = this.picasso;
            final String photoUrl2 = this.photoUrl;
            // With a null callback, load success or failure is not reported back to the fragment.
            picasso.load(photoUrl2).into(photoView, null);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        SupportInjection.inject(this);
        super.onCreate(bundle);
        // A missing argument bundle or key gives an empty URL, never null, so onViewCreated only
        // needs the isBlank test.
        String photoUrl = (getArguments() != null)
                ? getArguments().getString(ARG_PHOTO_URL) : "";
        if (photoUrl == null) {
            photoUrl = "";
        }
        this.photoUrl = photoUrl;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                         final ViewGroup container,
                         final Bundle savedInstanceState) {
        final View view = inflater
                .inflate(R.layout.view_photo, container, false);
        return view;
    }

    static {
        Companion = new PhotoFragment.Companion();
    }
}
