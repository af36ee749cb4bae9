/*
 * Maps this app's layout resource ids to the data binding classes that wrap their inflated root
 * views, and maps root view tags back to layout ids. A static table gives each handled layout a
 * small index starting at 1. getDataBinder looks up that index, picks a group and then a case, and
 * checks the root view's tag against the one expected for that layout. On a match it constructs
 * the binding class for that case, and on a mismatch it throws. getLayoutId fills a tag-to-id map
 * from the fields of R.layout through reflection, under a lock, whenever the map is empty, and
 * reads from it afterwards. collectDependencies hands the runtime one extra mapper from the
 * androidx base adapters library, and convertBrIdToString names only id 0.
 */
package net.jalvovel.jalvovel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.MessageFormatter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityLoginWithFbBinding;
import app.databinding.ActivityVisitsHistoryBinding;
import app.databinding.CalendarPageBinding;
import app.databinding.CategoryNameBinding;
import app.databinding.ChatBindingImpl;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBindingImpl;
import app.databinding.CheckBoxBinding;
import app.databinding.ClubInfoAddressBinding;
import app.databinding.ClubInfoBinding;
import app.databinding.ClubInfoBinding3;
import app.databinding.ClubInfoPhoneBindingImpl;
import app.databinding.ClubPhotoBinding;
import app.databinding.ClubSubscriptionBindingImpl;
import app.databinding.ClubTrainerBindingImpl;
import app.databinding.ClubsListBindingImpl;
import app.databinding.ConversationItemBindingImpl;
import app.databinding.ConversationsBindingImpl;
import app.databinding.CourseCardBindingImpl;
import app.databinding.CourseHistoryBinding;
import app.databinding.CourseItemBinding;
import app.databinding.CourseTimeItemBinding;
import app.databinding.DashboardBinding;
import app.databinding.DashboardEmptyBinding;
import app.databinding.DashboardMeBinding;
import app.databinding.DashboardPtHeaderBinding;
import app.databinding.DashboardScheduleBindingImpl;
import app.databinding.DashboardScheduleBindingImpl2;
import app.databinding.DashboardSignInBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.EditScheduleBinding;
import app.databinding.EmptyBookingsBinding;
import app.databinding.EnrolPaymentBindingImpl;
import app.databinding.FillProfileBindingImpl;
import app.databinding.DalnoTroBindingImpl;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.InviteCodeBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBindingImpl;
import app.databinding.MembershipDetailsBindingImpl;
import app.databinding.MoreMenuBinding;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.NotificationSettingsBindingImpl2;
import app.databinding.PickCategsBinding;
import app.databinding.PickCategsBinding2;
import app.databinding.PickLangsBinding;
import app.databinding.PlainViewBinding;
import app.databinding.PtEnrolCardBinding;
import app.databinding.PtListBinding;
import app.databinding.PtRecyclerBinding;
import app.databinding.PtUpdateBinding;
import app.databinding.PtUpdatesHistoryBinding;
import app.databinding.RecyclerHostBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.RegisterPhoneBindingImpl;
import app.databinding.ScheduleBinding;
import app.databinding.ScheduleEditBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchInputBinding2;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.SingleTextViewBindingImpl;
import app.databinding.StatsBindingImpl;
import app.databinding.SubscriptionsHistoryBinding;
import app.databinding.TextBinding2;
import app.databinding.TextRowBinding;
import app.databinding.TextValueBinding2;
import app.databinding.TitleTextBindingImpl;
import app.databinding.TrainerCardsBinding;
import app.databinding.TrainerInfoBindingImpl;
import app.databinding.UnreadMessageBinding;
import app.databinding.UpcomingEnrolBinding;
import app.databinding.UpcomingPtEnrolBinding;
import app.databinding.UpcomingWorkoutBinding;
import app.databinding.ViewClubBinding;
import app.databinding.ViewClubInfoAddressBinding;
import app.databinding.ClubInfoBinding2;
import app.databinding.ClubRecyclerBinding;
import app.databinding.ViewClubInfoYoutubeBinding;
import app.databinding.ViewDashboardPtReferenceBinding;
import app.databinding.ViewFilterHeaderBinding;
import app.databinding.FilterLocationBindingImpl;
import app.databinding.TrainingItemBinding;
import app.databinding.MembershipDayBinding;
import app.databinding.ViewPagerHostBinding;
import app.databinding.PersonalTrainerBindingImpl;
import app.databinding.PhotoBindingImpl;
import app.databinding.CategoriesBinding;
import app.databinding.PtDescrBinding;
import app.databinding.PtInfoBinding;
import app.databinding.PtInfoStatsBinding;
import app.databinding.TrainerCardBindingImpl;
import app.databinding.TrainerProfileBindingImpl;
import app.databinding.PtPriceBinding;
import app.databinding.ViewPtScheduleBinding;
import app.databinding.PtUpdateItemBindingImpl;
import app.databinding.ScheduleItemBindingImpl;
import app.databinding.ViewScheduleButtonBindingImpl;
import app.databinding.TextValueAltBinding;
import app.databinding.ScheduleEmptyBinding;
import app.databinding.SubscriptionHistoryBindingImpl;
import app.databinding.VisitDetailBinding;
import app.databinding.WorkoutExerciseBinding;

