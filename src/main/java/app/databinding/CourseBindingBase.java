/*
 * Abstract holder for views in three groups named One, Two and Three: titles, times, dates,
 * coaches, spot counts, statuses, banners, dividers and layouts, all supplied by a subclass
 * constructor. Besides the 32 group fields it exposes six more names that get no views of their
 * own. Each is set to one of the group views already passed in, so both names reach the same
 * object. Nothing is bound or recomputed here; the class only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CourseBindingBase extends ViewDataBinding {
  public CourseBindingBase(View root
  , TextView sessionOneTitle, TextView sessionOneSubtitle, CardView sessionOneCard, TextView sessionOneTime,
      TextView sessionOneDate, LinearLayout sessionOneLayout, TextView sessionOneCoach, TextView sessionOneSpots,
      RelativeLayout sessionOneBanner, View sessionOneDivider, TextView sessionOneStatus,
      LinearLayout sessionOneFooter, TextView sessionTwoTitle, TextView sessionTwoSubtitle,
      LinearLayout sessionTwoLayout, TextView sessionTwoTime, TextView sessionTwoDate,
      RelativeLayout sessionTwoBanner, View sessionTwoDivider, TextView sessionTwoCoach,
      LinearLayout sessionTwoLayoutExtra, TextView sessionTwoSpots, TextView sessionTwoStatus,
      LinearLayout sessionTwoFooter, TextView sessionThreeTitle, TextView sessionThreeTime,
      TextView sessionThreeDate, TextView sessionThreeCoach, RelativeLayout sessionThreeBanner,
      View sessionThreeDivider, TextView sessionThreeSpots, TextView sessionThreeStatus) {
    super(null, root, 0);
    this.sessionOneTitle = sessionOneTitle;
    this.sessionOneSubtitle = sessionOneSubtitle;
    this.sessionOneCard = sessionOneCard;
    this.sessionOneTime = sessionOneTime;
    this.sessionOneDate = sessionOneDate;
    this.sessionOneLayout = sessionOneLayout;
    this.sessionOneCoach = sessionOneCoach;
    this.sessionOneSpots = sessionOneSpots;
    this.sessionOneBanner = sessionOneBanner;
    this.sessionOneDivider = sessionOneDivider;
    this.sessionOneStatus = sessionOneStatus;
    this.sessionOneFooter = sessionOneFooter;
    this.sessionTwoTitle = sessionTwoTitle;
    this.sessionTwoSubtitle = sessionTwoSubtitle;
    this.sessionTwoLayout = sessionTwoLayout;
    this.sessionTwoTime = sessionTwoTime;
    this.sessionTwoDate = sessionTwoDate;
    this.sessionTwoBanner = sessionTwoBanner;
    this.sessionTwoDivider = sessionTwoDivider;
    this.sessionTwoCoach = sessionTwoCoach;
    this.sessionTwoLayoutExtra = sessionTwoLayoutExtra;
    this.sessionTwoSpots = sessionTwoSpots;
    this.sessionTwoStatus = sessionTwoStatus;
    this.sessionTwoFooter = sessionTwoFooter;
    this.sessionThreeTitle = sessionThreeTitle;
    this.sessionThreeTime = sessionThreeTime;
    this.sessionThreeDate = sessionThreeDate;
    this.sessionThreeCoach = sessionThreeCoach;
    this.sessionThreeBanner = sessionThreeBanner;
    this.sessionThreeDivider = sessionThreeDivider;
    this.sessionThreeSpots = sessionThreeSpots;
    this.sessionThreeStatus = sessionThreeStatus;
    // weekLayout, monthLayout and allLayout take the divider views of groups three, two and one.
    // Hiding or showing a divider therefore affects the matching tab marker as well, because they
    // are one object.
    this.weekLayout = sessionThreeDivider;
    this.monthLayout = sessionTwoDivider;
    this.allLayout = sessionOneDivider;
    // The tab titles reuse sessionThreeSpots, sessionTwoCoach and sessionOneStatus. Setting text
    // through tabWeek, for example, replaces what sessionThreeSpots shows.
    this.tabWeek = sessionThreeSpots;
    this.tabMonth = sessionTwoCoach;
    this.tabAll = sessionOneStatus;
  }

  // The stats tabs under the names their click handlers use: each tab's marker and title.

  @NonNull
  public final View weekLayout;

  /**
   * Same object as sessionTwoDivider.
   */
  @NonNull
  public final View monthLayout;

  /**
   * Same object as sessionOneDivider.
   */
  @NonNull
  public final View allLayout;

  /**
   * Same TextView as sessionThreeSpots.
   */
  @NonNull
  public final TextView tabWeek;

  /**
   * Same TextView as sessionTwoCoach.
   */
  @NonNull
  public final TextView tabMonth;

  /**
   * Same TextView as sessionOneStatus.
   */
  @NonNull
  public final TextView tabAll;
  @NonNull
  public final TextView sessionOneTitle;

  @NonNull
  public final TextView sessionOneSubtitle;

  /**
   * Only group one has a CardView field. Groups two and three have none.
   */
  @NonNull
  public final CardView sessionOneCard;

  @NonNull
  public final TextView sessionOneTime;

  @NonNull
  public final TextView sessionOneDate;

  @NonNull
  public final LinearLayout sessionOneLayout;

  @NonNull
  public final TextView sessionOneCoach;

  @NonNull
  public final TextView sessionOneSpots;

  @NonNull
  public final RelativeLayout sessionOneBanner;

  /**
   * Also reachable as allLayout, so a change made through either name shows through the other.
   */
  @NonNull
  public final View sessionOneDivider;

  /**
   * Also reachable as tabAll.
   */
  @NonNull
  public final TextView sessionOneStatus;

  @NonNull
  public final LinearLayout sessionOneFooter;

  @NonNull
  public final TextView sessionTwoTitle;

  @NonNull
  public final TextView sessionTwoSubtitle;

  @NonNull
  public final LinearLayout sessionTwoLayout;

  @NonNull
  public final TextView sessionTwoTime;

  @NonNull
  public final TextView sessionTwoDate;

  @NonNull
  public final RelativeLayout sessionTwoBanner;

  /**
   * Also reachable as monthLayout.
   */
  @NonNull
  public final View sessionTwoDivider;

  /**
   * Also reachable as tabMonth.
   */
  @NonNull
  public final TextView sessionTwoCoach;

  @NonNull
  public final LinearLayout sessionTwoLayoutExtra;

  @NonNull
  public final TextView sessionTwoSpots;

  @NonNull
  public final TextView sessionTwoStatus;

  @NonNull
  public final LinearLayout sessionTwoFooter;

  /**
   * Group three has no subtitle, layout, footer or card fields, only the eight that follow.
   */
  @NonNull
  public final TextView sessionThreeTitle;

  @NonNull
  public final TextView sessionThreeTime;

  @NonNull
  public final TextView sessionThreeDate;

  @NonNull
  public final TextView sessionThreeCoach;

  @NonNull
  public final RelativeLayout sessionThreeBanner;

  /**
   * Also reachable as weekLayout.
   */
  @NonNull
  public final View sessionThreeDivider;

  /**
   * Also reachable as tabWeek.
   */
  @NonNull
  public final TextView sessionThreeSpots;

  @NonNull
  public final TextView sessionThreeStatus;
}
