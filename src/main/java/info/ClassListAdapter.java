/*
 * Shows one image cell per URL in a RecyclerView, loading each with Picasso into a data-bound
 * layout and falling back to a gray placeholder drawable. onCreateViewHolder inflates the binding
 * and wraps its root in a PhotoViewHolder. onBindViewHolder chooses the placeholder or a remote
 * load depending on whether the URL is empty, then attaches a click listener that carries the URL.
 */
package info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import net.jalvovel.jalvovel.R;

import app.databinding.ImageBinding;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.MessageClickListener;

public final class ClassListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> photoUrls;
    public final Picasso picasso;
    public final TrainerInfoAdapter.InfoListener listener;

    public ClassListAdapter(List<String> photoUrls, Picasso picasso, TrainerInfoAdapter.InfoListener listener) {
        super();
        KotlinIntrinsics.checkNotNullParameter(picasso, "picasso");
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.photoUrls = photoUrls;
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // One cell per list entry, including empty or null URLs.
        return photoUrls.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");

        // Passing false for attachToParent leaves adding the view to RecyclerView, which requires
        // it.
        ImageBinding binding = (ImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_club_info_photo, parent, false);

        // binding.F is used as the root view of the inflated layout.
        View inflate = binding.F;
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "binding.root");

        return new PhotoViewHolder(inflate, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders of any other type are left untouched.
        if (holder instanceof PhotoViewHolder) {

            String photoUrl = this.photoUrls.get(position);

            // TextUtils.isEmpty is true for both null and "", so either case shows the placeholder
            // without a Picasso request.
            if (TextUtils.isEmpty(photoUrl)) {

                ((PhotoViewHolder) holder).binding.image.setImageResource(R.drawable.gray_placeholder);

            } else {

                RequestCreator request =
                this.picasso.load(photoUrl);

                // The placeholder shows while the image loads.
                request.placeholder(R.drawable.gray_placeholder);

                // A null callback means nothing is notified when the load succeeds or fails.
                request.into(((PhotoViewHolder) holder).binding.image
                        , null);
            }
            ((PhotoViewHolder) holder).binding.image.setOnClickListener(new MessageClickListener(this, photoUrl, 4));
        }
    }

    /**
     * Keeps the binding so that binding can reach the image view directly.
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageBinding binding;

        public PhotoViewHolder(View view, ImageBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
