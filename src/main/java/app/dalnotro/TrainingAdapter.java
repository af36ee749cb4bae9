/*
 * Feeds a RecyclerView one untyped list that mixes trainings, date headers and an empty-state row.
 * Each element's class picks the view type, and onCreateViewHolder inflates a data-binding layout
 * for that type. onBindViewHolder fills a training row with the trainer, name, time and enrolment
 * state. The row's action button and card get click listeners built from this adapter, the holder
 * and the training. The list, formatter and TrainingActionListener are fixed at construction.
 */
package app.dalnotro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.DashboardEmptyBinding;
import app.databinding.FindTrainingBinding;
import app.databinding.ScheduleDateHeaderBinding;
import dashboard2.HolderClickListener;
import dashboard2.StatsClickListener;
import dashboard2.ActionClickListener;
import dashboard2.CourseClickListener;
import dashboard2.ListItemClickListener;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Training;
import app.util.FormatUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  /**
   * Holds Training entries, String date headers, and any other object as an empty-state marker. It
   * is cast rather than copied, so the caller's list is the one shown.
   */
  public final List<Object> items;
  public final FormatUtil formatter;
  public final TrainingActionListener listener;
  
  public TrainingAdapter(Context context, List<? extends Object> items, FormatUtil formatter, TrainingActionListener listener)
  {
    this.context = context;
    this.items = (List<Object>) items;
    this.formatter = formatter;
    this.listener = listener;
  }
  
  // 0 = training, 1 = date header, 2 = empty state
  @Override
  public int getItemViewType(int position)
  {
    if ((items
      .get(position) instanceof Training)) {
      return 0;
    }
    if ((items
      .get(position) instanceof String)) {
      return 1;
    }
    // Anything that is neither a Training nor a String falls through to the empty state, and so
    // does null, because instanceof is false for null.
    return 2;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // View types 0 and 1 get their own layouts; every other value gets the empty-state layout.
    if (viewType == 0)
    {
      FindTrainingBinding findTrainingBinding = (FindTrainingBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_find_training, parent, false);
      Object localObject = findTrainingBinding.F;
      Intrinsics.checkNotNullExpressionValue(localObject, "binding.root");
      // The holder keeps the binding, so onBindViewHolder can set views directly through it.
      return (RecyclerView.ViewHolder)new TrainingAdapter.TrainingViewHolder((View)localObject, findTrainingBinding);
    }
    if (viewType == 1)
    {
      ScheduleDateHeaderBinding scheduleDateHeaderBinding = (ScheduleDateHeaderBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_schedule_date_header, parent, false);
      Object localObject = scheduleDateHeaderBinding.F;
      Intrinsics.checkNotNullExpressionValue(localObject, "binding.root");
      return (RecyclerView.ViewHolder)new TrainingAdapter.DateHeaderViewHolder((View)localObject, scheduleDateHeaderBinding);
    }
    DashboardEmptyBinding dashboardEmptyBinding = (DashboardEmptyBinding)androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_empty, parent, false);
    Object localObject = dashboardEmptyBinding.F;
    Intrinsics.checkNotNullExpressionValue(localObject, "binding.root");
    return (RecyclerView.ViewHolder)new TrainingAdapter.EmptyViewHolder((View)localObject, dashboardEmptyBinding);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    if ((holder instanceof TrainingViewHolder))
    {
      Training training = (Training)items.get(position);
      if (training != null)
      {
        TrainingViewHolder viewHolder = (TrainingViewHolder)holder;
        viewHolder.binding.subtitleText.setText(training.getPt().getName());
        // The literals 8 and 0 are View.GONE and View.VISIBLE. The progress container starts
        // hidden on every bind, and in this class only showProgress reveals it.
        viewHolder.binding.container.setVisibility(8);
        viewHolder.binding.footerText.setText(training.getName());
        viewHolder.binding.iconSecondary.setVisibility(training.isOnline() ? 0 : 8);
        viewHolder.binding.iconPrimary.setVisibility(training.isForKids() ? 0 : 8);
        // If formatTime gives 10:00, the duration is 45 and R.string.min reads min, the text is
        // "10:00 (45 min)" followed by the result of formatTimezone for the trainer's timezone.
        viewHolder.binding.timeText.setText(formatter.formatTime(training.getTime()) + " (" + training.getDuration() + " " + context.getString(R.string.min) + ")" + formatter.formatTimezone(training.getDate(), training.getTime(), training.getPt().getTimezone()));
        // An existing enrolment decides the label suffix and the button. The types waitlist and
        // cancelled are matched exactly, and any other type is shown as enrolled.
        if (training.getMyEnrol() != null)
        {
          String str1;
          String str2;
          if (Intrinsics.areEqual(training.getMyEnrol().getType(), "waitlist"))
          {
            TextView localTextView1 = viewHolder.binding.footerText;
            str1 = String.valueOf(training.getName());
            str2 = context.getString(R.string.waitlist);
            Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.waitlist)");
            // toUpperCase() without an argument uses the default locale, so the suffix casing
            // follows the device settings.
            str2 = str2.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(str2, "(this as java.lang.String).toUpperCase()");
            localTextView1.setText(str1 + " - " + str2);
            // A waitlisted user can enrol once a spot is free or the class is unlimited. Otherwise
            // the button is hidden explicitly, so a recycled holder does not keep a button from an
            // earlier row.
            if ((training.getSpots() > 0) || (training.isUnlimited()))
            {
              viewHolder.binding.actionButton.setVisibility(0);
              str2 = context.getString(R.string.enrol);
              Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.enrol)");
              viewHolder.binding.actionButton.setText((CharSequence)str2);
              // Each listener receives this adapter, the holder and the training, so it can reach
              // the row it was bound for.
              viewHolder.binding.actionButton.setOnClickListener((View.OnClickListener)new ListItemClickListener(this, holder, training, 1));
            }
            else
            {
              viewHolder.binding.actionButton.setVisibility(8);
            }
          }
          else if (Intrinsics.areEqual(training.getMyEnrol().getType(), "cancelled"))
          {
            TextView localTextView2 = viewHolder.binding.footerText;
            str1 = String.valueOf(training.getName());
            str2 = context.getString(R.string.cancelled);
            Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.cancelled)");
            str2 = str2.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(str2, "(this as java.lang.String).toUpperCase()");
            localTextView2.setText(str1 + " - " + str2);
            // Uses the same spot rule as the waitlist case, but the button offers enrol_back.
            if ((training.getSpots() > 0) || (training.isUnlimited()))
            {
              viewHolder.binding.actionButton.setVisibility(0);
              str2 = context.getString(R.string.enrol_back);
              Intrinsics.checkNotNullExpressionValue(str2, "context.getString(R.string.enrol_back)");
              viewHolder.binding.actionButton.setText((CharSequence)str2);
              viewHolder.binding.actionButton.setOnClickListener((View.OnClickListener)new HolderClickListener(this, holder, training, 2));
            }
            else
            {
              viewHolder.binding.actionButton.setVisibility(8);
            }
          }
          else
          {
            TextView localTextView3 = viewHolder.binding.footerText;
            str2 = String.valueOf(training.getName());
            str1 = context.getString(R.string.enrolled);
            Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.string.enrolled)");
            str1 = str1.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(str1, "(this as java.lang.String).toUpperCase()");
            localTextView3.setText(str2 + " - " + str1);
            // A confirmed enrolment gets no action button.
            viewHolder.binding.actionButton.setVisibility(8);
          }
        }
        else
        {
          viewHolder.binding.actionButton.setVisibility(0);
          // Only a limited class with exactly 0 spots offers the waitlist. An unlimited class, or
          // any spot count other than 0, offers enrolment.
          if ((!training.isUnlimited()) && (training.getSpots() == 0))
          {
            viewHolder.binding.actionButton.setText(R.string.to_waitlist);
            viewHolder.binding.actionButton.setOnClickListener((View.OnClickListener)new ActionClickListener(this, holder, training, 2));
          }
          else
          {
            String str = context.getString(R.string.enrol);
            Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.enrol)");
            viewHolder.binding.actionButton.setText((CharSequence)str);
            viewHolder.binding.actionButton.setOnClickListener((View.OnClickListener)new StatsClickListener(this, holder, training, 3));
          }
        }
        // The whole card is clickable in every enrolment state.
        viewHolder.binding.card.setOnClickListener((View.OnClickListener)new CourseClickListener(this, training, 2));
      }
    }
    else if ((holder instanceof DateHeaderViewHolder))
    {
      // The header text is the list's String entry itself, set through the binding's text
      // variable.
      String str = (String)items.get(position);
      if (str != null) {
        ((DateHeaderViewHolder)holder).binding.setText(str);
      }
    }
    else if ((holder instanceof EmptyViewHolder))
    {
      EmptyViewHolder emptyViewHolder = (EmptyViewHolder)holder;
      // Both empty-state texts come from resources; the list item itself is never read.
      emptyViewHolder.binding.setEmptyDescr(context.getString(R.string.find_trainings_empty));
      emptyViewHolder.binding.emptyDescrView.setText((CharSequence)context.getString(R.string.find_trainings_empty_descr));
    }
  }
  
  @Override
  public int getItemCount()
  {
    return items.size();
  }
  
  /**
   * Swaps a row's action button for its progress container. A later rebind hides the progress
   * again and resets the button for that state.
   */
  public final void showProgress(FindTrainingBinding paramFindTrainingBinding)
  {
    paramFindTrainingBinding.actionButton.setVisibility(8);
    paramFindTrainingBinding.container.setVisibility(0);
  }
  
  public static final class DateHeaderViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ScheduleDateHeaderBinding binding;
    
    public DateHeaderViewHolder(View itemView, ScheduleDateHeaderBinding paramScheduleDateHeaderBinding)
    {
      super(itemView);
      binding = paramScheduleDateHeaderBinding;
    }
  }
  
  public static final class EmptyViewHolder
    extends RecyclerView.ViewHolder
  {
    public final DashboardEmptyBinding binding;
    
    public EmptyViewHolder(View itemView, DashboardEmptyBinding paramDashboardEmptyBinding)
    {
      super(itemView);
      binding = paramDashboardEmptyBinding;
    }
  }
  
  public static final class TrainingViewHolder
    extends RecyclerView.ViewHolder
  {
    public final FindTrainingBinding binding;
    
    public TrainingViewHolder(View itemView, FindTrainingBinding paramFindTrainingBinding)
    {
      super(itemView);
      binding = paramFindTrainingBinding;
    }
  }
  
  /**
   * Callbacks for a training row's actions. This adapter only stores the implementation.
   */
  public static abstract interface TrainingActionListener
  {
    public abstract void onWaitlist(Training paramTraining);
    
    public abstract void onTrainerClick(Training paramTraining);
    
    public abstract void onEnrol(Training paramTraining);
  }
}
