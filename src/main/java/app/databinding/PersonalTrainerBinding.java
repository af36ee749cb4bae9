/*
 * Abstract binding for a trainer card that exposes the picture, name, address, category tags and
 * container, plus the PersonalTrainer shown in it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import co.lujun.androidtagview.TagContainerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

public abstract class PersonalTrainerBinding extends ViewDataBinding {
  /**
   * Written by setTrainer; PersonalTrainerBindingImpl reads it in A() to fill the name view.
   */
  public PersonalTrainer trainer;

  public final TextView address;

  public final TagContainerLayout categories;

  public final RelativeLayout container;

  public final TextView name;

  public final CircleImageView picture;

  public PersonalTrainerBinding(View _root,
      TextView address, TagContainerLayout categories, RelativeLayout container, TextView name,
      CircleImageView picture) {
    super(null, _root, 0);
    this.address = address;
    this.categories = categories;
    this.container = container;
    this.name = name;
    this.picture = picture;
  }

  /**
   * PersonalTrainerBindingImpl accepts null here, and a null trainer leaves the name view's text
   * null.
   */
  public abstract void setTrainer(PersonalTrainer trainer);
}
