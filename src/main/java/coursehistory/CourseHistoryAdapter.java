/*
 * Feeds a RecyclerView with one data-bound card per Course in the list it is given, filling name,
 * trainer, date range and session count when a row is bound. The list is held by reference, not
 * copied, so later changes to it show only after the caller notifies the adapter. Each holder is
 * inflated once and refilled in onBindViewHolder as RecyclerView recycles it.
 */
package coursehistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CoursePT;
import net.jalvovel.jalvovel.entity.CourseTime;

import app.databinding.CourseCardBinding;
import app.util.FormatUtil;

/** The course history: one card a course (name, trainer, period, number of sessions). */
public final class CourseHistoryAdapter extends RecyclerView.Adapter<CourseHistoryAdapter.Holder> {
    public final Context context;
    public final List<Course> items;
    public final FormatUtil formatUtil;

    public CourseHistoryAdapter(Context context, List<Course> items, FormatUtil formatUtil) {
        this.context = context;
        this.items = items;
        this.formatUtil = formatUtil;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        CourseCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_course_history, parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Course course = items.get(position);
        holder.binding.courseName.setText(course.getName());
        CoursePT pt = course.getPt();
        // A course without a trainer gets empty text, so a recycled card does not keep another
        // course's trainer name.
        holder.binding.coursePt.setText(pt != null ? pt.getName() : "");
        // formatPeriod shows both server dates in the user's locale, joined by a dash; malformed
        // text is shown as it is, and null as empty.
        holder.binding.coursePeriod.setText(formatUtil.formatPeriod(course.getStartDate(), course.getEndDate()));
        List<CourseTime> times = course.getTimes();
        // A null times list counts as 0 sessions; otherwise each CourseTime is one session, so 3
        // times picks the plural form for 3.
        int sessions = times == null ? 0 : times.size();
        holder.binding.courseCapacity.setText(context.getResources().getQuantityString(R.plurals.sessions, sessions, sessions));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public Holder(CourseCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