/**
 * All lookups go through the static layoutIds table and the static tagLayoutIds map, and the class
 * declares no instance fields. Any two instances therefore give the same answers for the same
 * input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 104 equals the number of entries put below. Adding a layout means a new put
     * here, a new case in the right group of getDataBinder, and a larger capacity if the array should not grow
     * on first use.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(104);

    static {
        // Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
        // value 0 has to mean "not one of ours" in both getDataBinder. Each index must be unique and must
        // match the case that builds the binding for that layout.
        layoutIds.put(R.layout.activity_about, 1);
        // Entries are listed in layout-name order with indexes counting up by one. Inserting a new
        // layout in the middle would shift every later index, and every matching case would have
        // to move with it. A new entry given the next free index, 105, leaves the others untouched
        // and lands in group 2, since (105 - 1) / 50 is 2.
        layoutIds.put(R.layout.activity_chat, 2);
        // Index 3 builds ClubRecyclerBinding only when the root tag equals
        // "layout/activity_club_info_0". Any other non-null tag on that layout throws
        // IllegalArgumentException rather than returning null.
        layoutIds.put(R.layout.activity_club_info, 3);
        layoutIds.put(R.layout.activity_club_schedule, 4);
        layoutIds.put(R.layout.activity_conversations, 5);
        layoutIds.put(R.layout.activity_course_history, 6);
        layoutIds.put(R.layout.activity_edit_booked_training, 7);
        layoutIds.put(R.layout.activity_edit_profile, 8);
        layoutIds.put(R.layout.activity_edit_workout, 9);
        layoutIds.put(R.layout.activity_fill_profile, 10);
        layoutIds.put(R.layout.activity_finish_social_signup, 11);
        layoutIds.put(R.layout.activity_forgot_password, 12);
        layoutIds.put(R.layout.activity_login, 13);
        layoutIds.put(R.layout.activity_login_with_fb, 14);
        layoutIds.put(R.layout.activity_main, 15);
        // activity_notification_settings at 16 builds NotificationSettingsBindingImpl, and
        // view_booking_enable_push at 38 builds NotificationSettingsBindingImpl2. These are two
        // separate classes, and only the index decides which one a view gets.
        layoutIds.put(R.layout.activity_notification_settings, 16);
        // activity_pick_categs at 17 builds PickCategsBinding, while fragment_pick_categs at 36
        // builds PickCategsBinding2. The two pick-category layouts never share a binding class.
        layoutIds.put(R.layout.activity_pick_categs, 17);
        layoutIds.put(R.layout.activity_pick_location, 18);
        layoutIds.put(R.layout.activity_pt_info, 19);
        layoutIds.put(R.layout.activity_pt_photos, 20);
        layoutIds.put(R.layout.activity_pt_updates_history, 21);
        layoutIds.put(R.layout.activity_register, 22);
        layoutIds.put(R.layout.activity_subscriptions_history, 23);
        layoutIds.put(R.layout.activity_trainer_info, 24);
        layoutIds.put(R.layout.activity_trainers_map, 25);
        layoutIds.put(R.layout.activity_use_invite, 26);
        layoutIds.put(R.layout.activity_visits_history, 27);
        // The dlg_ entries sit between the activity_ and fragment_ entries, at 28 and 29, which
        // keeps the name order that the indexes follow.
        layoutIds.put(R.layout.dlg_enrol_details, 28);
        layoutIds.put(R.layout.dlg_enrol_payments, 29);
        layoutIds.put(R.layout.fragment_clubs_list, 30);
        layoutIds.put(R.layout.fragment_dashboard, 31);
        layoutIds.put(R.layout.fragment_find_trainings, 32);
        layoutIds.put(R.layout.fragment_main_more, 33);
        layoutIds.put(R.layout.fragment_my_calendar, 34);
        layoutIds.put(R.layout.fragment_personal_trainers_list, 35);
        layoutIds.put(R.layout.fragment_pick_categs, 36);
        layoutIds.put(R.layout.fragment_pick_langs, 37);
        layoutIds.put(R.layout.view_booking_enable_push, 38);
        layoutIds.put(R.layout.view_chat_my_message, 39);
        layoutIds.put(R.layout.view_chat_party_message, 40);
        layoutIds.put(R.layout.view_club, 41);
        layoutIds.put(R.layout.view_club_info_address, 42);
        layoutIds.put(R.layout.view_club_info_facebook, 43);
        layoutIds.put(R.layout.view_club_info_instagram, 44);
        layoutIds.put(R.layout.view_club_info_name, 45);
        layoutIds.put(R.layout.view_club_info_phone, 46);
        layoutIds.put(R.layout.view_club_info_photo, 47);
        layoutIds.put(R.layout.view_club_info_photos, 48);
        layoutIds.put(R.layout.view_club_info_region, 49);
        // Index 50 is the last one in group 0, because (50 - 1) / 50 is 0, while 51 gives 50 / 50
        // = 1.
        layoutIds.put(R.layout.view_club_info_section_header, 50);
        // Index 51 opens group 1, the second outer case, which holds indexes 51 to 100.
        layoutIds.put(R.layout.view_club_info_send_message, 51);
        layoutIds.put(R.layout.view_club_info_subscription, 52);
        layoutIds.put(R.layout.view_club_info_trainer, 53);
        layoutIds.put(R.layout.view_club_info_view_schedule, 54);
        layoutIds.put(R.layout.view_club_info_website, 55);
        layoutIds.put(R.layout.view_club_info_youtube, 56);
        layoutIds.put(R.layout.view_conversation, 57);
        layoutIds.put(R.layout.view_course_history, 58);
        layoutIds.put(R.layout.view_course_time, 59);
        layoutIds.put(R.layout.view_dashboard_calendar_stats, 60);
        // view_dashboard_club_schedule at 61 builds DashboardScheduleBindingImpl2, and
        // view_dashboard_pt_schedule at 71 builds DashboardScheduleBindingImpl. The class whose
        // name has no suffix goes to the higher index.
        layoutIds.put(R.layout.view_dashboard_club_schedule, 61);
        layoutIds.put(R.layout.view_dashboard_course, 62);
        layoutIds.put(R.layout.view_dashboard_divider, 63);
        layoutIds.put(R.layout.view_dashboard_empty, 64);
        layoutIds.put(R.layout.view_dashboard_empty_bookings, 65);
        layoutIds.put(R.layout.view_dashboard_me, 66);
        layoutIds.put(R.layout.view_dashboard_membership, 67);
        layoutIds.put(R.layout.view_dashboard_placeholder, 68);
        layoutIds.put(R.layout.view_dashboard_pt_header, 69);
        layoutIds.put(R.layout.view_dashboard_pt_reference, 70);
        layoutIds.put(R.layout.view_dashboard_pt_schedule, 71);
        layoutIds.put(R.layout.view_dashboard_pt_update, 72);
        layoutIds.put(R.layout.view_dashboard_section_header, 73);
        layoutIds.put(R.layout.view_dashboard_sign_in, 74);
        layoutIds.put(R.layout.view_dashboard_unread_message, 75);
        layoutIds.put(R.layout.view_dashboard_upcoming_enrol, 76);
        layoutIds.put(R.layout.view_dashboard_upcoming_pt_enrol, 77);
        // The _old layout has its own index, 78, next to view_dashboard_upcoming_pt_enrol at 77.
        // The two build different classes, PtEnrolCardBinding and UpcomingPtEnrolBinding, so each
        // tag reaches its own class.
        layoutIds.put(R.layout.view_dashboard_upcoming_pt_enrol_old, 78);
        layoutIds.put(R.layout.view_dashboard_upcoming_workout, 79);
        layoutIds.put(R.layout.view_dashboard_view_club_schedule, 80);
        layoutIds.put(R.layout.view_enrol_payment, 81);
        layoutIds.put(R.layout.view_filter_categ, 82);
        layoutIds.put(R.layout.view_filter_checkbox, 83);
        layoutIds.put(R.layout.view_filter_header, 84);
        layoutIds.put(R.layout.view_filter_location, 85);
        layoutIds.put(R.layout.view_find_training, 86);
        layoutIds.put(R.layout.view_membership_day, 87);
        layoutIds.put(R.layout.view_personal_trainer, 88);
        layoutIds.put(R.layout.view_photo, 89);
        layoutIds.put(R.layout.view_pt_info_categs, 90);
        layoutIds.put(R.layout.view_pt_info_descr, 91);
        layoutIds.put(R.layout.view_pt_info_langs, 92);
        layoutIds.put(R.layout.view_pt_info_metrics, 93);
        layoutIds.put(R.layout.view_pt_info_name, 94);
        layoutIds.put(R.layout.view_pt_info_name_photos, 95);
        layoutIds.put(R.layout.view_pt_info_price, 96);
        layoutIds.put(R.layout.view_pt_schedule, 97);
        layoutIds.put(R.layout.view_pt_update_history, 98);
        layoutIds.put(R.layout.view_schedule, 99);
        // Index 100 closes group 1, since (100 - 1) / 50 is 99 / 50 = 1 in integer division.
        layoutIds.put(R.layout.view_schedule_date_header, 100);
        // From 101 on, (index - 1) / 50 gives 2, so indexes 101 to 104 form the third and shortest
        // group.
        layoutIds.put(R.layout.view_schedule_empty, 101);
        layoutIds.put(R.layout.view_subscription_history, 102);
        layoutIds.put(R.layout.view_visit, 103);
        // 104 is the highest stored index, so the group formula tops out at (104 - 1) / 50 = 2. No
        // fourth group case is needed for the current table.
        layoutIds.put(R.layout.view_workout, 104);
    }

    /**
     * Returns a new one-element list on each call. The data binding runtime registers the mappers
     * in this list alongside this one, so layouts handled by the androidx base adapters mapper can
     * be resolved there.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(1);
        // A new instance of the library's base adapters mapper is created on every call; nothing
        // here keeps it between calls.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so a layout id outside the table
        // yields index 0. For example, R.layout.view_workout gives 104 and R.layout.activity_about
        // gives 1.
        int index = layoutIds.get(layoutId);
        // Null here, rather than an exception, tells the caller that this mapper has no binding
        // for the id. Every stored index is 1 or more, so this test only stops ids that are
        // missing from the table.
        if (index <= 0) return null;
        // The tag is read once and reused by the case that runs below. Each case expects a string
        // of the form "layout/<name>_0" on the root view.
        Object tag = view.getTag();
        // A known layout whose root view has no tag cannot be matched to any case, so this throws
        // instead of returning null. The check runs before dispatch, so no case ever compares
        // against a null tag.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        // Layouts are dispatched in groups of 50
        switch ((index - 1) / 50) {
            // Only groups 0, 1 and 2 are reached for indexes 1 to 104. This default returns null
            // for any larger index that is added to the table without a matching group case.
            default: {
                return null;
            }
            // Group 2 handles indexes 101 to 104. The group cases are written from high to low and
            // have no break statements. Every path of each inner switch returns or throws, though,
            // so control never falls from one group case into the next.
            case 2: {
                // The inner switch works on the raw index, not on the position inside the group,
                // so each case label equals the value stored in layoutIds.
                switch (index) {
                    // With the current table only 101 to 104 reach this group, and each has a
                    // case. This null would apply only to an index from 105 to 150 that had no
                    // case here.
                    default: {
                        return null;
                    }
                    // Worked path: R.layout.view_workout maps to 104, and (104 - 1) / 50 is 2.
                    // This case runs and builds WorkoutExerciseBinding if the tag matches.
                    case 104: {
                        // Calling equals on the constant string returns false for a tag of another
                        // type, so a non-string tag reaches the throw below instead of causing a
                        // ClassCastException.
                        if ("layout/view_workout_0".equals(tag)) {
                            return new WorkoutExerciseBinding(view);
                        }
                        // A tag that is present but names another layout, or carries another
                        // suffix than _0, means the view does not match the id asked for. The
                        // method then throws, passing the received tag to the message, instead of
                        // building a binding of the wrong class.
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_workout is invalid. Received: ", tag));
                    }
                    // Index 103 builds VisitDetailBinding. The class chosen for each layout is
                    // fixed in its case, and the class name need not echo the layout name.
                    case 103: {
                        if ("layout/view_visit_0".equals(tag)) {
                            return new VisitDetailBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_visit is invalid. Received: ", tag));
                    }
                    // Index 102, view_subscription_history, builds SubscriptionHistoryBindingImpl,
                    // while activity_subscriptions_history at 23 builds
                    // SubscriptionsHistoryBinding. The two class names are close but distinct, and
                    // only the case links each one to its layout.
                    case 102: {
                        if ("layout/view_subscription_history_0".equals(tag)) {
                            return new SubscriptionHistoryBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_subscription_history is invalid. Received: ", tag));
                    }
                    // Index 101 is the first of group 2 and builds ScheduleEmptyBinding.
                    case 101: {
                        if ("layout/view_schedule_empty_0".equals(tag)) {
                            return new ScheduleEmptyBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_schedule_empty is invalid. Received: ", tag));
                    }
                }
            }
            // Group 1: an index such as 80 gives (80 - 1) / 50 = 1 and lands here. The cases
            // inside run from 100 down to 51.
            case 1: {
                switch (index) {
                    // Every index from 51 to 100 has a case, so with the current table this
                    // default is not reached.
                    default: {
                        return null;
                    }
                    // view_schedule_date_header builds TextValueAltBinding, a class whose name
                    // shares nothing with the layout name. Only this case ties the two together.
                    case 100: {
                        if ("layout/view_schedule_date_header_0".equals(tag)) {
                            return new TextValueAltBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_schedule_date_header is invalid. Received: ", tag));
                    }
                    case 99: {
                        if ("layout/view_schedule_0".equals(tag)) {
                            return new ScheduleItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_schedule is invalid. Received: ", tag));
                    }
                    case 98: {
                        if ("layout/view_pt_update_history_0".equals(tag)) {
                            return new PtUpdateItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_update_history is invalid. Received: ", tag));
                    }
                    case 97: {
                        if ("layout/view_pt_schedule_0".equals(tag)) {
                            return new ViewPtScheduleBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_schedule is invalid. Received: ", tag));
                    }
                    case 96: {
                        if ("layout/view_pt_info_price_0".equals(tag)) {
                            return new PtPriceBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_price is invalid. Received: ", tag));
                    }
                    case 95: {
                        // view_pt_info_name_photos at 95 builds TrainerProfileBindingImpl, while
                        // view_pt_info_name at 94 builds TrainerCardBindingImpl. The two tags
                        // differ only by the _photos part, and the exact equals check keeps them
                        // apart.
                        if ("layout/view_pt_info_name_photos_0".equals(tag)) {
                            return new TrainerProfileBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_name_photos is invalid. Received: ", tag));
                    }
                    case 94: {
                        if ("layout/view_pt_info_name_0".equals(tag)) {
                            return new TrainerCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_name is invalid. Received: ", tag));
                    }
                    case 93: {
                        if ("layout/view_pt_info_metrics_0".equals(tag)) {
                            return new PtInfoStatsBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_metrics is invalid. Received: ", tag));
                    }
                    case 92: {
                        // view_pt_info_langs builds PtInfoBinding, whereas activity_pt_info at 19
                        // builds PtRecyclerBinding.
                        if ("layout/view_pt_info_langs_0".equals(tag)) {
                            return new PtInfoBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_langs is invalid. Received: ", tag));
                    }
                    case 91: {
                        if ("layout/view_pt_info_descr_0".equals(tag)) {
                            return new PtDescrBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_descr is invalid. Received: ", tag));
                    }
                    case 90: {
                        if ("layout/view_pt_info_categs_0".equals(tag)) {
                            return new CategoriesBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_pt_info_categs is invalid. Received: ", tag));
                    }
                    case 89: {
                        if ("layout/view_photo_0".equals(tag)) {
                            return new PhotoBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_photo is invalid. Received: ", tag));
                    }
                    case 88: {
                        if ("layout/view_personal_trainer_0".equals(tag)) {
                            return new PersonalTrainerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_personal_trainer is invalid. Received: ", tag));
                    }
                    case 87: {
                        if ("layout/view_membership_day_0".equals(tag)) {
                            return new MembershipDayBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_membership_day is invalid. Received: ", tag));
                    }
                    case 86: {
                        if ("layout/view_find_training_0".equals(tag)) {
                            return new TrainingItemBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_find_training is invalid. Received: ", tag));
                    }
                    case 85: {
                        if ("layout/view_filter_location_0".equals(tag)) {
                            return new FilterLocationBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_filter_location is invalid. Received: ", tag));
                    }
                    case 84: {
                        if ("layout/view_filter_header_0".equals(tag)) {
                            return new ViewFilterHeaderBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_filter_header is invalid. Received: ", tag));
                    }
                    case 83: {
                        if ("layout/view_filter_checkbox_0".equals(tag)) {
                            return new CheckBoxBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_filter_checkbox is invalid. Received: ", tag));
                    }
                    case 82: {
                        if ("layout/view_filter_categ_0".equals(tag)) {
                            return new CategoryNameBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_filter_categ is invalid. Received: ", tag));
                    }
                    case 81: {
                        if ("layout/view_enrol_payment_0".equals(tag)) {
                            return new EnrolPaymentBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_enrol_payment is invalid. Received: ", tag));
                    }
                    case 80: {
                        // The club schedule button row at 80 builds ViewScheduleButtonBindingImpl,
                        // and the club info view schedule row at 54 builds SingleButtonBinding.
                        // These are separate classes for two similar rows.
                        if ("layout/view_dashboard_view_club_schedule_0".equals(tag)) {
                            return new ViewScheduleButtonBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_view_club_schedule is invalid. Received: ", tag));
                    }
                    case 79: {
                        if ("layout/view_dashboard_upcoming_workout_0".equals(tag)) {
                            return new UpcomingWorkoutBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_upcoming_workout is invalid. Received: ", tag));
                    }
                    case 78: {
                        if ("layout/view_dashboard_upcoming_pt_enrol_old_0".equals(tag)) {
                            return new PtEnrolCardBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_upcoming_pt_enrol_old is invalid. Received: ", tag));
                    }
                    case 77: {
                        if ("layout/view_dashboard_upcoming_pt_enrol_0".equals(tag)) {
                            return new UpcomingPtEnrolBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_upcoming_pt_enrol is invalid. Received: ", tag));
                    }
                    case 76: {
                        if ("layout/view_dashboard_upcoming_enrol_0".equals(tag)) {
                            return new UpcomingEnrolBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_upcoming_enrol is invalid. Received: ", tag));
                    }
                    case 75: {
                        if ("layout/view_dashboard_unread_message_0".equals(tag)) {
                            return new UnreadMessageBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_unread_message is invalid. Received: ", tag));
                    }
                    case 74: {
                        if ("layout/view_dashboard_sign_in_0".equals(tag)) {
                            return new DashboardSignInBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_sign_in is invalid. Received: ", tag));
                    }
                    case 73: {
                        // view_dashboard_section_header builds TextValueBinding2, and
                        // view_club_info_section_header at 50 builds TextBinding2. The two section
                        // header layouts are bound by different classes.
                        if ("layout/view_dashboard_section_header_0".equals(tag)) {
                            return new TextValueBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_section_header is invalid. Received: ", tag));
                    }
                    case 72: {
                        if ("layout/view_dashboard_pt_update_0".equals(tag)) {
                            return new PtUpdateBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_pt_update is invalid. Received: ", tag));
                    }
                    case 71: {
                        if ("layout/view_dashboard_pt_schedule_0".equals(tag)) {
                            return new DashboardScheduleBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_pt_schedule is invalid. Received: ", tag));
                    }
                    case 70: {
                        if ("layout/view_dashboard_pt_reference_0".equals(tag)) {
                            return new ViewDashboardPtReferenceBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_pt_reference is invalid. Received: ", tag));
                    }
                    case 69: {
                        if ("layout/view_dashboard_pt_header_0".equals(tag)) {
                            return new DashboardPtHeaderBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_pt_header is invalid. Received: ", tag));
                    }
                    case 68: {
                        if ("layout/view_dashboard_placeholder_0".equals(tag)) {
                            return new TrainerCardsBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_placeholder is invalid. Received: ", tag));
                    }
                    case 67: {
                        if ("layout/view_dashboard_membership_0".equals(tag)) {
                            return new MembershipDetailsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_membership is invalid. Received: ", tag));
                    }
                    case 66: {
                        if ("layout/view_dashboard_me_0".equals(tag)) {
                            return new DashboardMeBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_me is invalid. Received: ", tag));
                    }
                    case 65: {
                        if ("layout/view_dashboard_empty_bookings_0".equals(tag)) {
                            return new EmptyBookingsBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_empty_bookings is invalid. Received: ", tag));
                    }
                    case 64: {
                        if ("layout/view_dashboard_empty_0".equals(tag)) {
                            return new DashboardEmptyBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_empty is invalid. Received: ", tag));
                    }
                    case 63: {
                        // view_dashboard_divider builds PlainViewBinding. A layout still gets its
                        // own index and case even when its binding class has a generic name.
                        if ("layout/view_dashboard_divider_0".equals(tag)) {
                            return new PlainViewBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_divider is invalid. Received: ", tag));
                    }
                    case 62: {
                        if ("layout/view_dashboard_course_0".equals(tag)) {
                            return new CourseItemBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_course is invalid. Received: ", tag));
                    }
                    case 61: {
                        if ("layout/view_dashboard_club_schedule_0".equals(tag)) {
                            return new DashboardScheduleBindingImpl2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_club_schedule is invalid. Received: ", tag));
                    }
                    case 60: {
                        if ("layout/view_dashboard_calendar_stats_0".equals(tag)) {
                            return new StatsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_dashboard_calendar_stats is invalid. Received: ", tag));
                    }
                    case 59: {
                        if ("layout/view_course_time_0".equals(tag)) {
                            return new CourseTimeItemBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_course_time is invalid. Received: ", tag));
                    }
                    case 58: {
                        if ("layout/view_course_history_0".equals(tag)) {
                            return new CourseCardBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_course_history is invalid. Received: ", tag));
                    }
                    case 57: {
                        if ("layout/view_conversation_0".equals(tag)) {
                            return new ConversationItemBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_conversation is invalid. Received: ", tag));
                    }
                    case 56: {
                        if ("layout/view_club_info_youtube_0".equals(tag)) {
                            return new ViewClubInfoYoutubeBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_youtube is invalid. Received: ", tag));
                    }
                    case 55: {
                        if ("layout/view_club_info_website_0".equals(tag)) {
                            return new ClubInfoBinding3(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_website is invalid. Received: ", tag));
                    }
                    case 54: {
                        if ("layout/view_club_info_view_schedule_0".equals(tag)) {
                            return new SingleButtonBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_view_schedule is invalid. Received: ", tag));
                    }
                    case 53: {
                        if ("layout/view_club_info_trainer_0".equals(tag)) {
                            return new ClubTrainerBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_trainer is invalid. Received: ", tag));
                    }
                    case 52: {
                        if ("layout/view_club_info_subscription_0".equals(tag)) {
                            return new ClubSubscriptionBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_subscription is invalid. Received: ", tag));
                    }
                    // Index 51 is the lowest in group 1. One less, 50, gives (50 - 1) / 50 = 0 and
                    // is handled by the group 0 case below.
                    case 51: {
                        if ("layout/view_club_info_send_message_0".equals(tag)) {
                            return new ClubInfoBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_send_message is invalid. Received: ", tag));
                    }
                }
            }
            // Group 0 is the full block of indexes 1 to 50. It covers every activity_, dlg_ and
            // fragment_ layout and the first view_ layouts up to view_club_info_section_header.
            case 0: {
                switch (index) {
                    // Indexes 1 to 50 all have cases, so this default returns null only if an
                    // index in that range is added to the table without a matching case.
                    default: {
                        return null;
                    }
                    case 50: {
                        if ("layout/view_club_info_section_header_0".equals(tag)) {
                            return new TextBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_section_header is invalid. Received: ", tag));
                    }
                    case 49: {
                        // view_club_info_region builds ClubInfoAddressBinding, while
                        // view_club_info_address at 42 builds ViewClubInfoAddressBinding. The
                        // class names do not follow the layout names, so edits here must go by
                        // index.
                        if ("layout/view_club_info_region_0".equals(tag)) {
                            return new ClubInfoAddressBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_region is invalid. Received: ", tag));
                    }
                    case 48: {
                        if ("layout/view_club_info_photos_0".equals(tag)) {
                            return new RecyclerHostBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_photos is invalid. Received: ", tag));
                    }
                    case 47: {
                        if ("layout/view_club_info_photo_0".equals(tag)) {
                            return new ClubPhotoBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_photo is invalid. Received: ", tag));
                    }
                    case 46: {
                        if ("layout/view_club_info_phone_0".equals(tag)) {
                            return new ClubInfoPhoneBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_phone is invalid. Received: ", tag));
                    }
                    // Indexes 45 and 3 build ClubInfoBinding and ClubRecyclerBinding. These are
                    // different classes for different layouts, told apart only by index and tag.
                    case 45: {
                        // The tag must match exactly, including the _0 suffix. A tag such as
                        // "layout/view_club_info_name_1" fails this test and throws.
                        if ("layout/view_club_info_name_0".equals(tag)) {
                            return new ClubInfoBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_name is invalid. Received: ", tag));
                    }
                    case 44: {
                        if ("layout/view_club_info_instagram_0".equals(tag)) {
                            return new TextRowBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_instagram is invalid. Received: ", tag));
                    }
                    case 43: {
                        if ("layout/view_club_info_facebook_0".equals(tag)) {
                            return new TitleTextBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_facebook is invalid. Received: ", tag));
                    }
                    case 42: {
                        if ("layout/view_club_info_address_0".equals(tag)) {
                            return new ViewClubInfoAddressBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club_info_address is invalid. Received: ", tag));
                    }
                    case 41: {
                        if ("layout/view_club_0".equals(tag)) {
                            return new ViewClubBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_club is invalid. Received: ", tag));
                    }
                    case 40: {
                        if ("layout/view_chat_party_message_0".equals(tag)) {
                            // The party and own chat message rows, at 40 and 39, build
                            // ChatMessageBinding2 and ChatMessageBindingImpl, one class for each
                            // side of a conversation.
                            return new ChatMessageBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_chat_party_message is invalid. Received: ", tag));
                    }
                    case 39: {
                        if ("layout/view_chat_my_message_0".equals(tag)) {
                            return new ChatMessageBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_chat_my_message is invalid. Received: ", tag));
                    }
                    case 38: {
                        if ("layout/view_booking_enable_push_0".equals(tag)) {
                            return new NotificationSettingsBindingImpl2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for view_booking_enable_push is invalid. Received: ", tag));
                    }
                    case 37: {
                        if ("layout/fragment_pick_langs_0".equals(tag)) {
                            return new PickLangsBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_pick_langs is invalid. Received: ", tag));
                    }
                    case 36: {
                        if ("layout/fragment_pick_categs_0".equals(tag)) {
                            return new PickCategsBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_pick_categs is invalid. Received: ", tag));
                    }
                    case 35: {
                        if ("layout/fragment_personal_trainers_list_0".equals(tag)) {
                            return new PtListBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_personal_trainers_list is invalid. Received: ", tag));
                    }
                    case 34: {
                        if ("layout/fragment_my_calendar_0".equals(tag)) {
                            return new CalendarPageBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_calendar is invalid. Received: ", tag));
                    }
                    case 33: {
                        if ("layout/fragment_main_more_0".equals(tag)) {
                            return new MoreMenuBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_main_more is invalid. Received: ", tag));
                    }
                    case 32: {
                        if ("layout/fragment_find_trainings_0".equals(tag)) {
                            // fragment_find_trainings at 32 builds DalnoTroBindingImpl when its
                            // root tag matches.
                            return new DalnoTroBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_find_trainings is invalid. Received: ", tag));
                    }
                    case 31: {
                        if ("layout/fragment_dashboard_0".equals(tag)) {
                            return new DashboardBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_dashboard is invalid. Received: ", tag));
                    }
                    case 30: {
                        if ("layout/fragment_clubs_list_0".equals(tag)) {
                            return new ClubsListBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_clubs_list is invalid. Received: ", tag));
                    }
                    case 29: {
                        if ("layout/dlg_enrol_payments_0".equals(tag)) {
                            return new SingleLayoutBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for dlg_enrol_payments is invalid. Received: ", tag));
                    }
                    case 28: {
                        if ("layout/dlg_enrol_details_0".equals(tag)) {
                            return new SingleTextViewBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for dlg_enrol_details is invalid. Received: ", tag));
                    }
                    case 27: {
                        if ("layout/activity_visits_history_0".equals(tag)) {
                            return new ActivityVisitsHistoryBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_visits_history is invalid. Received: ", tag));
                    }
                    case 26: {
                        if ("layout/activity_use_invite_0".equals(tag)) {
                            return new InviteCodeBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_use_invite is invalid. Received: ", tag));
                    }
                    case 25: {
                        if ("layout/activity_trainers_map_0".equals(tag)) {
                            // activity_trainers_map builds SearchInputBinding2, and
                            // activity_pick_location at 18 builds SearchBindingImpl. Both screens
                            // have a search-named binding, but the classes are different.
                            return new SearchInputBinding2(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_trainers_map is invalid. Received: ", tag));
                    }
                    case 24: {
                        if ("layout/activity_trainer_info_0".equals(tag)) {
                            return new TrainerInfoBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_trainer_info is invalid. Received: ", tag));
                    }
                    case 23: {
                        if ("layout/activity_subscriptions_history_0".equals(tag)) {
                            return new SubscriptionsHistoryBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_subscriptions_history is invalid. Received: ", tag));
                    }
                    case 22: {
                        if ("layout/activity_register_0".equals(tag)) {
                            return new RegisterFormBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_register is invalid. Received: ", tag));
                    }
                    case 21: {
                        if ("layout/activity_pt_updates_history_0".equals(tag)) {
                            return new PtUpdatesHistoryBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_pt_updates_history is invalid. Received: ", tag));
                    }
                    case 20: {
                        if ("layout/activity_pt_photos_0".equals(tag)) {
                            return new ViewPagerHostBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_pt_photos is invalid. Received: ", tag));
                    }
                    case 19: {
                        if ("layout/activity_pt_info_0".equals(tag)) {
                            return new PtRecyclerBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_pt_info is invalid. Received: ", tag));
                    }
                    case 18: {
                        if ("layout/activity_pick_location_0".equals(tag)) {
                            return new SearchBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_pick_location is invalid. Received: ", tag));
                    }
                    case 17: {
                        if ("layout/activity_pick_categs_0".equals(tag)) {
                            return new PickCategsBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_pick_categs is invalid. Received: ", tag));
                    }
                    case 16: {
                        if ("layout/activity_notification_settings_0".equals(tag)) {
                            return new NotificationSettingsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_notification_settings is invalid. Received: ", tag));
                    }
                    case 15: {
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
                    }
                    case 14: {
                        if ("layout/activity_login_with_fb_0".equals(tag)) {
                            return new ActivityLoginWithFbBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_login_with_fb is invalid. Received: ", tag));
                    }
                    case 13: {
                        if ("layout/activity_login_0".equals(tag)) {
                            return new LoginBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_login is invalid. Received: ", tag));
                    }
                    case 12: {
                        if ("layout/activity_forgot_password_0".equals(tag)) {
                            return new ForgotPasswordBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_forgot_password is invalid. Received: ", tag));
                    }
                    case 11: {
                        if ("layout/activity_finish_social_signup_0".equals(tag)) {
                            // activity_finish_social_signup builds RegisterPhoneBindingImpl, while
                            // activity_register at 22 builds RegisterFormBinding.
                            return new RegisterPhoneBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_finish_social_signup is invalid. Received: ", tag));
                    }
                    case 10: {
                        if ("layout/activity_fill_profile_0".equals(tag)) {
                            return new FillProfileBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_fill_profile is invalid. Received: ", tag));
                    }
                    case 9: {
                        if ("layout/activity_edit_workout_0".equals(tag)) {
                            // activity_edit_workout at 9 builds EditScheduleBinding, and
                            // activity_edit_booked_training at 7 builds ScheduleEditBinding.
                            // Swapping the two constructor calls would raise no error, because
                            // both take a View, so only these cases tie each layout to its class.
                            return new EditScheduleBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_edit_workout is invalid. Received: ", tag));
                    }
                    case 8: {
                        if ("layout/activity_edit_profile_0".equals(tag)) {
                            return new EditProfileBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_edit_profile is invalid. Received: ", tag));
                    }
                    case 7: {
                        if ("layout/activity_edit_booked_training_0".equals(tag)) {
                            return new ScheduleEditBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_edit_booked_training is invalid. Received: ", tag));
                    }
                    case 6: {
                        if ("layout/activity_course_history_0".equals(tag)) {
                            return new CourseHistoryBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_course_history is invalid. Received: ", tag));
                    }
                    case 5: {
                        if ("layout/activity_conversations_0".equals(tag)) {
                            return new ConversationsBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_conversations is invalid. Received: ", tag));
                    }
                    case 4: {
                        if ("layout/activity_club_schedule_0".equals(tag)) {
                            return new ScheduleBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_club_schedule is invalid. Received: ", tag));
                    }
                    case 3: {
                        if ("layout/activity_club_info_0".equals(tag)) {
                            return new ClubRecyclerBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_club_info is invalid. Received: ", tag));
                    }
                    case 2: {
                        if ("layout/activity_chat_0".equals(tag)) {
                            return new ChatBindingImpl(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_chat is invalid. Received: ", tag));
                    }
                    // Index 1, the lowest stored value, is the last case in source order. The
                    // order of cases has no effect on which one runs.
                    case 1: {
                        if ("layout/activity_about_0".equals(tag)) {
                            return new ActivityAboutBinding(view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_about is invalid. Received: ", tag));
                    }
                }
            }
        }
    }

    /**
     * Multi-view variant of getDataBinder. It takes an array of root views for one layout id.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no first view to inspect, so this returns null before views[0] is
        // read and avoids an ArrayIndexOutOfBoundsException.
        if (views.length == 0) return null;
        // As above, 0 from SparseIntArray.get means the layout id is not in this table.
        int index = layoutIds.get(layoutId);
        // Uses the same rule as the single-view method: index 0 means the id is not in the table.
        if (index <= 0) return null;
        // Only the first root view is checked for a tag; the other views in the array are not
        // inspected.
        if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        // Every path in this method ends in null or in the throw above, so a known layout with a
        // tagged first root still yields null. Callers get no binding object from this overload.
        return null;
    }

    /**
     * Turns a root tag "layout/<name>_0" back into the layout id, for binding a view that was
     * inflated without data binding. The names come from R.layout, limited to this table.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag cannot name a layout. It returns 0, the same not-found value used at the end,
        // so callers only need to test for one value.
        if (tag == null) return 0;
        // Locking on the static map makes the fill-then-read sequence atomic. Two threads calling
        // at once cannot both scan R.layout, and neither can read the HashMap while the other is
        // writing to it, which HashMap does not support.
        synchronized (tagLayoutIds) {
            // An empty map doubles as the not-yet-filled flag. If no R.layout field matched the
            // table, the map would stay empty and the scan would run again on the next call.
            if (tagLayoutIds.isEmpty()) {
                // getFields returns the public fields of R.layout, one per layout resource, and
                // each field name is the layout name, such as activity_about.
                for (Field field : R.layout.class.getFields()) {
                    try {
                        // Passing null as the instance reads a static field. Example: the
                        // activity_about field yields R.layout.activity_about, which the table
                        // maps to 1, so the key "layout/activity_about_0" is stored with that id.
                        int id = field.getInt(null);
                        // The layoutIds test leaves out layouts that this mapper does not bind.
                        // Each key is built in the same "layout/<name>_0" form that the
                        // getDataBinder cases compare against, so a tag accepted there resolves
                        // here too.
                        if (layoutIds.get(id) > 0) tagLayoutIds.put("layout/" + field.getName() + "_0", id);
                    } catch (IllegalAccessException e) {
                        // A failed reflective read is rethrown unchecked as IllegalStateException
                        // wrapping the cause, since getLayoutId declares no checked exception.
                        throw new IllegalStateException(e);
                    }
                }
            }
            // Unboxing a null Integer would throw NullPointerException, so the next line turns a
            // missing tag into 0 before returning.
            Integer id = tagLayoutIds.get(tag);
            return id == null ? 0 : id;
        }
    }

    /**
     * Filled by getLayoutId, and read and written only inside its synchronized block. Keys are
     * root view tags and values are the matching R.layout ids. Static fields are set up when the
     * class is initialised, before any of its methods run, so declaring this after the method does
     * not matter.
     */
    private static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>();

    /**
     * No layout declares a variable, so the only id is 0, the one for "all properties".
     */
    @Override
    public final String convertBrIdToString(int id) {
        // Any id other than 0 returns null, so a caller asking for a named property of this mapper
        // gets no name back.
        return id == 0 ? "_all" : null;
    }
}
