/*
 * Binds the stats card for CourseBindingBase. Thirty-one views with ids fill slots 1 to 31, and
 * the card itself sits in slot 0. All are handed to the base constructor in its parameter order.
 * No variables are bound, so the dirty mask holds just the initial bit, which A() clears and C()
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class StatsBindingImpl extends CourseBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 hold the overall totals. Then each category, strength, aerobic, flex, balance
    // and other, takes four slots for its layout, title, count and hours; for example, strength
    // uses 3 to 6 and other uses 19 to 22.
    sViewsWithIds.put(R.id.stats_total_cnt, 1);
    sViewsWithIds.put(R.id.stats_total_hours, 2);
    sViewsWithIds.put(R.id.stats_strength, 3);
    sViewsWithIds.put(R.id.strength_title, 4);
    sViewsWithIds.put(R.id.stats_strength_cnt, 5);
    sViewsWithIds.put(R.id.stats_strength_hours, 6);
    sViewsWithIds.put(R.id.stats_aerobic, 7);
    sViewsWithIds.put(R.id.aerobic_title, 8);
    sViewsWithIds.put(R.id.stats_aerobic_cnt, 9);
    sViewsWithIds.put(R.id.stats_aerobic_hours, 10);
    sViewsWithIds.put(R.id.stats_flex, 11);
    sViewsWithIds.put(R.id.flex_title, 12);
    sViewsWithIds.put(R.id.stats_flex_cnt, 13);
    sViewsWithIds.put(R.id.stats_flex_hours, 14);
    sViewsWithIds.put(R.id.stats_balance, 15);
    sViewsWithIds.put(R.id.balance_title, 16);
    sViewsWithIds.put(R.id.stats_balance_cnt, 17);
    sViewsWithIds.put(R.id.stats_balance_hours, 18);
    sViewsWithIds.put(R.id.stats_other, 19);
    sViewsWithIds.put(R.id.other_title, 20);
    sViewsWithIds.put(R.id.stats_other_cnt, 21);
    sViewsWithIds.put(R.id.stats_other_hours, 22);
    // The week, month and all periods each take three slots for a layout, title and indicator: 23
    // to 25, 26 to 28 and 29 to 31.
    sViewsWithIds.put(R.id.stats_week, 23);
    sViewsWithIds.put(R.id.stats_week_title, 24);
    sViewsWithIds.put(R.id.stats_week_indicator, 25);
    sViewsWithIds.put(R.id.stats_month, 26);
    sViewsWithIds.put(R.id.stats_month_title, 27);
    sViewsWithIds.put(R.id.stats_month_indicator, 28);
    sViewsWithIds.put(R.id.stats_all, 29);
    sViewsWithIds.put(R.id.stats_all_title, 30);
    sViewsWithIds.put(R.id.stats_all_indicator, 31);
  }

  public long dirtyFlags = -1;

  public StatsBindingImpl(View root) {
    // 32 is the highest slot, 31, plus one for the card at slot 0.
    this(root, ViewDataBinding.F(null, root, 32, sViewsWithIds));
  }

  private StatsBindingImpl(View root, Object[] bindings) {
    // Views go in the base class's order, not slot order; for example the aerobic title from slot
    // 8 comes first and the card from slot 0 third.
    super(root
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (CardView) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[29]
        , (View) bindings[31]
        , (TextView) bindings[30]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (RelativeLayout) bindings[26]
        , (View) bindings[28]
        , (TextView) bindings[27]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[23]
        , (View) bindings[25]
        , (TextView) bindings[24]
        , (TextView) bindings[4]
        );
    // sessionOneCard is a field of CourseBindingBase; its tag is cleared before the root is tagged
    // with this binding.
    this.sessionOneCard.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    G();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
