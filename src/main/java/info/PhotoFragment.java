package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.o;

import image.ImageLoader;

import injection.SupportInjection;

import net.jalvovel.jalvovel.R;

import text.StringUtils;

public final class PhotoFragment
        extends o {
    public static final PhotoFragment.Companion Companion;
    public ImageLoader picasso;

    public static final class Companion {}

    public String photoUrl;

    @Override
    public final void D0(final View view) {
        final View imageView = view.findViewById(R.id.photo);
        final ImageView photoView = (ImageView) imageView;
        photoView.setImageResource(R.drawable.gray_placeholder);
        final String photoUrl = this.photoUrl;
        // A blank URL leaves just the grey placeholder set above, and no load is started.
        if (!StringUtils.isBlank(photoUrl)) {
            final ImageLoader picasso = this.picasso;
            final String photoUrl2 = this.photoUrl;
            picasso.load(photoUrl2).into(photoView, null);
        }
    }

    @Override
    public final void p0(final Bundle bundle) {
        SupportInjection.inject(this);
        super.p0(bundle);
        // A missing argument bundle or key gives an empty URL, never null, so D0 only needs the
        // isBlank test.
        String photoUrl = (B != null)
                ? B.getString("photoUr") : "";
        if (photoUrl == null) {
            photoUrl = "";
        }
        this.photoUrl = photoUrl;
    }

    @Override
    public final View q0(final LayoutInflater inflater,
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
