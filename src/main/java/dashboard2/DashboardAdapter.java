/*
 * Turns a list of pairs, each a view-type number and a payload object, into the rows of a
 * dashboard RecyclerView. RecyclerView asks getItemViewType for each position, and
 * onCreateViewHolder inflates one data-binding layout per known type inside a matching holder
 * class. onBindViewHolder then picks its branch by the holder's class, casts the pair's payload to
 * the type that branch expects, fills the views and wires clicks to the single DashboardListener.
 * Child adapters are built for course times and membership days, and helper methods cover workout
 * titles, the next course session, calendar statistics and two loading states. Rows are recycled,
 * so each branch sets visibility and listeners again on every bind.
 */
package dashboard2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CalendarStats;
import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.CoursePT;
import net.jalvovel.jalvovel.entity.CourseTime;
import net.jalvovel.jalvovel.entity.EnrolPayment;
import net.jalvovel.jalvovel.entity.ExerciseStats;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.UnreadMessage;
import net.jalvovel.jalvovel.entity.UnreadPtUpdate;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;
import net.jalvovel.jalvovel.entity.UserPass;
import net.jalvovel.jalvovel.entity.UserPassPT;

import app.databinding.ActionCardBaseBinding;
import app.databinding.ActionRowBinding;
import app.databinding.ButtonBindingBase;
import app.databinding.ButtonPairBindingBase;
import app.databinding.CourseBindingBase;
import app.databinding.CourseDetailBaseBinding;
import app.databinding.DashboardMeBindingBase;
import app.databinding.DashboardPtHeaderBaseBinding;
import app.databinding.DashboardScheduleBinding;
import app.databinding.DashboardSignInBinding;
import app.databinding.MembershipDetailsBinding;
import app.databinding.PairLayoutBindingBase;
import app.databinding.PtReferenceBinding;
import app.databinding.ScheduleEmptyBindingBase;
import app.databinding.StringBindingBase;
import app.databinding.TextBinding;
import app.databinding.TwoCardsBinding;
import app.databinding.UpcomingWorkoutBindingBase;

import app.util.FormatUtil;

