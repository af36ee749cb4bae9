/*
 * Forwards a checkbox toggle in a filter row to the adapter's listener. The event carries the
 * filter id this handler was built with, so a single listener can tell which of the filter
 * checkboxes changed.
 */
package app.filters;

import android.widget.CompoundButton;

import ads.mediation.client.KotlinIntrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
   public final FilterAdapter adapter;
   public final int position;

   public CheckedChangeHandler(FilterAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      FilterAdapter filterAdapter = this.adapter;
      int filterPosition = this.position;
      KotlinIntrinsics.checkNotNullParameter(filterAdapter, "this$0");
      filterAdapter.listener.onCheckChanged(filterPosition, isChecked);
   }
}
