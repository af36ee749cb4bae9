package app.calendar

import dashboard2.ClickActionListener
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleEmptyBindingBase
import app.databinding.WorkoutItemBaseBinding
import app.util.FormatUtil
import dashboard2.UpdateClickListener
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.entity.Workout

/**
 * Rows come from a list of nullable workouts, where a null entry stands for the empty-day
 * placeholder rather than a workout.
 */
class WorkoutListAdapter(val context: Context,
                         private val workouts: List<Workout?>,
                         private val formatter: FormatUtil,
                         @JvmField val listener: WorkoutListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface WorkoutListener {
        fun onWorkoutClick(workout: Workout)
        fun onBookClick()
    }

    class WorkoutViewHolder(view: View, val binding: WorkoutItemBaseBinding): RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View, val binding: ScheduleEmptyBindingBase): RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * View type 1 is the empty placeholder for a null entry; 0 is a real workout row.
         */
        return if (workouts[position] == null) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val binding: WorkoutItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_workout, parent, false )
                WorkoutViewHolder(binding.root, binding)
            }
            else -> {
                val binding: ScheduleEmptyBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_schedule_empty, parent, false )
                EmptyViewHolder(binding.root, binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is WorkoutViewHolder) {
            // Safe to assert non-null here, because only non-null entries get view type 0 and so a
            // WorkoutViewHolder.
            val workout = workouts[position]!!

            var titleText = "${formatter.formatWorkoutTime(workout.time)} ${workout.name ?: ""}"

            // Reset on every bind because holders are recycled and the cancelled branch hides this
            // view.
            holder.binding.commentText.visibility = View.VISIBLE

            // Every branch sets the background and the code label, so a recycled row never keeps a
            // colour or label from an earlier workout.
            when (workout.exercise) {
                "strength" -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_strength))
                    holder.binding.exerciseCodeText.setText(R.string.exercise_strength)
                    holder.binding.exerciseCodeText.visibility = View.VISIBLE
                }
                "aerobic" -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_aerobic))
                    holder.binding.exerciseCodeText.setText(R.string.exercise_aerobic)
                    holder.binding.exerciseCodeText.visibility = View.VISIBLE
                }
                "balance" -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_balance))
                    holder.binding.exerciseCodeText.setText(R.string.exercise_balance)
                    holder.binding.exerciseCodeText.visibility = View.VISIBLE
                }
                "flex" -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_flex))
                    holder.binding.exerciseCodeText.setText(R.string.exercise_flex)
                    holder.binding.exerciseCodeText.visibility = View.VISIBLE
                }
                "cancelled" -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_cancelled))
                    holder.binding.exerciseCodeText.text = ""
                    holder.binding.exerciseCodeText.visibility = View.GONE
                    // A cancelled workout gets an upper-cased late cancellation line put above the
                    // time and name.
                    titleText = context.getString(R.string.lateCancellationTitle).uppercase() + "\n" + titleText
                    holder.binding.commentText.visibility = View.GONE
                }
                else -> {
                    holder.binding.exerciseLayout.setBackgroundColor(context.resources.getColor(R.color.exercise_default))
                    holder.binding.exerciseCodeText.text = ""
                    holder.binding.exerciseCodeText.visibility = View.GONE
                }
            }

            holder.binding.titleText.text = titleText

            holder.binding.durationText.text = formatter.formatDuration(workout.duration)

            // The placeholder prompt is set first and replaced only by a non-blank comment, so
            // null, empty and whitespace-only comments all show the prompt.
            holder.binding.commentText.setText(R.string.leave_workout_comment)
            workout.comment?.let {
                if (it.isNotBlank())
                    holder.binding.commentText.text = it
            }

            holder.binding.card.setOnClickListener(UpdateClickListener(this, workout, 1))
        } else if (holder is EmptyViewHolder) {
            // highlights the booking phrase inside the empty list message
            val entityString = context.getString(R.string.empty_workout_book_class)
            val originalString = context.getString(R.string.empty_workouts, entityString)

            // Only the first occurrence of the phrase is coloured. If the phrase were absent,
            // start would be -1 and setSpan would throw.
            val start = originalString.indexOf(entityString)
            val end = start + entityString.length
            val entityStr = SpannableString(originalString)
            entityStr.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.accent)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.scheduleEmptyTitle.text = entityStr

            holder.binding.scheduleEmptyLayout.setOnClickListener { listener.onBookClick() }
        }
    }


    override fun getItemCount(): Int {
        return workouts.size
    }
}
