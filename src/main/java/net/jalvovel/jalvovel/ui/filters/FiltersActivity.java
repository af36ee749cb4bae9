/*
 * Builds a set of search filters: pairs of mutually exclusive checkbox flags, one picked address
 * and a list of category ids, all held as fields of the activity. onCreate seeds these fields from
 * an optional Filters extra, sets up a two-column grid and builds the list. populateAdapter
 * assembles that list as (view type, payload) pairs and hands it to a FilterAdapter, with this
 * activity as its listener. Each callback updates the fields and the selected counter; checkbox
 * and address changes also rebuild the adapter from scratch. The address comes back from
 * PickLocationActivity through a result matched on request code 9388.
 */
package net.jalvovel.jalvovel.ui.filters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import dashboard2.ClickActionListener;

import app.databinding.PickCategsBindingBase;

import app.dialog.SpacingItemDecoration;

import androidx.appcompat.app.AppCompatActivity;

import app.filters.ClickHandler;
import app.filters.FilterAdapter;
import app.filters.FilterAddress;
import app.filters.Filters;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.jalvovel.jalvovel.data.Categories;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FiltersActivity extends AppCompatActivity implements FilterAdapter.FilterListener {
   public static final IntentFactory Companion = new IntentFactory();
   public PickCategsBindingBase binding;
   public FilterAdapter adapter;
   /**
    * Holds category ids, not Categories values; onCategoryPicked toggles entries and
    * updateSelectedCount adds its size to the count.
    */
   public ArrayList<String> selectedCategoryIds = new ArrayList<>();
   public AppUtils appUtil;
   public boolean forTrainers;
   /**
    * Null until an address comes in with the starting filters or back from the location picker;
    * when set it adds one to the selected count and is the payload of the address row.
    */
   public FilterAddress selectedAddress;
   public boolean onlineFilter;
   public boolean offlineFilter;
   public boolean kidsFilter;
   public boolean nearbyFilter;

   @Override
   public final void onClosed() {
      boolean forTrainers = this.forTrainers;
      FilterAddress address = this.selectedAddress;
      // The current address goes along as an extra; the picker's answer comes back in
      // onActivityResult under the same request code 9388.
      Intent intent = new Intent(this, PickLocationActivity.class);
      intent.putExtra("fortrainers", forTrainers);
      if (address != null) {
         intent.putExtra("selectedAddress", address);
      }

      this.startActivityForResult(intent, 9388);
   }

   /**
    * Rebuilds the whole option list and installs a new FilterAdapter each time. Trainer mode adds
    * two checkbox ids (105, 106) after one header; the default mode adds four (101 to 104) split
    * over two headers. Each mode then adds one more header, directly followed by the address row,
    * a categories header and the sorted categories.
    */
   public final void populateAdapter() {
      ArrayList options = new ArrayList<>();
      Integer checkBoxType = 3;
      Integer headerType = 1;
      if (this.forTrainers) {
         options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterClassTypes)));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 105));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 106));
         options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterTrainersNearby)));
      } else {
         options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterOnline)));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 101));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 102));
         options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterKids)));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 103));
         options.add(new kotlin.Pair(checkBoxType, (Integer) 104));
         options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterNearby)));
      }

      // View type 2 carries the address itself, which is null when none has been picked yet.
      options.add(new kotlin.Pair((Integer) 2, this.selectedAddress));
      options.add(new kotlin.Pair(headerType, this.getString(net.jalvovel.jalvovel.R.string.filterCategs)));
      ArrayList<Categories> categoryList = new ArrayList<>();

      for (Categories category : Categories.values()) {
         // Sports entries are listed individually, every other group only by its header
         if (StringsKt.startsWith(category.getId(), "sports", false)) {
            if (!category.isHeader()) {
               categoryList.add(category);
            }
         } else if (category.isHeader()) {
            categoryList.add(category);
         }
      }

      // Sorting by the displayed full label ties the order to the current resources rather than
      // the enum order; for example, labels "Yoga" and "Boxing" come out with Boxing first.
      Collections.sort(categoryList, new CategoryComparator(this));

      for (Categories goal : categoryList) {
         options.add(new kotlin.Pair((Integer) 0, goal));
      }

      // The snapshot is built from the fields as they stand at this rebuild.
      Filters filters = new Filters(this.onlineFilter, this.offlineFilter, this.kidsFilter, this.nearbyFilter, this.selectedCategoryIds, this.selectedAddress);
      AppUtils appUtils = this.appUtil;
      if (appUtils == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appUtil");
         throw null;
      }

      this.adapter = new FilterAdapter(this, options, filters, appUtils, this);
      this.getBinding().categsRecyclerView.setAdapter(this.getAdapter());
   }

   /**
    * Counts every active selection: for example, two category ids, online on and an address set
    * gives 2 + 1 + 1 = 4, shown through the selected_cnt string.
    */
   public final void updateSelectedCount() {
      int count = this.selectedCategoryIds.size();
      if (this.onlineFilter) {
         ++count;
      }

      if (this.offlineFilter) {
         ++count;
      }

      if (this.kidsFilter) {
         ++count;
      }

      if (this.nearbyFilter) {
         ++count;
      }

      if (this.selectedAddress != null) {
         ++count;
      }

      this.getBinding().pickCategsSelected.setText(this.getString(net.jalvovel.jalvovel.R.string.selected_cnt, Integer.valueOf(count)));
      // Hidden (GONE) while nothing is selected
      this.getBinding().pickCategsSelected.setVisibility(count == 0 ? 8 : 0);
      // The clear-filter button follows the same rule, so it appears only when there is something
      // to clear.
      this.getBinding().pickCategsClearFilter.setVisibility(count == 0 ? 8 : 0);
   }

   @Override
   public final void onCategoryPicked(Categories categ) {
      // Toggles membership by id; the contains check keeps duplicates out of the list, and remove
      // drops the one matching entry.
      if (this.selectedCategoryIds.contains(categ.getId())) {
         this.selectedCategoryIds.remove(categ.getId());
      } else {
         this.selectedCategoryIds.add(categ.getId());
      }

      this.updateSelectedCount();
      // No new adapter is built here, unlike checkbox and address changes; the existing one is
      // only told to redraw.
      this.getAdapter().notifyDataSetChanged();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only an OK result (-1) for the location request that carries data is read; a missing
      // address extra leaves the previous selection untouched.
      if (requestCode == 9388 && resultCode == -1 && data != null) {
         FilterAddress address = (FilterAddress) data.getParcelableExtra("selectedAddress");
         if (address != null) {
            this.selectedAddress = address;
            // The address row is part of the option list, so the adapter has to be rebuilt before
            // the new address can show.
            this.populateAdapter();
            this.updateSelectedCount();
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      dagger.android.AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_pick_categs);
      Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026out.activity_pick_categs)");
      this.binding = (PickCategsBindingBase) binding;
      this.getBinding().categsRecyclerView.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelSize(net.jalvovel.jalvovel.R.dimen.content_spacing_half)));
      // Both extras are optional: without "filters" every flag stays false, the address stays null
      // and the category list stays empty.
      this.forTrainers = this.getIntent().getBooleanExtra("fortrainers", false);
      Filters filters = (Filters) this.getIntent().getParcelableExtra("filters");
      if (filters != null) {
         // skipOnline and skipForKids land in offlineFilter and nearbyFilter, which onCheckChanged
         // keeps mutually exclusive with onlineFilter and kidsFilter.
         ArrayList<String> categoryIds = filters.categs;
         Intrinsics.checkNotNullParameter(categoryIds, "<set-?>");
         this.selectedCategoryIds = categoryIds;
         this.onlineFilter = filters.showOnline;
         this.offlineFilter = filters.skipOnline;
         this.kidsFilter = filters.showForKids;
         this.nearbyFilter = filters.skipForKids;
         this.selectedAddress = filters.address;
      }

      GridLayoutManager manager = new GridLayoutManager(this, 2);
      // Category and checkbox items share a row two by two, all other items take the full width
      manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
         @Override
         public final int getSpanSize(int position) {
            // Reads view types through getAdapter, which throws until populateAdapter has run, so
            // the adapter must exist before the grid is first laid out.
            int viewType = FiltersActivity.this.getAdapter().getItemViewType(position);
            return viewType != 0 && viewType != 3 ? 2 : 1;
         }
      });
      this.getBinding().categsRecyclerView.setLayoutManager(manager);
      this.getBinding().infoSubmitButton.setOnClickListener(new ClickHandler(this, 0));
      this.getBinding().pickCategsClearFilter.setOnClickListener(new ClickActionListener(this, 1));
      // updateSelectedCount touches only the binding, so it can run before the adapter exists;
      // populateAdapter must come after the fields are seeded, because it snapshots them.
      this.updateSelectedCount();
      this.populateAdapter();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == android.R.id.home) {
         // Up closes with result code 0 (cancelled) before finishing.
         this.setResult(0);
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onCheckChanged(int filter, boolean checked) {
      // Each flag has a partner it excludes: turning online on clears offline and the reverse, and
      // turning kids on clears nearby and the reverse. Unchecking never touches the partner. Ids
      // 105 and 106 reuse the online and kids flags. Unknown ids change nothing but still refresh
      // the count and the adapter.
      switch (filter) {
         case 101:
         case 105:
            this.onlineFilter = checked;
            if (checked && this.offlineFilter) {
               this.offlineFilter = false;
            }
            break;
         case 102:
            this.offlineFilter = checked;
            if (checked && this.onlineFilter) {
               this.onlineFilter = false;
            }
            break;
         case 103:
         case 106:
            this.kidsFilter = checked;
            if (checked && this.nearbyFilter) {
               this.nearbyFilter = false;
            }
            break;
         case 104:
            this.nearbyFilter = checked;
            if (checked && this.kidsFilter) {
               this.kidsFilter = false;
            }
            break;
         default:
            break;
      }

      this.updateSelectedCount();
      // Rebuilding the adapter redraws a partner checkbox that may just have been cleared.
      this.populateAdapter();
   }

   public final FilterAdapter getAdapter() {
      FilterAdapter filterAdapter = this.adapter;
      if (filterAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      return filterAdapter;
   }

   public final PickCategsBindingBase getBinding() {
      PickCategsBindingBase pickCategsBindingBase = this.binding;
      if (pickCategsBindingBase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return pickCategsBindingBase;
   }

   public static final class IntentFactory {
      /**
       * Adds "filters" only when it is non-null, which is what lets onCreate fall back to its
       * defaults.
       */
      public final Intent createIntent(Context context, boolean forTrainers, Filters filters) {
         Intent it = new Intent(context, FiltersActivity.class);
         it.putExtra("fortrainers", forTrainers);
         if (filters != null) {
            it.putExtra("filters", filters);
         }

         return it;
      }

      /** createIntent */
      public final Intent newIntent(Context context, boolean forTrainers, Filters filters) {
         return createIntent(context, forTrainers, filters);
      }
   }

   /**
    * Orders Categories by the string of their full label resource; a null element is compared as
    * if its label were empty rather than failing.
    */
   public static final class CategoryComparator implements Comparator {
      public final Context context;

      @Override
      public final int compare(Object first, Object second) {
         Categories obj1 = (Categories) first;
         Categories obj2 = (Categories) second;
         String label2 = "";
         String label1;
         if (obj1 == null) {
            label1 = "";
         } else {
            label1 = this.context.getString(obj1.getFullLabelResId());
            Intrinsics.checkNotNullExpressionValue(label1, "context.getString(it.fullLabelResId)");
         }

         if (obj2 != null) {
            label2 = this.context.getString(obj2.getFullLabelResId());
            Intrinsics.checkNotNullExpressionValue(label2, "context.getString(it.fullLabelResId)");
         }

         // String.compareTo compares by character code and is case-sensitive, so labels are not
         // ordered by locale collation rules.
         return label1.compareTo(label2);
      }

      public CategoryComparator(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         this.context = context;
      }
   }
}
