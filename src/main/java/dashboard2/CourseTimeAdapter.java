/*
 * Shows a course's session times in a RecyclerView, with one row for each CourseTime in the list
 * it is given. Each row is inflated from the view_course_time layout through data binding. It is
 * filled with the position number, weekday, date, time and duration, all formatted by FormatUtil.
 * Today's date is formatted once at construction and compared with each session's date to choose a
 * past or an upcoming background, and every row gets a click listener tied back to this adapter.
 */
package dashboard2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CourseTime;

import app.databinding.CourseTimeBinding;
import app.util.FormatUtil;
import ui.clicks.ScreenClickListener;

import ads.mediation.client.KotlinIntrinsics;

public final class CourseTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseTime> courseTimes;
    public final DashboardAdapter.DashboardListener clickListener;
    public final Course course;
    public final FormatUtil formatter;
    /**
     * Today's date as formatDate renders it, captured once, so rows bound after midnight still
     * compare against the day the adapter was created.
     */
    public final String today;

    public CourseTimeAdapter(Context context, List<CourseTime> list, FormatUtil formatUtil, Course course, DashboardAdapter.DashboardListener dashboardListener) {
        KotlinIntrinsics.checkParameterIsNotNull(context, "context");
        KotlinIntrinsics.checkParameterIsNotNull(formatUtil, "formatUtil");
        KotlinIntrinsics.checkParameterIsNotNull(dashboardListener, "clickListener");
        // The list reference is kept as passed; getItemCount and binding read it directly.
        this.courseTimes = list;
        this.formatter = formatUtil;
        this.course = course;
        this.clickListener = dashboardListener;
        this.today = formatUtil.formatDate(new Date());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CourseTimeViewHolder viewHolder = (CourseTimeViewHolder) holder;
        CourseTime courseTime = this.courseTimes.get(i);
        // The label is "#" followed by the position, so pos 3 gives "#3".
        viewHolder.binding.timePosLbl.setText(KotlinIntrinsics.stringPlus("#", Integer.valueOf(courseTime.getPos())));
        // The short weekday name of the session's date.
        viewHolder.binding.timeWeekday.setText(new java.text.SimpleDateFormat("EEE", java.util.Locale.getDefault()).format(this.formatter.parseDate(courseTime.getDate())));
        viewHolder.binding.timeDate.setText(this.formatter.formatDisplayDate(courseTime.getDate()));
        viewHolder.binding.timeTime.setText(this.formatter.formatTime(courseTime.getTime()));
        viewHolder.binding.timeDuration.setText(this.formatter.formatDuration(courseTime.getDuration()));
        // The comparison is lexicographic on the two strings, so a session dated today (equal
        // strings, result 0) takes the else branch and keeps the regular course background.
        String todayDate = this.today;
        // Days before today get the "used" background.
        if (todayDate.compareTo(courseTime.getDate()) > 0) {
            viewHolder.binding.courseTimeLayout.setBackgroundResource(R.drawable.membership_day_used_bg);
        } else {
            viewHolder.binding.courseTimeLayout.setBackgroundResource(R.drawable.course_day_bg);
        }
        // Kind 1 of ScreenClickListener is bound with this adapter only, not with the row's
        // CourseTime.
        viewHolder.binding.courseTimeLayout.setOnClickListener(new ScreenClickListener(this, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        KotlinIntrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_course_time, parent, false);
        KotlinIntrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        CourseTimeBinding courseTimeBinding = (CourseTimeBinding) binding;
        View view = courseTimeBinding.F;
        KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new CourseTimeViewHolder(view, courseTimeBinding);
    }

    @Override
    public int getItemCount() {
        return this.courseTimes.size();
    }

    public static final class CourseTimeViewHolder extends RecyclerView.ViewHolder {
        public final CourseTimeBinding binding;

        public CourseTimeViewHolder(View view, CourseTimeBinding courseTimeBinding) {
            super(view);
            this.binding = courseTimeBinding;
        }
    }
}
