/*
 * Holds the views of a trainer profile: a photo frame and recycler, two circular pictures, name
 * and location text, a tag container for categories, a schedule button, and one LinearLayout per
 * contact or social link. All fields are final and set once by the constructor. Its parameter
 * order does not follow the field order, so subclasses must pass recycler, button, tags, location,
 * name, both pictures and the photo frame, then the facebook, instagram, message, phone, tiktok,
 * website and youtube layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TrainerProfileBinding extends ViewDataBinding {
    public final TagContainerLayout categoriesTags;
    public final LinearLayout facebookLayout;
    public final LinearLayout instagramLayout;
    public final TextView location;
    public final LinearLayout messageLayout;
    public final TextView name;
    public final LinearLayout phoneLayout;
    public final CircleImageView pic;
    public final FrameLayout photosLayout;
    public final RecyclerView photosRecycler;
    public final Button scheduleButton;
    public final CircleImageView singlePic;
    public final LinearLayout tiktokLayout;
    public final LinearLayout websiteLayout;
    public final LinearLayout youtubeLayout;

    /**
     * Each field is assigned from the parameter of the same name, so swapping two arguments of one
     * type, such as the seven LinearLayouts, still compiles but wires the wrong view.
     */
    public TrainerProfileBinding(View view, RecyclerView photosRecycler, Button scheduleButton, TagContainerLayout categoriesTags,
                                 TextView location, TextView name, CircleImageView pic, CircleImageView singlePic,
                                 FrameLayout photosLayout, LinearLayout facebookLayout, LinearLayout instagramLayout, LinearLayout messageLayout,
                                 LinearLayout phoneLayout, LinearLayout tiktokLayout, LinearLayout websiteLayout, LinearLayout youtubeLayout) {
        super(null, view, 0);
        this.photosRecycler = photosRecycler;
        this.scheduleButton = scheduleButton;
        this.categoriesTags = categoriesTags;
        this.location = location;
        this.name = name;
        this.pic = pic;
        this.singlePic = singlePic;
        this.photosLayout = photosLayout;
        this.facebookLayout = facebookLayout;
        this.instagramLayout = instagramLayout;
        this.messageLayout = messageLayout;
        this.phoneLayout = phoneLayout;
        this.tiktokLayout = tiktokLayout;
        this.websiteLayout = websiteLayout;
        this.youtubeLayout = youtubeLayout;
    }
}