public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to load strings and plural strings in bind, and passed to the course-time and
     * membership-day adapters it creates.
     */
    public final Context context;
    /**
     * Each pair's first value is the view type and its second value is the payload; the bind
     * branch for that type casts the payload, so the two must match.
     */
    public final List<kotlin.Pair<Integer, Object>> items;
    /**
     * Loads trainer avatars in the PT reference and PT header rows; the no-avatar drawable is set
     * first and also serves as the load placeholder.
     */
    public final com.squareup.picasso.Picasso imageLoader;

    /**
     * Receives every click from every row; the adapter never acts on a click by itself.
     */
    public final DashboardListener listener;

    /**
     * Formats dates, times, periods, durations and minutes, and supplies the screen width and a
     * context for string lookups in the membership and stats code.
     */
    public final FormatUtil formatter;

    /**
     * Range that starts six days before today and ends today. It is computed once, in the
     * constructor.
     */
    public final String weekRange;
    /**
     * Range that starts 27 days before today and ends today. It is computed once, in the
     * constructor.
     */
    public final String threeWeekRange;

    /**
     * Keeps references to its arguments and computes both date ranges once, from the current time
     * on the device.
     */
    public DashboardAdapter(Context ctx, List<? extends kotlin.Pair<Integer, ? extends Object>> items, FormatUtil formatter, com.squareup.picasso.Picasso imageLoader, DashboardListener listener) {
        context = ctx;
        // The raw cast does not copy the list, so later changes made through the caller's
        // reference are seen here and the caller must notify the adapter about them.
        this.items = (List<kotlin.Pair<Integer, Object>>) (List) items;
        this.formatter = formatter;
        this.imageLoader = imageLoader;
        this.listener = listener;

        String today = formatter.formatDate(new Date());
        Calendar tc = Calendar.getInstance();
        // The calendar first moves one day ahead. From there the minus seven below lands six days
        // before today, and the minus 21 after that lands 27 days before today.
        tc.add(Calendar.DAY_OF_YEAR, 1);
        formatter.formatDate(tc.getTime());
        tc.add(Calendar.DAY_OF_YEAR, -7);
        String prevWeek = formatter.formatDate(tc.getTime());
        // Both ends are strings produced by formatDate, so the range text depends entirely on the
        // formatter's output.
        weekRange = formatter.formatRange(prevWeek, today);
        // The shifts add up on the same calendar, so 21 more days back from six days ago gives 27
        // days before today.
        tc.add(Calendar.DAY_OF_YEAR, -21);
        String prev3Week = formatter.formatDate(tc.getTime());
        threeWeekRange = formatter.formatRange(prev3Week, today);
    }

    /**
     * Each holder below keeps only its binding. Because bind picks its branch by holder class,
     * each holder class stays tied to one payload type. This one is created for view type 0, and
     * its payload is read as a MeResponse.
     */
    public static final class ProfileHolder
            extends RecyclerView.ViewHolder {
        public final DashboardMeBindingBase binding;

        public ProfileHolder(View itemView, DashboardMeBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 6; its bind reads no payload and only wires the sign-in button.
     */
    public static final class SignInHolder
            extends RecyclerView.ViewHolder {
        public final DashboardSignInBinding binding;

        public SignInHolder(View itemView, DashboardSignInBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for every view type the create switch does not list. Its bind shows the
     * empty-booking text and hides the description.
     */
    public static final class EmptyScheduleHolder
            extends RecyclerView.ViewHolder {
        public final ScheduleEmptyBindingBase binding;

        public EmptyScheduleHolder(View itemView, ScheduleEmptyBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 1; its payload is a String used as the section title.
     */
    public static final class SectionHeaderHolder
            extends RecyclerView.ViewHolder {
        public final StringBindingBase binding;

        public SectionHeaderHolder(View itemView, StringBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 19; its payload is read as an UnreadPtUpdate.
     */
    public static final class PtUpdateHolder
            extends RecyclerView.ViewHolder {
        public final ActionRowBinding binding;

        public PtUpdateHolder(View itemView, ActionRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 16; its bind reads no payload and only wires two buttons.
     */
    public static final class EnablePushHolder
            extends RecyclerView.ViewHolder {
        public final ButtonPairBindingBase binding;

        public EnablePushHolder(View itemView, ButtonPairBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 22. Its bind wires the stats banners only when the payload is a
     * CalendarStats and does nothing otherwise.
     */
    public static final class CalendarStatsHolder
            extends RecyclerView.ViewHolder {
        public final CourseBindingBase binding;

        public CalendarStatsHolder(View itemView, CourseBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 14; its bind wires the two cards and reads no payload.
     */
    public static final class PlaceholderHolder
            extends RecyclerView.ViewHolder {
        public final TwoCardsBinding binding;

        public PlaceholderHolder(View itemView, TwoCardsBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 12; its payload is read as a PersonalTrainer.
     */
    public static final class PtHeaderHolder
            extends RecyclerView.ViewHolder {
        public final DashboardPtHeaderBaseBinding binding;

        public PtHeaderHolder(View itemView, DashboardPtHeaderBaseBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 10; its payload is read as a MyPTSchedule.
     */
    public static final class PtScheduleHolder
            extends RecyclerView.ViewHolder {
        public final DashboardScheduleBinding binding;

        public PtScheduleHolder(View itemView, DashboardScheduleBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 11; its payload is read as a PersonalTrainer and handed to
     * onBookTrainer.
     */
    public static final class ClubScheduleHolder
            extends RecyclerView.ViewHolder {
        public final ButtonBindingBase binding;

        public ClubScheduleHolder(View itemView, ButtonBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 9; its payload is read as an UpcomingPTEnrol.
     */
    public static final class UpcomingPtEnrolHolder
            extends RecyclerView.ViewHolder {
        public final ActionCardBaseBinding binding;

        public UpcomingPtEnrolHolder(View itemView, ActionCardBaseBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 17. When the payload is not a PersonalTrainerInfo, only the navigation
     * button is wired.
     */
    public static final class PtReferenceHolder
            extends RecyclerView.ViewHolder {
        public final PtReferenceBinding binding;

        public PtReferenceHolder(View itemView, PtReferenceBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 21; its payload is read as an UpcomingWorkout.
     */
    public static final class UpcomingWorkoutHolder
            extends RecyclerView.ViewHolder {
        public final UpcomingWorkoutBindingBase binding;

        public UpcomingWorkoutHolder(View itemView, UpcomingWorkoutBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 5; its bind wires two layouts and reads no payload.
     */
    public static final class EmptyBookingsHolder
            extends RecyclerView.ViewHolder {
        public final PairLayoutBindingBase binding;

        public EmptyBookingsHolder(View itemView, PairLayoutBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 13; its payload is read as an UnreadMessage.
     */
    public static final class UnreadMessageHolder
            extends RecyclerView.ViewHolder {
        public final TextBinding binding;

        public UnreadMessageHolder(View itemView, TextBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 15; its payload is read as a UserPass.
     */
    public static final class MembershipHolder
            extends RecyclerView.ViewHolder {
        public final MembershipDetailsBinding binding;

        public MembershipHolder(View itemView, MembershipDetailsBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for view type 18; its payload is read as a Course.
     */
    public static final class CourseHolder
            extends RecyclerView.ViewHolder {
        public final CourseDetailBaseBinding binding;

        public CourseHolder(View itemView, CourseDetailBaseBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the Integer unboxes it, so a pair whose first value is null throws a
        // NullPointerException here.
        Integer key = items.get(position).getFirst();
        return key;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each listed view type inflates its own layout without attaching it to the parent, as
        // RecyclerView requires. View types 2, 3, 4, 7, 8, 20 and any other unlisted number fall
        // to the default case.
        switch (viewType) {
            case 0: {
                DashboardMeBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_me, parent, false);
                View root = binding.getRoot();
                return new ProfileHolder(root, binding);
            }
            case 6: {
                DashboardSignInBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_sign_in, parent, false);
                View root = binding.getRoot();
                return new SignInHolder(root, binding);
            }
            case 21: {
                UpcomingWorkoutBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_upcoming_workout, parent, false);
                View root = binding.getRoot();
                return new UpcomingWorkoutHolder(root, binding);
            }
            case 19: {
                ActionRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_pt_update, parent, false);
                View root = binding.getRoot();
                return new PtUpdateHolder(root, binding);
            }
            case 9: {
                ActionCardBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_upcoming_pt_enrol, parent, false);
                View root = binding.getRoot();
                return new UpcomingPtEnrolHolder(root, binding);
            }
            case 13: {
                TextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_unread_message, parent, false);
                View root = binding.getRoot();
                return new UnreadMessageHolder(root, binding);
            }
            case 15: {
                MembershipDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_membership, parent, false);
                View root = binding.getRoot();
                return new MembershipHolder(root, binding);
            }
            case 18: {
                CourseDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_course, parent, false);
                View root = binding.getRoot();
                return new CourseHolder(root, binding);
            }
            case 14: {
                TwoCardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_placeholder, parent, false);
                View root = binding.getRoot();
                return new PlaceholderHolder(root, binding);
            }
            case 17: {
                PtReferenceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_pt_reference, parent, false);
                View root = binding.getRoot();
                return new PtReferenceHolder(root, binding);
            }
            case 16: {
                ButtonPairBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_booking_enable_push, parent, false);
                View root = binding.getRoot();
                return new EnablePushHolder(root, binding);
            }
            case 22: {
                CourseBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_calendar_stats, parent, false);
                View root = binding.getRoot();
                return new CalendarStatsHolder(root, binding);
            }
            case 1: {
                StringBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_section_header, parent, false);
                View root = binding.getRoot();
                return new SectionHeaderHolder(root, binding);
            }
            case 12: {
                DashboardPtHeaderBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_pt_header, parent, false);
                View root = binding.getRoot();
                return new PtHeaderHolder(root, binding);
            }
            case 10: {
                DashboardScheduleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_pt_schedule, parent, false);
                View root = binding.getRoot();
                return new PtScheduleHolder(root, binding);
            }
            case 11: {
                ButtonBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_view_club_schedule, parent, false);
                View root = binding.getRoot();
                return new ClubScheduleHolder(root, binding);
            }
            case 5: {
                PairLayoutBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_dashboard_empty_bookings, parent, false);
                View root = binding.getRoot();
                return new EmptyBookingsHolder(root, binding);
            }
            // Any unknown view type still gets a holder, so an unexpected type shows the
            // empty-schedule row instead of failing.
            default:
                ScheduleEmptyBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_schedule_empty, parent, false);
                View root = binding.getRoot();
                return new EmptyScheduleHolder(root, binding);
        }
    }

    /**
     * Replaces the card's four action buttons with the enrolment options layout. The next bind of
     * an UpcomingPtEnrolHolder hides that layout and sets each button's visibility again, so this
     * state lasts only until the row is rebound.
     */
    public final void showEnrolLoading(ActionCardBaseBinding binding) {
        binding.cancelButton.setVisibility(View.GONE);
        binding.enrolButton.setVisibility(View.GONE);
        binding.detailsButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.enrolOptionsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ProfileHolder) {
            MeResponse me = (MeResponse) items.get(position).getSecond();
            ProfileHolder holder = ((ProfileHolder) viewHolder);
            holder.binding.meNameText.setText(me.getName());
            // The badge is cleared and hidden first, so a recycled holder does not keep the count
            // from an earlier bind when there are no unread messages.
            holder.binding.badgeLabel.setText("");
            holder.binding.badgeView.setVisibility(View.GONE);
            List<UnreadMessage> unread = me.getUnreadMessages();
            if(unread != null){
                // A null or empty list leaves the badge hidden.
                if (unread.size() > 0) {
                    holder.binding.badgeView.setVisibility(View.VISIBLE);
                    int cnt = 0;
                    for (UnreadMessage m : unread) {
                        // Counts are added across conversations, so two entries with counts 2 and
                        // 3 show a badge of 5.
                        cnt += m.getCnt();
                    }
                    holder.binding.badgeLabel.setText(String.valueOf(cnt));
                }
            }
            // Listeners are set again on every bind, which replaces any set by an earlier bind of
            // the same holder.
            holder.binding.chatsView.setOnClickListener(view -> listener.onOpenConversations());
            holder.binding.meLayout.setOnClickListener(view -> listener.onOpenProfile());
        } else if (viewHolder instanceof SignInHolder) {
            ((SignInHolder) viewHolder).binding.signIn.setOnClickListener(view -> listener.onSignIn());
        } else if (viewHolder instanceof EmptyScheduleHolder) {
            ((EmptyScheduleHolder) viewHolder).binding.setText(
                    context.getString(R.string.dashboard_empty_booking));
            ((EmptyScheduleHolder) viewHolder).binding.scheduleEmptyDescr.setVisibility(View.GONE);
        } else if (viewHolder instanceof PlaceholderHolder) {
            // Both cards go straight to listener calls; this row has no data to show.
            TwoCardsBinding binding = ((PlaceholderHolder) viewHolder).binding;
            binding.firstCard.setOnClickListener(view -> listener.onWaitlistJoin());
            binding.secondCard.setOnClickListener(view -> listener.onEmptyAction());
        } else if (viewHolder instanceof PtReferenceHolder) {
            Object obj = items.get(position).getSecond();
            // A payload of another type gives null, and the trainer views are then left untouched.
            PersonalTrainerInfo pt = obj instanceof PersonalTrainerInfo ? (PersonalTrainerInfo) obj : null;
            if (pt != null) {
                PtReferenceHolder holder = (PtReferenceHolder) viewHolder;
                holder.binding.nameText.setText(pt.getName());
                // The default avatar is set before any load, so a reused holder never keeps the
                // previous trainer's image when the new one has no picture.
                holder.binding.avatarImage.setImageResource(R.drawable.noavatar);
                // A null or blank picture skips the image load, and the default avatar set above
                // remains.
                boolean noPic = pt.getPic() == null || kotlin.text.StringsKt.isBlank(pt.getPic());
                if (!noPic) {
                    com.squareup.picasso.RequestCreator request = this.imageLoader.load(pt.getPic());
                    request.placeholder(R.drawable.noavatar);
                    request.into(holder.binding.avatarImage, null);
                }
                // Copies the info fields into a PersonalTrainer for the click callback. The two
                // flags are FALSE and the last two numbers are 0, because the info object does not
                // supply them.
                final PersonalTrainer trainer = new PersonalTrainer(
                        pt.getId(),
                        pt.getName(),
                        pt.getPic(),
                        pt.getCategsText(),
                        pt.getAddress(),
                        pt.getStreet(),
                        pt.getHasOnline(),
                        pt.getLat(),
                        pt.getLon(),
                        pt.getPhone(),
                        Boolean.FALSE,
                        Boolean.FALSE,
                        pt.getTimezone(),
                        0,
                        0
                );
                // The trainer is captured when the row is bound, so a click sends the data from
                // that bind.
                holder.binding.messageButton.setOnClickListener(view -> listener.onTrainerClick(trainer));
            }
            ((PtReferenceHolder) viewHolder).binding.navButton.setOnClickListener(view -> listener.onViewClubSchedule());
        } else if (viewHolder instanceof CalendarStatsHolder) {
            Object obj = items.get(position).getSecond();
            // A payload of another type skips the whole stats setup.
            CalendarStats obj2 = (obj instanceof CalendarStats ? (CalendarStats) obj : null);
            if (obj2 != null) {
                CalendarStatsHolder holder = ((CalendarStatsHolder) viewHolder);
                // The three tabs show the week, month and all-time stats.
                holder.binding.sessionThreeBanner.setOnClickListener(new HolderClickListener(holder, this, obj2));
                holder.binding.sessionTwoBanner.setOnClickListener(new StatsClickListener(holder, this, obj2));
                holder.binding.sessionOneBanner.setOnClickListener(new MonthStatsClickListener(holder, this, obj2));
                // This click runs during bind, on every bind of a CalendarStats item, so the card
                // opens on the week tab.
                holder.binding.sessionThreeBanner.performClick();
            }
        } else if (viewHolder instanceof EnablePushHolder) {
            EnablePushHolder holder = (EnablePushHolder) viewHolder;
            holder.binding.primaryButton.setOnClickListener(view -> listener.onEnablePush());
            holder.binding.secondaryButton.setOnClickListener(view -> listener.onRefresh());
        } else if (viewHolder instanceof CourseHolder) {
            // The payload must be a Course, or the cast fails.
            Course cl = (Course) items.get(position).getSecond();
            CourseHolder holder = ((CourseHolder) viewHolder);
            holder.binding.coursePeriod.setText(formatter.formatPeriod(cl.getStartDate(), cl.getEndDate()));
            holder.binding.courseName.setText(cl.getName());
            CoursePT pt = cl.getPt();
            // Passing null when there is no PT clears any name left from a recycled row.
            holder.binding.coursePt.setText(pt != null ? pt.getName() : null);
            List<CourseTime> times = cl.getTimes();
            // A null times list counts as 0 sessions, and the plural lookup gets 0 both as the
            // quantity and as the format argument.
            int position2 = times == null ? 0 : times.size();
            holder.binding.courseCapacity.setText(
                    context.getResources().getQuantityString(R.plurals.sessions, position2, position2));
            holder.binding.courseItemContainer.setOnClickListener(view -> listener.onCourseClick(cl));
            List<CourseTime> ct = cl.getTimes();
            // Replaced with an empty list so that both the child adapter and
            // findNextCourseTimeIndex can iterate without a null check.
            if (ct == null) {
                ct = new ArrayList<>();
            }
            // A new child adapter and layout manager are created on each bind, so the nested list
            // always reflects the current course.
            CourseTimeAdapter adapter = new CourseTimeAdapter(context, ct, formatter, cl, listener);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.binding.courseTimesRecycler.setAdapter(adapter);
            holder.binding.courseTimesRecycler.setLayoutManager(layoutManager);
            // Scrolls the horizontal list to the first session dated after today, as
            // findNextCourseTimeIndex reports.
            layoutManager.scrollToPosition(findNextCourseTimeIndex(ct));
            holder.binding.courseTimesRecycler.setHasFixedSize(true);
        } else if (viewHolder instanceof MembershipHolder) {
            // The payload must be a UserPass, or the cast fails.
            UserPass pass = (UserPass) items.get(position).getSecond();
            MembershipHolder holder = ((MembershipHolder) viewHolder);
            holder.binding.periodText.setText(formatter.formatPeriod(pass.getStartDate(), pass.getEndDate()));
            UserPassPT pt = pass.getPt();
            String ptName = pt != null ? pt.getName() : null;
            // An empty string, not null, is shown when there is no PT or the PT has no name.
            holder.binding.clubText.setText(ptName != null ? ptName : "");
            String remains;
            // A capacity of 0 or less means an unlimited pass. Capacity 10 with 3 used gives "7",
            // the "of" string, then "10". With 12 used, the negative remainder is clamped to 0.
            if (pass.getCapacity() > 0) {
                int left = pass.getCapacity() - pass.getUsed();
                remains = (left < 0 ? 0 : left) + " " + formatter.context.getString(R.string.of) + " " + pass.getCapacity();
            } else {
                remains = formatter.context.getString(R.string.unlim);
            }
            holder.binding.capacityText.setText(formatter.context.getString(R.string.user_pass_remains, remains));
            int screenWidth = formatter.screenWidth();
            int position3 = 0;
            int i = 4;
            if (screenWidth <= 1490) {
                // The starting value of 4 is always overwritten by one of the two branches.
                i = screenWidth > 1190 ? 6 : 4;
            } else {
                i = 8;
            }
            GridLayoutManager gm = new GridLayoutManager(context, i);
            holder.binding.membershipDaysRecycler.setLayoutManager(gm);
            List<String> dest = new ArrayList<>();
            // Limited passes get one cell per unit of capacity. Unlimited passes get one cell per
            // recorded use, so 5 uses give 5 cells.
            int maxNum = pass.getCapacity() > 0 ?
                    pass.getCapacity() :
                    (pass.getUses() == null ? 0 : pass.getUses().size());
            List<String> uses = pass.getUses();
            // When uses is null, the list stays empty and the day grid shows no cells, even for a
            // pass that has capacity.
            if (uses != null && maxNum > 0) {
                final int num = maxNum;
                position3 = 0;
                // Fills exactly maxNum cells, one per index. A cell holds the use at that index,
                // or null when the entry fails the isBlank check or lies past the end of uses.
                // Capacity 10 with 3 uses gives 3 entries followed by 7 nulls. The loop runs only
                // when maxNum > 0, so the break is always reached.
                while (true) {
                    position3 += 1;
                    if (uses.size() > position3 - 1) {
                        if (!kotlin.text.StringsKt.isBlank(uses.get(position3 - 1))) {
                            dest.add(uses.get(position3 - 1));
                        } else {
                            dest.add(null);
                        }
                    } else {
                        dest.add(null);
                    }
                    if (position3 == num) {
                        break;
                    }
                }
            }
            // A new day adapter is set on every bind, so recycled holders never show an earlier
            // pass's days.
            MembershipDayAdapter adapter2 = new MembershipDayAdapter(context, dest, formatter);
            holder.binding.membershipDaysRecycler.setAdapter(adapter2);
            UserPassPT pt2 = pass.getPt();
            if (pt2 != null) {
                // Only the PT's id and name are known from the pass. The remaining fields are
                // null, FALSE or zero.
                PersonalTrainer trainer = new PersonalTrainer(
                        pt2.getId(),
                        pt2.getName(),
                        null,
                        null,
                        null,
                        null,
                        Boolean.FALSE,
                        0.0,
                        0.0,
                        null,
                        Boolean.FALSE,
                        Boolean.FALSE,
                        null,
                        0,
                        0
                );
                // When the pass has no PT, the listener is cleared below so a reused holder does
                // not keep one bound earlier.
                holder.binding.cardView.setOnClickListener(view -> listener.onTrainerClick(trainer));
            } else {
                holder.binding.cardView.setOnClickListener(null);
            }
        } else {
            // Shared by the remaining branches; each branch assigns them before use, and only some
            // branches use them.
            String time;
            String info;
            if (viewHolder instanceof UpcomingWorkoutHolder) {
                // The payload must be an UpcomingWorkout, or the cast fails.
                UpcomingWorkout w = (UpcomingWorkout) items.get(position).getSecond();
                // Builds the short date, a comma, the time, and then the duration followed by the
                // minutes string in parentheses.
                time = formatter.formatShortDate(w.getDate()) + ", " + formatter.formatTime(w.getTime()) + " (" + w.getDuration() + " " + context.getString(R.string.min) + ")";
                UpcomingWorkoutHolder holder = ((UpcomingWorkoutHolder) viewHolder);
                // The progress layout is hidden on each bind, so a recycled row never keeps
                // showing it.
                holder.binding.progressLayout.setVisibility(View.GONE);
                holder.binding.nameText.setText(getWorkoutTitle(w));
                holder.binding.datetimeText.setText(time);
                String exercise = w.getExercise();
                // A null or unrecognised exercise type keeps the default day icon. Only the four
                // listed type strings have their own icons.
                int iconId = R.drawable.day_default;
                if (exercise != null) {
                    switch (exercise) {
                        case "strength":
                            iconId = R.drawable.day_strength;
                            break;
                        case "balance":
                            iconId = R.drawable.day_balance;
                            break;
                        case "flex":
                            iconId = R.drawable.day_flexibility;
                            break;
                        case "aerobic":
                            iconId = R.drawable.day_aerobic;
                            break;

                        default:
                            break;
                    }
                }
                holder.binding.typeIcon.setImageResource(iconId);
                // The details button appears only when the comment is neither null nor blank;
                // otherwise it is hidden.
                boolean hasComment = w.getComment() != null && !kotlin.text.StringsKt.isBlank(w.getComment());
                final boolean canOpen = hasComment;
                if (canOpen) {
                    holder.binding.detailsButton.setVisibility(View.VISIBLE);
                    holder.binding.detailsButton.setOnClickListener(view -> listener.onWorkoutClick(w));
                } else {
                    holder.binding.detailsButton.setVisibility(View.GONE);
                }
                // Cancel is always wired, whatever the comment.
                holder.binding.cancelButton.setOnClickListener(view -> listener.onCancelWorkout(w));
            } else if (viewHolder instanceof UpcomingPtEnrolHolder) {
                // The payload must be an UpcomingPTEnrol, or the cast fails.
                UpcomingPTEnrol w = (UpcomingPTEnrol) items.get(position).getSecond();
                UpcomingPtEnrolHolder holder = (UpcomingPtEnrolHolder) viewHolder;
                holder.binding.H();
                // Uses the same date, time and duration layout as the workout row.
                String time2 = formatter.formatShortDate(w.getDate()) + ", " + formatter.formatTime(w.getTime()) + " (" + w.getDuration() + " " + context.getString(R.string.min) + ")";
                info = w.getTrainingName();
                // Undoes showEnrolLoading for this row, and the branches below set each action
                // button's visibility again.
                holder.binding.enrolOptionsLayout.setVisibility(View.GONE);
                holder.binding.enrolPrice.setText(w.getName());
                holder.binding.cardItemBrief.setText(time2);
                // A null flag counts as false. When both flags are set, the last-pass warning wins
                // over the pre-last one.
                boolean isPassing = w.isLastPass() == null ? false : w.isLastPass().booleanValue();
                if (isPassing) {
                    holder.binding.cardItemDatetime.setVisibility(View.VISIBLE);
                    holder.binding.cardItemDatetime.setText(R.string.last_pass_warn);
                } else if ((w.isPreLastPass() == null ? false : w.isPreLastPass().booleanValue())) {
                    holder.binding.cardItemDatetime.setVisibility(View.VISIBLE);
                    holder.binding.cardItemDatetime.setText(R.string.pre_last_pass_warn);
                } else {
                    holder.binding.cardItemDatetime.setVisibility(View.GONE);
                    // The warning line is hidden and its text is cleared, so a recycled card does
                    // not keep an old warning.
                    holder.binding.cardItemDatetime.setText(null);
                }
                int warnVis = View.VISIBLE;
                // The online and kids icons follow their flags.
                holder.binding.subscriptionIconTwo.setVisibility(w.isOnline() ? warnVis : View.GONE);
                holder.binding.subscriptionIconThree.setVisibility(w.isForKids() ? warnVis : View.GONE);
                // The cancel-deadline icon is hidden first and shown again below only when the
                // value is positive.
                holder.binding.subscriptionIconOne.setVisibility(View.GONE);
                Number cancelBefore = w.getCancelBeforeTmst();
                // A null value or a value of 0 or less leaves the icon hidden.
                if (cancelBefore != null && cancelBefore.longValue() > 0 ?
                        true : false) {
                    holder.binding.subscriptionIconOne.setVisibility(warnVis);
                }
                // The type string decides between the waitlist layout and the normal enrolled
                // layout.
                boolean isWaitingList = "waitlist".equals(w.getType());
                if (isWaitingList) {
                    holder.binding.enrolButton.setVisibility(View.VISIBLE);
                    holder.binding.enrolButton.setText(R.string.cancel_waitlist);
                    // On a waitlist, the enrol button is labelled with the cancel-waitlist string
                    // and calls onCancelPtEnrol.
                    holder.binding.enrolButton.setOnClickListener(view -> listener.onCancelPtEnrol(w));
                    // While the class is available, the cancel button is relabelled as enrol and
                    // calls onCancelEnrol; otherwise it is hidden.
                    if (w.isAvailable()) {
                        holder.binding.cancelButton.setVisibility(View.VISIBLE);
                        holder.binding.cancelButton.setText(R.string.enrol);
                        holder.binding.cancelButton.setOnClickListener(view -> listener.onCancelEnrol(w));
                    } else {
                        holder.binding.cancelButton.setVisibility(View.GONE);
                    }
                    // The title becomes the training name, then " - ", then the upper-cased
                    // waitlist string, using the default locale for upper-casing.
                    info = String.valueOf(info) + " - " + context.getString(R.string.waitlist).toUpperCase();
                    holder.binding.detailsButton.setVisibility(View.GONE);
                    holder.binding.shareButton.setVisibility(View.GONE);
                } else {
                    // For a normal enrolment, the enrol button is labelled cancel and calls
                    // onCancelPtEnrol, and the second button is hidden.
                    holder.binding.enrolButton.setVisibility(View.VISIBLE);
                    holder.binding.enrolButton.setOnClickListener(view -> listener.onCancelPtEnrol(w));
                    holder.binding.enrolButton.setText(R.string.cancel);
                    holder.binding.cancelButton.setVisibility(View.GONE);
                    // Share is offered only when the info text is neither null nor blank.
                    final boolean noInfo = w.getInfo() == null || kotlin.text.StringsKt.isBlank(w.getInfo());
                    if (noInfo) {
                        holder.binding.shareButton.setVisibility(View.GONE);
                    } else {
                        holder.binding.shareButton.setVisibility(View.VISIBLE);
                        holder.binding.shareButton.setOnClickListener(view -> listener.onViewPtEnrol(w));
                    }
                    List<EnrolPayment> list = w.getPayments();
                    // A null payments list counts as empty, so details are hidden when there are
                    // no payments. The flag is then turned into 1 or 0 for the check below.
                    boolean noPayments = (list == null ? 0 : list.size()) <= 0;
                    int paymentsIn = noPayments ? 1 : 0;
                    if (paymentsIn != 0) {
                        holder.binding.detailsButton.setVisibility(View.GONE);
                    } else {
                        holder.binding.detailsButton.setVisibility(View.VISIBLE);
                        holder.binding.detailsButton.setOnClickListener(view -> listener.onEnrolPt(w));
                    }
                }
                // The title is set after the branches, because the waitlist branch may have added
                // a suffix to info.
                holder.binding.subscriptionTitle.setText(info);
            } else if (viewHolder instanceof SectionHeaderHolder) {
                // The payload must be a String, or the cast fails.
                String title = (String) items.get(position).getSecond();
                ((SectionHeaderHolder) viewHolder).binding.setText(title);
            } else if (viewHolder instanceof UnreadMessageHolder) {
                UnreadMessage msg = (UnreadMessage) items.get(position).getSecond();
                // The count selects the plural form, and the count and the sender name are then
                // passed as its format arguments.
                info = context.getResources().getQuantityString(
                        R.plurals.unread_messages, msg.getCnt(), msg.getCnt(), msg.getName());
                ((UnreadMessageHolder) viewHolder).binding.text.setText(info);
                ((UnreadMessageHolder) viewHolder).binding.text.setOnClickListener(view -> listener.onMessageClick(msg));
            } else if (viewHolder instanceof PtUpdateHolder) {
                // The payload must be an UnreadPtUpdate, or the cast fails.
                UnreadPtUpdate update = (UnreadPtUpdate) items.get(position).getSecond();
                PtUpdateHolder holder = (PtUpdateHolder) viewHolder;
                holder.binding.subtitleText.setText(update.getName());
                holder.binding.titleText.setText(update.getMsg());
                // The container and the action button lead to two different callbacks for the same
                // update.
                holder.binding.container.setOnClickListener(view -> listener.onPtUpdateClick(update));
                holder.binding.actionButton.setOnClickListener(view -> listener.onPtUpdateOpen(update));
            } else if (viewHolder instanceof PtHeaderHolder) {
                // The payload must be a PersonalTrainer, or the cast fails.
                PersonalTrainer pt = (PersonalTrainer) items.get(position).getSecond();
                PtHeaderHolder holder = (PtHeaderHolder) viewHolder;
                holder.binding.headerTitle.setText(context.getString(R.string.club_schedule_today_tomorrow, pt.getName()));
                holder.binding.headerPic.setImageResource(R.drawable.noavatar);
                // The first condition is true only when the picture is null, so a null or blank
                // picture keeps the default avatar.
                boolean noPic = pt.getPic() != null == false || kotlin.text.StringsKt.isBlank(pt.getPic());
                if (!noPic) {
                    com.squareup.picasso.RequestCreator request = this.imageLoader.load(pt.getPic());
                    request.placeholder(R.drawable.noavatar);
                    request.into(holder.binding.headerPic, null);
                }
                // The whole header opens the trainer that was bound.
                holder.binding.rootLayout.setOnClickListener(view -> listener.onTrainerClick(pt));
            } else if (viewHolder instanceof EmptyBookingsHolder) {
                EmptyBookingsHolder holder = (EmptyBookingsHolder) viewHolder;
                // The first layout opens bookings and the second opens the profile tab.
                holder.binding.firstLayout.setOnClickListener(view -> listener.onOpenBookings());
                holder.binding.secondLayout.setOnClickListener(view -> listener.onOpenProfileTab());
            } else if (viewHolder instanceof ClubScheduleHolder) {
                // The payload must be a PersonalTrainer, or the cast fails.
                PersonalTrainer schedule = (PersonalTrainer) this.items.get(position).getSecond();
                ClubScheduleHolder holder = (ClubScheduleHolder) viewHolder;
                holder.binding.actionButton.setOnClickListener(view -> listener.onBookTrainer(schedule));
            } else if (viewHolder instanceof PtScheduleHolder) {
                // The payload must be a MyPTSchedule, or the cast fails.
                MyPTSchedule schedule = (MyPTSchedule) items.get(position).getSecond();
                // Builds the long date, a comma, the time, and then the formatted duration in
                // parentheses.
                String info2 = String.valueOf(formatter.formatLongDate(schedule.getDate())) + ", " + formatter.formatTime(schedule.getTime()) + " (" + formatter.formatDuration(schedule.getDuration()) + ")";
                PtScheduleHolder holder = ((PtScheduleHolder) viewHolder);
                holder.binding.H();
                String trainingName = schedule.getName();
                holder.binding.scheduleDatetime.setText(info2);
                holder.binding.scheduleIsOnline.setVisibility(schedule.isOnline() ? View.VISIBLE : View.GONE);
                holder.binding.scheduleIsForKids.setVisibility(schedule.isForKids() ? View.VISIBLE : View.GONE);
                // The deadline label is hidden first and shown only when the cancel-before value
                // is positive.
                holder.binding.scheduleCancelDeadline.setVisibility(View.GONE);
                Number cb = schedule.getCancelBefore();
                boolean hasCancelBefore = cb != null && cb.intValue() > 0 ?
                        true : false;
                if (hasCancelBefore) {
                    holder.binding.scheduleCancelDeadline.setVisibility(View.VISIBLE);
                }
                // Puts back the default button state: main button visible, progress and second
                // button hidden, accent background. This undoes showPtScheduleEmpty and any
                // earlier bind of a recycled row.
                holder.binding.scheduleBtn.setVisibility(View.VISIBLE);
                holder.binding.scheduleProgress.setVisibility(View.GONE);
                holder.binding.scheduleSecondBtn.setVisibility(View.GONE);
                holder.binding.scheduleBtn.setBackgroundResource(R.drawable.btn_accent);
                if (schedule.getMyEnrol() == null) {
                    // No enrolment, a limited class and no spots left: the main button offers the
                    // waitlist, styled yellow, and opens the waitlist prompt.
                    boolean isNotWaitList = !schedule.isUnlimited() && schedule.getSpots() == 0;
                    if (isNotWaitList) {
                        holder.binding.scheduleBtn.setText(R.string.to_waitlist);
                        holder.binding.scheduleBtn.setBackgroundResource(R.drawable.btn_yellow);
                        // The waitlist button calls onCancelBooking.
                        holder.binding.scheduleBtn.setOnClickListener(view -> listener.onCancelBooking(schedule));
                    } else {
                        info = context.getString(R.string.enrol);
                        holder.binding.scheduleBtn.setText(info);
                        // When the class is unlimited or has spots, the main button enrols through
                        // onScheduleEnrol.
                        holder.binding.scheduleBtn.setOnClickListener(view -> listener.onScheduleEnrol(schedule));
                    }
                } else {
                    // Every enrolled state starts with the main button hidden. Only the cancelled
                    // and waitlist states can show it again.
                    holder.binding.scheduleBtn.setVisibility(View.GONE);
                    // A null enrolment type reads as neither cancelled nor waitlist, so it falls
                    // through to the enrolled suffix.
                    boolean isCancelled = "cancelled".equals(schedule.getMyEnrol().getType());
                    if (isCancelled) {
                        info = String.valueOf(trainingName);
                        trainingName = " - ";
                        String s2 = context.getString(R.string.lateCancellationTitle);
                        s2 = s2.toUpperCase();
                        // The name "Yoga" becomes "Yoga - " followed by the upper-cased
                        // late-cancellation string.
                        trainingName = String.valueOf(info) + trainingName + s2;
                        // Re-enrolling is offered only when the class is unlimited or still has
                        // spots.
                        boolean isReturnEnabled = schedule.isUnlimited() || schedule.getSpots() > 0;
                        if (isReturnEnabled) {
                            holder.binding.scheduleBtn.setVisibility(View.VISIBLE);
                            holder.binding.scheduleBtn.setText(R.string.enrol_back);
                            holder.binding.scheduleBtn.setOnClickListener(view -> listener.onScheduleEnrol(schedule));
                        }
                    } else {
                        boolean isWaitList = "waitlist".equals(schedule.getMyEnrol().getType());
                        if (isWaitList) {
                            info = String.valueOf(trainingName);
                            trainingName = " - ";
                            String s3 = context.getString(R.string.waitlist);
                            s3 = s3.toUpperCase();
                            trainingName = String.valueOf(info) + trainingName + s3;
                            // A waitlisted user gets the enrol button once the class is unlimited
                            // or has spots.
                            boolean isEnrolEnabled = schedule.isUnlimited() || schedule.getSpots() > 0;
                            if (isEnrolEnabled) {
                                holder.binding.scheduleBtn.setVisibility(View.VISIBLE);
                                holder.binding.scheduleBtn.setText(R.string.enrol);
                                holder.binding.scheduleBtn.setOnClickListener(view -> listener.onScheduleEnrol(schedule));
                            }
                        } else {
                            info = String.valueOf(trainingName);
                            trainingName = " - ";
                            String s8 = context.getString(R.string.enrolled);
                            s8 = s8.toUpperCase();
                            // The plain enrolled state adds the upper-cased enrolled string and
                            // shows no button.
                            trainingName = String.valueOf(info) + trainingName + s8;
                        }
                    }
                }
                // Set after every branch, so the title always matches the branch that ran.
                holder.binding.scheduleTrainingName.setText(trainingName);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so the caller must notify the adapter after
        // any change to that list.
        return this.items.size();
    }

    /**
     * Falls back to a label for the exercise type when the workout name is null or fails the
     * isBlank check. Unknown types use the no-name string.
     */
    public final String getWorkoutTitle(UpcomingWorkout w) {
        String title = w.getName();
        // The first condition is true only when the name is null.
        boolean isEmpty = title != null == false || kotlin.text.StringsKt.isBlank(title);
        if (isEmpty) {
            String exercise = w.getExercise();
            int id = R.string.no_name;
            if (exercise != null) {
                switch (exercise) {
                    case "strength":
                        id = R.string.exercise_strength;
                        break;
                    case "balance":
                        id = R.string.exercise_balance;
                        break;
                    case "flex":
                        id = R.string.exercise_flex;
                        break;
                    case "aerobic":
                        id = R.string.exercise_aerobic;
                        break;
                    default:
                        break;
                }
            }
            // The label comes from string resources, so it follows the app's language.
            title = this.context.getString(id);
        }
        return title;
    }

    /**
     * Returns the index of the first time whose date string sorts after today's formatted date.
     * Times dated today are skipped, because only a strictly greater string stops the scan. Dates
     * of today, today and tomorrow give index 2. An empty list gives 0, and a list with no later
     * date gives its size. The comparison is on strings, so it follows calendar order only as far
     * as formatDate's output sorts that way.
     */
    public final int findNextCourseTimeIndex(List<CourseTime> ct) {
        int result;
        String today = this.formatter.formatDate(new Date());
        Iterator<CourseTime> it = ct.iterator();
        result = 0;
        while (it.hasNext()) {
            String next = it.next().getDate();
            if (today.compareTo(next) < 0) return result;
            result += 1;
        }
        return result;
    }

    /**
     * Hides both schedule buttons and shows progress. The next bind of a PtScheduleHolder restores
     * the buttons and hides progress.
     */
    public final void showPtScheduleEmpty(DashboardScheduleBinding binding) {
        binding.scheduleBtn.setVisibility(View.GONE);
        binding.scheduleSecondBtn.setVisibility(View.GONE);
        binding.scheduleProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Resets every stats view to a neutral state and then fills the views from each ExerciseStats
     * by type. Because of the reset, the same binding can be filled again with another set of
     * stats without leftovers.
     */
    public final void bindCalendarStats(CourseBindingBase binding, List<ExerciseStats> stats) {
        // reset
        TextView[] mi = { binding.sessionThreeDate,
                binding.sessionThreeCoach,
                binding.sessionThreeTitle,
                binding.sessionThreeTime,
                binding.sessionTwoTitle,
                binding.sessionTwoSubtitle,
                binding.sessionTwoTime,
                binding.sessionTwoDate,
                binding.sessionTwoSpots,
                binding.sessionTwoStatus,
                binding.sessionOneCoach,
                binding.sessionOneSpots };
        // Each value shows a dash until a matching stat replaces it, so types missing from the
        // list stay as "-".
        for (TextView item : mi) item.setText("-");

        LinearLayout[] bg = { binding.sessionTwoFooter,
                binding.sessionOneLayout,
                binding.sessionTwoLayout,
                binding.sessionOneFooter,
                binding.sessionTwoLayoutExtra};
        // All five tiles start inactive, and one becomes active only when its type has a count
        // above zero.
        for (LinearLayout yu : bg) yu.setBackgroundResource(R.drawable.stats_by_exercise_bg_inactive);

        TextView[] bg1 = {
                binding.sessionThreeStatus,
                binding.sessionOneTitle,
                binding.sessionOneTime,
                binding.sessionOneSubtitle,
                binding.sessionOneDate };
        for (TextView tv : bg1) {
            // Clears any bold style left by an earlier call, while keeping the font family.
            Typeface tf1 = Typeface.create(tv.getTypeface(), Typeface.NORMAL);
            tv.setTypeface(tf1);
        }
        // Each type writes to fixed views. When a type appears twice, the later entry's text wins,
        // and a tile made active by either entry stays active.
        for (ExerciseStats item : stats) {
            switch (item.getType()) {
                // A strength entry fills the count and minutes views, and a positive count
                // activates the footer tile and bolds its label.
                case "strength": {
                    binding.sessionThreeTitle.setText(item.getCnt() + "");
                    binding.sessionThreeTime.setText(this.formatter.formatMinutes(item.getDuration()));
                    if (item.getCnt() > 0) {
                        binding.sessionTwoFooter.setBackgroundResource(R.drawable.stats_by_exercise_bg);
                        Typeface tf = Typeface.create(binding.sessionThreeStatus.getTypeface(), Typeface.BOLD);
                        binding.sessionThreeStatus.setTypeface(tf);
                    }
                    break;
                }
                // A flex entry fills its two views; with a positive count, it activates its tile
                // and bolds its label.
                case "flex": {
                    binding.sessionTwoTime.setText(item.getCnt() + "");
                    binding.sessionTwoDate.setText(this.formatter.formatMinutes(item.getDuration()));
                    if (item.getCnt() > 0) {
                        binding.sessionTwoLayout.setBackgroundResource(R.drawable.stats_by_exercise_bg);
                        TextView ti = binding.sessionOneTime;
                        Typeface tf = Typeface.create(ti.getTypeface(), Typeface.BOLD);
                        ti.setTypeface(tf);
                    }
                    break;
                }
                // An "other" entry fills the spots and status views; with a positive count, it
                // activates the extra layout and bolds its label.
                case "other": {
                    binding.sessionTwoSpots.setText(item.getCnt() + "");
                    binding.sessionTwoStatus.setText(this.formatter.formatMinutes(item.getDuration()));
                    if (item.getCnt() > 0) {
                        binding.sessionTwoLayoutExtra.setBackgroundResource(R.drawable.stats_by_exercise_bg);
                        Typeface tf = Typeface.create(binding.sessionOneDate.getTypeface(), Typeface.BOLD);
                        binding.sessionOneDate.setTypeface(tf);
                    }
                    break;
                }
                // The total entry fills the session count as a plural, and the total time as
                // hours.
                case "total": {
                    binding.sessionThreeDate.setText(
                            context.getResources().getQuantityString(
                                    R.plurals.sessions, item.getCnt(), item.getCnt())
                    );
                    Number duration = item.getDuration();
                    String hours;
                    // A missing duration shows zero hours, using the plural form.
                    if (duration == null) {
                        hours = formatter.context.getResources().getQuantityString(R.plurals.hours, 0, 0);
                    } else {
                        int minutes = duration.intValue();
                        int rest = minutes % 60;
                        // Whole hours use the plural resource; 120 minutes give 2 hours.
                        if (rest == 0) {
                            int hrs = minutes / 60;
                            // Above 1000 hours, the number is grouped with the default locale's
                            // separators and followed by the full hours string, so 61200 minutes
                            // give 1020 grouped.
                            if (hrs > 1000) {
                                hours = NumberFormat.getIntegerInstance().format(hrs) + " "
                                        + formatter.context.getString(R.string.hours_full);
                            } else {
                                hours = formatter.context.getResources().getQuantityString(R.plurals.hours, hrs, hrs);
                            }
                        } else {
                            // Partial hours build hours, the hrs string, the remaining minutes and
                            // the mns string; 150 minutes give 2, the hrs string, 30, then the mns
                            // string.
                            int hrs = minutes / 60;
                            StringBuilder sb = new StringBuilder();
                            if (hrs > 1000) {
                                sb.append(NumberFormat.getIntegerInstance().format(hrs));
                            } else {
                                sb.append("" + hrs);
                            }
                            hours = sb.append(" " + formatter.context.getString(R.string.hrs))
                                    .append(" " + rest)
                                    .append(" " + formatter.context.getString(R.string.mns)).toString();
                        }
                    }
                    binding.sessionThreeCoach.setText(hours);
                    break;
                }
                // An aerobic entry fills its two views; with a positive count, it activates its
                // layout and bolds its title.
                case "aerobic": {
                    binding.sessionOneCoach.setText(item.getCnt() + "");
                    binding.sessionOneSpots.setText(this.formatter.formatMinutes(item.getDuration()));
                    if (item.getCnt() > 0) {
                        binding.sessionOneLayout.setBackgroundResource(R.drawable.stats_by_exercise_bg);
                        TextView ti = binding.sessionOneTitle;
                        Typeface tf = Typeface.create(ti.getTypeface(), Typeface.BOLD);
                        ti.setTypeface(tf);
                    }
                    break;
                }
                // A balance entry fills its two views; with a positive count, it activates its
                // footer and bolds its subtitle.
                case "balance": {
                    binding.sessionTwoTitle.setText(item.getCnt() + "");
                    binding.sessionTwoSubtitle.setText(this.formatter.formatMinutes(item.getDuration()));
                    if (item.getCnt() > 0) {
                        binding.sessionOneFooter.setBackgroundResource(R.drawable.stats_by_exercise_bg);
                        TextView ti = binding.sessionOneSubtitle;
                        Typeface tf = Typeface.create(ti.getTypeface(), Typeface.BOLD);
                        ti.setTypeface(tf);
                    }
                    break;
                }
                // Unknown type strings are ignored, and their views keep the dash from the reset.
                default:
                    break;
            }
        }
    }

    /**
     * Every click in the dashboard is forwarded through these callbacks. Click listeners run on
     * the main thread, so implementations are called there. The adapter holds one listener for its
     * whole life.
     */
    public interface DashboardListener {
        void onCancelBooking(MyPTSchedule schedule);

        void onEnrolPt(UpcomingPTEnrol schedule);

        void onCancelPtEnrol(UpcomingPTEnrol schedule);

        void onCancelWorkout(UpcomingWorkout workout);

        void onCancelEnrol(UpcomingPTEnrol schedule);

        void onBookTrainer(PersonalTrainer trainer);

        void onCourseClick(Course course);

        void onMessageClick(UnreadMessage message);

        void onEnablePush();

        void onOpenBookings();

        void onOpenSchedule();

        void onOpenProfile();

        void onViewPtEnrol(UpcomingPTEnrol enrol);

        void onWaitlistJoin();

        void onPtUpdateClick(UnreadPtUpdate update);

        void onPtUpdateOpen(UnreadPtUpdate update);

        void onTrainerClick(PersonalTrainer trainer);

        void onWorkoutClick(UpcomingWorkout workout);

        void onRefresh();

        void onEmptyAction();

        void onViewClubSchedule();

        void onScheduleEnrol(MyPTSchedule schedule);

        void onSignIn();

        void onOpenConversations();

        void onOpenProfileTab();

        /** The empty-bookings card's "create workout" action. */
        default void onEmptyBookingClick() {
            // Forwards to onOpenProfileTab, so an implementer that only handles that method still
            // covers this action.
            onOpenProfileTab();
        }

        /** The empty-bookings card's "trainers" action. */
        default void onBookingClick() {
            // Forwards to onOpenBookings, so overriding that method is enough to cover this
            // action.
            onOpenBookings();
        }
    }
}
