/*
 * Provides the RecyclerView adapter for the filter screen. Each item is a pair of view type and
 * payload: 0 is a category row (Categories), 1 a header (String title), 2 the location row, and 3
 * a checkbox (Integer filter id). onCreateViewHolder inflates the layout for a type, and
 * onBindViewHolder fills it from the shared Filters, which it only reads. User actions leave
 * through FilterListener or through click handlers built with this adapter, so the adapter itself
 * never changes filter state.
 */
package app.filters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b_2;

import chat.ItemClickHandler;

import ui.clicks.ButtonClickListener;

import app.databinding.CheckBoxBaseBinding;
import app.databinding.ContainerTitleBinding;
import app.databinding.FilterHeaderBinding;
import app.databinding.FilterLocationBinding;

import java.util.ArrayList;


import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.Categories;

import ads.mediation.client.KotlinIntrinsics;

import app.util.AppUtils;

public final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * The first element of each pair is the view type returned by getItemViewType. The second is a
    * payload whose class must match that type, otherwise binding skips the row and a recycled view
    * keeps its old content.
    */
   public final ArrayList<kotlin.Pair<Integer, Object>> items;
   public final Filters filters;
   public final AppUtils locationPicker;
   public final FilterAdapter.FilterListener listener;

   @Override
   public final int getItemViewType(int position) {
      return ((Number)this.items.get(position).getFirst()).intValue();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof FilterAdapter.CategoryHolder) {
         Object value = this.items.get(position).getSecond();
         if (value instanceof Categories) {
            Categories category = (Categories)value;
            ((FilterAdapter.CategoryHolder)holder).binding.titleText.setText(category.getLabelResId());
            // A category shows as selected when its id appears in the filter's category list.
            // contains is a linear scan of that list.
            if (this.filters.categs.contains(category.getId())) {
               ((FilterAdapter.CategoryHolder)holder).binding.container.setBackgroundResource(R.drawable.pick_categ_bg_selected);
            } else {
               ((FilterAdapter.CategoryHolder)holder).binding.container.setBackgroundResource(R.drawable.pick_categ_bg_normal);
            }

            FilterAdapter.CategoryHolder categoryHolder = (FilterAdapter.CategoryHolder)holder;
            // The handler gets this adapter, the category and the action code 3, so the category
            // row's click can reach the adapter.
            categoryHolder.binding.container.setOnClickListener(new ItemClickHandler(this, value, 3));
         }
      } else if (holder instanceof FilterAdapter.LocationHolder) {
         FilterAddress address = this.filters.address;
         // Joins the address, its radius and the distance unit. For example, "Centre" with radius
         // 5 and unit "km" gives "Centre", a line break, then "+ 5 km".
         if (address != null) {
            StringBuilder text = new StringBuilder();
            text.append(address.address);
            text.append("\n+ ");
            text.append(address.radius);
            text.append(' ');
            text.append(this.locationPicker.getDistanceUnit());
            ((FilterAdapter.LocationHolder)holder).binding.filterLocationAddress.setText(text.toString());
         } else {
            ((FilterAdapter.LocationHolder)holder).binding.filterLocationAddress.setText(R.string.pickLocation);
         }

         ((FilterAdapter.LocationHolder)holder).binding.rootLayout.setOnClickListener(new ButtonClickListener(this, 1));
      } else if (holder instanceof FilterAdapter.CheckboxHolder) {
         Object value = this.items.get(position).getSecond();
         if (value instanceof Integer) {
            int filterId = ((Number)value).intValue();
            ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setOnCheckedChangeListener(null);
            // Ids 105 and 106 reuse the showOnline and showForKids flags with different labels. An
            // id outside 101 to 106 leaves the label and check state from whatever the recycled
            // view last showed.
            switch(filterId) {
            case 101:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.showOnlyOnline);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.showOnline);
               break;
            case 102:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.skipOnline);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.skipOnline);
               break;
            case 103:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.showOnlyForKids);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.showForKids);
               break;
            case 104:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.skipForKids);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.skipForKids);
               break;
            case 105:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.showOnlyTrainersOnline);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.showOnline);
               break;
            case 106:
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setText(R.string.showOnlyTrainersForKids);
               ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setChecked(this.filters.showForKids);
            }

            ((FilterAdapter.CheckboxHolder)holder).binding.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, filterId));
         }
      } else if (holder instanceof FilterAdapter.HeaderHolder) {
         Object value = this.items.get(position).getSecond();
         String title = null;
         // A payload that is not a String gives the header a null title.
         if (value instanceof String) {
            title = (String)value;
         }

         ((FilterAdapter.HeaderHolder)holder).binding.setTitle(title);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      KotlinIntrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      View root;
      // Type 1 and any unknown view type both produce a header holder, so every type yields a
      // holder.
      switch(viewType) {
      case 0:
         ContainerTitleBinding categoryBinding = (ContainerTitleBinding)b_2.h(parent, R.layout.view_filter_categ, parent, "inflate(\n               \u2026      false\n            )");
         root = categoryBinding.F;
         KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
         holder = new FilterAdapter.CategoryHolder(root, categoryBinding);
         break;
      case 1:
      default:
         FilterHeaderBinding headerBinding = (FilterHeaderBinding)b_2.h(parent, R.layout.view_filter_header, parent, "inflate(\n               \u2026      false\n            )");
         root = headerBinding.F;
         KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
         holder = new FilterAdapter.HeaderHolder(root, headerBinding);
         break;
      case 2:
         FilterLocationBinding locationBinding = (FilterLocationBinding)b_2.h(parent, R.layout.view_filter_location, parent, "inflate(\n               \u2026  false\n                )");
         root = locationBinding.F;
         KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
         holder = new FilterAdapter.LocationHolder(root, locationBinding);
         break;
      case 3:
         CheckBoxBaseBinding checkboxBinding = (CheckBoxBaseBinding)b_2.h(parent, R.layout.view_filter_checkbox, parent, "inflate(\n               \u2026      false\n            )");
         root = checkboxBinding.F;
         KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
         holder = new FilterAdapter.CheckboxHolder(root, checkboxBinding);
      }

      return holder;
   }

   @Override
   public final int getItemCount() {
      // Returns the size of the items list, which must stay in step with the list used for
      // binding.
      return this.items.size();
   }

   /**
    * The context is checked for null but not stored. The listener must not be null, because
    * CheckedChangeHandler calls it directly.
    */
   public FilterAdapter(Context context, ArrayList<kotlin.Pair<Integer, Object>> items, Filters filters, AppUtils locationPicker, FilterAdapter.FilterListener listener) {
      super();
      KotlinIntrinsics.checkNotNullParameter(context, "context");
      KotlinIntrinsics.checkNotNullParameter(listener, "listener");
      this.items = items;
      this.filters = filters;
      this.locationPicker = locationPicker;
      this.listener = listener;
   }

   public static final class CategoryHolder extends RecyclerView.ViewHolder {
      public final ContainerTitleBinding binding;

      public CategoryHolder(View itemView, ContainerTitleBinding binding) {
         super(itemView);
         this.binding = binding;
      }
   }

   public static final class CheckboxHolder extends RecyclerView.ViewHolder {
      public final CheckBoxBaseBinding binding;

      public CheckboxHolder(View itemView, CheckBoxBaseBinding binding) {
         super(itemView);
         this.binding = binding;
      }
   }

   public static final class HeaderHolder extends RecyclerView.ViewHolder {
      public final FilterHeaderBinding binding;

      public HeaderHolder(View itemView, FilterHeaderBinding binding) {
         super(itemView);
         this.binding = binding;
      }
   }

   public static final class LocationHolder extends RecyclerView.ViewHolder {
      public final FilterLocationBinding binding;

      public LocationHolder(View itemView, FilterLocationBinding binding) {
         super(itemView);
         this.binding = binding;
      }
   }

   /**
    * These are the callbacks the rows report to. onCheckChanged receives the checkbox's filter id,
    * 101 to 106, and its new checked state.
    */
   public interface FilterListener {

      void onClosed();

      void onCategoryPicked(Categories category);

      void onCheckChanged(int filterId, boolean checked);
   }
}
