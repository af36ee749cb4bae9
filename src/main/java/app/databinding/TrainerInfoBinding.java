/*
 * Holds the description, name and circular picture views for a trainer, plus the TrainerInfo they
 * show. The three views are fixed at construction. The trainerInfo field is public, is not set
 * here, and setTrainerInfo is left abstract for subclasses to define.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.entity.TrainerInfo;

public abstract class TrainerInfoBinding extends ViewDataBinding {
    public final TextView description;
    public final TextView name;
    public final de.hdodenhof.circleimageview.CircleImageView pic;
    public TrainerInfo trainerInfo;

    public TrainerInfoBinding(View view, TextView description,
                              TextView name, CircleImageView pic) {
        super(null, view, 0);
        this.description = description;
        this.name = name;
        this.pic = pic;
    }

    public abstract void setTrainerInfo(TrainerInfo trainerInfo);
}
