/*
 * Shows a mixed list in a RecyclerView: PersonalTrainer rows, String section headers, and an
 * empty-state placeholder for any other item. getItemViewType maps each item to 0, 1 or 2.
 * onCreateViewHolder inflates the data-binding layout for that number, and onBindViewHolder fills
 * it according to the holder's class. Trainer rows load avatars through Picasso and report tag
 * taps to OnTrainerClickListener. Row clicks go to UpcomingClickListener.
 */
package app.trainers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.PersonalTrainer;

import app.databinding.StringBindingBase;
import app.databinding.PersonalTrainerBinding;
import app.databinding.DashboardEmptyBindingBase;

import app.util.FormatUtil;

import dashboard2.UpcomingClickListener;

public final class TrainerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Holds the caller's list reference as given; positions must match what the RecyclerView was
     * last told.
     */
    public final List<Object> items;

    public final FormatUtil helper;

    public final Picasso imageLoader;

    public final OnTrainerClickListener listener;

    /**
     * Holder for view type 2, the empty-state layout.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public final DashboardEmptyBindingBase binding;

        public EmptyViewHolder(View view, DashboardEmptyBindingBase dashboardEmptyBinding) {
            super(view);
            binding = dashboardEmptyBinding;
        }
    }

    /**
     * Holder for view type 1, a section header bound to a String.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final StringBindingBase binding;

        public HeaderViewHolder(View view, StringBindingBase stringBindingBase) {
            super(view);
            binding = stringBindingBase;
        }
    }

    /**
     * Holder for view type 0, one trainer row.
     */
    public static final class TrainerViewHolder extends RecyclerView.ViewHolder {

        public final PersonalTrainerBinding binding;

        public TrainerViewHolder(View view, PersonalTrainerBinding personalTrainerBinding) {
            super(view);
            binding = personalTrainerBinding;
        }
    }

    public interface OnTrainerClickListener {

        void onTrainerClick(PersonalTrainer personalTrainer);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        // A trainer's id comes from the hashCode of getId(), which must be non-null here. Other
        // items use their position; for example, a header at position 3 gets id 3.
        return (items.get(position) instanceof PersonalTrainer ? ((PersonalTrainer)items.get(position)).getId().hashCode() : position) * 1L;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is a trainer, 1 a String header, and 2 anything else, including null.
        // onCreateViewHolder relies on these same numbers.
        return (items.get(position) instanceof PersonalTrainer ? 0 : (items.get(position) instanceof String ? 1 : 2));
    }

    public TrainerListAdapter(Context context, List<? extends Object> items, FormatUtil formatUtil, Picasso imageLoader, OnTrainerClickListener onTrainerClickListener) {
        super();
        this.context = context;
        // Unchecked cast; the adapter only reads this list and never adds to it.
        this.items = (List<Object>) items;
        helper = formatUtil;
        this.imageLoader = imageLoader;
        listener = onTrainerClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int position) {
        if ((abstractViewHolder instanceof TrainerViewHolder)) {
            final PersonalTrainer trainer = (PersonalTrainer)items.get(position);
            if (trainer != null) {
                PersonalTrainerBinding binding = ((TrainerViewHolder) abstractViewHolder).binding;
                binding.setTrainer(trainer);

                // Builds the address from the address (or empty), then the street on a new line if
                // not blank, then the has_online text if getHasOnline is TRUE. For example,
                // address "A", street "B" and online true give "A\nB\n" plus has_online.
                String str = trainer.getAddress();
                if (str == null) str = "";
                String street = trainer.getStreet();
                if (street != null && !StringUtils.isBlank(street)) {
                    str = str + "\n" + street;
                }
                Boolean hasOnline = trainer.getHasOnline();
                binding.address.setText(hasOnline != null && hasOnline.booleanValue()
                        ? str + "\n" + context.getString(R.string.has_online) : str);
                // Tags are cleared first, so a recycled row keeps no earlier trainer's categories
                // when getCategsText is null.
                binding.categories.setTags("");

                String categsText = trainer.getCategsText();
                if (categsText != null) binding.categories.setTags(helper.splitTags(categsText));

                // A new listener is set on each bind so it refers to this row's trainer. Only a
                // plain tag tap reports the trainer; long and cross taps do nothing.
                binding.categories.setOnTagClickListener(new co.lujun.androidtagview.TagView.OnTagClickListener() {
                    @Override
                    public final void onTagLongClick(int position, String text) {
                    }

                    @Override
                    public final void onTagCrossClick(int position) {
                    }

                    @Override
                    public final void onTagClick(int position, String text) {
                        listener.onTrainerClick(trainer);
                    }
                });

                // Cancels any pending load for this ImageView before resetting it. Otherwise a
                // slow request from an earlier binding could overwrite this row's avatar.
                imageLoader.cancelRequest(binding.picture);

                binding.picture.setImageResource(R.drawable.noavatar);
                // Only a non-empty picture URL is loaded; otherwise the noavatar drawable set
                // above stays.
                if (!TextUtils.isEmpty(trainer.getPic())) {
                    RequestCreator request = imageLoader.load(trainer.getPic());
                    request.placeholder(R.drawable.noavatar);
                    request.into(binding.picture, null);
                }

                binding.container.setOnClickListener(new UpcomingClickListener(this, trainer, 3));
            }
        } else if ((abstractViewHolder instanceof HeaderViewHolder)) {
            String str2 = (String)items.get(position);
            if (str2 != null) {
                ((HeaderViewHolder) abstractViewHolder).binding.setText(str2);
            }
        } else if ((abstractViewHolder instanceof EmptyViewHolder)) {
            DashboardEmptyBindingBase binding = ((EmptyViewHolder) abstractViewHolder).binding;
            // The empty state shows fixed strings and ignores the item at this position.
            binding.setEmptyDescr(context.getString(R.string.find_pts_empty));
            binding.emptyDescrView.setText(context.getString(R.string.find_pts_empty_descr));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 gets the empty layout. Layouts are inflated unattached
        // because RecyclerView adds the views itself.
        if (viewType != 0) {
            if (viewType != 1) {
                DashboardEmptyBindingBase inflate = (DashboardEmptyBindingBase)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 
                         R.layout.view_dashboard_empty, parent, false);
                View emptyRoot = inflate.getRoot();
                return new EmptyViewHolder(emptyRoot, inflate);
            } else {
                StringBindingBase headerBinding = (StringBindingBase)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 
                         R.layout.view_dashboard_section_header, parent, false);
                View headerRoot = headerBinding.getRoot();
                return new HeaderViewHolder(headerRoot, headerBinding);
            }
        } else {
            PersonalTrainerBinding trainerBinding = (PersonalTrainerBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 
                     R.layout.view_personal_trainer, parent, false);
            View trainerRoot = trainerBinding.getRoot();
            return new TrainerViewHolder(trainerRoot, trainerBinding);
        }
    }
}
