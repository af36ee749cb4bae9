/*
 * Shows membership day cells, one for each entry in days. A non-null entry is formatted through
 * formatUtil and drawn on the used background; a null entry is drawn blank on the plain
 * background. Views are inflated through data binding and kept in the nested ViewHolder, so
 * binding reaches the label through the binding object. The list is stored by reference, so
 * getItemCount reflects its current size.
 */
package dashboard2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;

import app.databinding.MembershipDayBindingBase;

import kotlin.jvm.internal.Intrinsics;

import app.util.FormatUtil;

public final class MembershipDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> days;
    public final FormatUtil formatUtil;

    /**
     * context is only null-checked; it is not kept.
     */
    public MembershipDayAdapter(final Context context, final List<String> days, final FormatUtil formatUtil) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(formatUtil, "formatUtil");
        this.days = days;
        this.formatUtil = formatUtil;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder viewHolder2 = (ViewHolder)viewHolder;
        final String str = this.days.get(position);
        kotlin.Unit result;
        // Example: with days holding a date string and then null, two cells are shown, the first
        // formatted on the used background and the second blank on the plain one.
        if (str == null) {
            result = null;
        } else {
            viewHolder2.binding.membershipDayLabel.setBackgroundResource(R.drawable.membership_day_used_bg);
            viewHolder2.binding.membershipDayLabel.setText(this.formatUtil.format(str));
            result = kotlin.Unit.INSTANCE;
        }
        // a day without a date is shown as not used yet
        if (result == null) {
            // Both branches set the background and the text because holders are recycled; a reused
            // cell would otherwise keep the previous day's label.
            viewHolder2.binding.membershipDayLabel.setBackgroundResource(R.drawable.membership_day_bg);
            viewHolder2.binding.membershipDayLabel.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        final ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.view_membership_day, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        final MembershipDayBindingBase membershipDayBindingImpl = (MembershipDayBindingBase)inflate;
        final View root = membershipDayBindingImpl.F;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new ViewHolder(root, membershipDayBindingImpl);
    }

    @Override
    public final int getItemCount() {
        return this.days.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MembershipDayBindingBase binding;

        public ViewHolder(final View view, final MembershipDayBindingBase membershipDayBindingImpl) {
            super(view);
            this.binding = membershipDayBindingImpl;
        }
    }
}
