/*
 * Shows a trainer profile as a RecyclerView list built from a fixed list of (view type, payload)
 * pairs. onCreateViewHolder maps each view type integer to a layout and a holder class.
 * onBindViewHolder then picks its branch by holder class and casts the payload to whatever that
 * row expects: a Pair, a PersonalTrainerInfo, a String, a Price, a MetricsData or a List<String>.
 * So the integer and the payload in each pair must agree, or the cast fails at bind time. Click
 * handlers are built from this adapter and a small integer code. Photo strips get their own nested
 * ClassListAdapter, which shares imageLoader and listener.
 */
package info

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ActionButtonBinding
import app.databinding.AvatarBindingBase
import app.databinding.CategoryTagsBaseBinding
import app.databinding.ClubInfoAddressBindingBase
import app.databinding.ClubInfoBindingBase
import app.databinding.ClubInfoBindingBase2
import app.databinding.ClubInfoPhoneBinding
import app.databinding.ContainerTextBinding
import app.databinding.LabeledBaseBinding
import app.databinding.PtDescrBindingBase
import app.databinding.PtInfoStatsBindingBase
import app.databinding.PtPriceBaseBinding
import app.databinding.RecyclerBaseBinding
import app.databinding.StringBindingBase
import app.databinding.TextValueBinding
import app.databinding.TrainerProfileBinding

import app.dispatch.ScrollRunnable
import app.filters.ClickHandler
import app.util.FormatUtil

import dashboard2.MessageClickListener
import dashboard2.TrainerNameClickListener
import dashboard2.TrainerPriceClickListener

import com.squareup.picasso.Picasso as ImageLoader

import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.Langs
import net.jalvovel.jalvovel.data.MetricsData
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo
import net.jalvovel.jalvovel.entity.Price

class TrainerInfoAdapter(val context: Context,
                         val items: List<Pair<Int, Any?>>,
                         val textFormatter: FormatUtil,
                         val imageLoader: ImageLoader,
                         @JvmField val listener: InfoListener,
                         val scrollToEnd: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first element of each pair is the view type. onCreateViewHolder turns any value it does
     * not list (for example 1, 2 or anything above 17) into a schedule row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    /**
     * Branches test the holder class rather than the view type, so each holder class must come
     * from exactly one inflation path. Holders are recycled, so a branch that sets a view in one
     * case must also reset it in the other. Otherwise a reused row keeps the previous item's
     * state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TrainerInfoAdapter.NameHolder) {

            // Generic casts are unchecked: the cast only checks for Pair, so a wrong element type
            // fails later, when first reads it as text. The first element is the name and the
            // second an optional avatar URL.
            val pair = items[position].second as Pair<String, String?>
            holder.binding.nameText.text = pair.first
            // TextUtils.isEmpty counts both null and "" as empty, so the !! below only runs on a
            // non-null, non-empty string.
            if (!TextUtils.isEmpty(pair.second)) {

                // The placeholder shows while the image loads; the null argument means no load
                // callback is registered.
                val w = imageLoader.load(pair.second!!)
                w.placeholder(R.drawable.noavatar)
                w.into(holder.binding.avatarImage, null)
            } else {
                // Sets the placeholder directly so a recycled row with no URL does not keep the
                // previous avatar.
                holder.binding.avatarImage.setImageResource(R.drawable.noavatar)
            }
        } else if (holder is TrainerInfoAdapter.PhotosHolder) {
            // Uses a safe cast, so a payload of any other type leaves the whole row unbound, still
            // showing whatever the recycled view held.
            val trainerInfo = items[position].second as? PersonalTrainerInfo

            if (trainerInfo != null) {

                val pic = trainerInfo.pic
                val photos = trainerInfo.photos
                // A null or blank photo list selects single-picture mode; anything else selects
                // strip mode. Both modes set the visibility of both views, so a reused holder
                // switches cleanly either way.
                if (photos.isNullOrBlank()) {
                    holder.binding.photosLayout.visibility = View.GONE
                    holder.binding.singlePic.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(pic)) {
                        val w = imageLoader.load(pic)
                        w.placeholder(R.drawable.noavatar)
                        w.into(holder.binding.singlePic, null)
                        holder.binding.singlePic.setOnClickListener(
                            MessageClickListener(
                                this,
                                pic,
                                3
                            )
                        )
                    } else {
                        holder.binding.singlePic.setImageResource(R.drawable.noavatar)
                    }
                } else {

                    holder.binding.singlePic.visibility = View.GONE
                    holder.binding.photosLayout.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(pic)) {
                        val w = imageLoader.load(pic)
                        w.placeholder(R.drawable.noavatar)
                        w.into(holder.binding.pic, null)
                        holder.binding.pic.setOnClickListener(
                            TrainerNameClickListener(
                                this,
                                pic,
                                1
                            )
                        )
                    } else {
                        holder.binding.pic.setImageResource(R.drawable.noavatar)
                    }

                    // Splits on bare commas without trimming. "a.jpg,b.jpg" gives two tokens, and
                    // "a.jpg, b.jpg" gives a second token with a leading space. split always
                    // returns at least one element, so tokens.size - 1 below is never negative.
                    val tokens = photos.split(",")
                    // A fresh nested adapter and horizontal layout manager are created on every
                    // bind, so a recycled strip never shows another trainer's photos.
                    val adapter = ClassListAdapter(tokens, imageLoader, listener)
                    val horizontalLayoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    holder.binding.photosRecycler.adapter = adapter
                    holder.binding.photosRecycler.layoutManager = horizontalLayoutManager
                    // Tells the nested RecyclerView that changes to its items do not change its
                    // own size, so it can skip a full relayout of itself.
                    holder.binding.photosRecycler.setHasFixedSize(true)
                    if (scrollToEnd) {
                        // jump to the last photo, then run the delayed scroll task
                        holder.binding.photosRecycler.scrollToPosition(tokens.size - 1)
                        // postDelayed queues ScrollRunnable on the view's UI thread to run 500 ms
                        // later; if the view is detached before then, the runnable may not run.
                        holder.binding.photosRecycler.postDelayed(
                            ScrollRunnable(
                                holder,
                                4
                            ), 500
                        )
                    }
                }
                holder.binding.name.text = trainerInfo.name
                // Builds a multi-line location text. With address "Center", street "Main 5" and
                // hasOnline true, the result is "Center\nMain 5\n" followed by the has_online
                // string. With a null address and a street, the text starts with a newline.
                var info = if (trainerInfo.address == null) "" else trainerInfo.address
                if (!trainerInfo.street.isNullOrBlank()) {
                    info = info + "\n" + trainerInfo.street
                }
                // hasOnline is a nullable Boolean, so null counts the same as false.
                if (trainerInfo.hasOnline != null && trainerInfo.hasOnline!!) {
                    info = (info + "\n"
                            + context.getString(R.string.has_online))
                }
                holder.binding.location.setText(info)
                holder.binding.location.setOnClickListener(ClickHandler(this, 7))

                // drop the tags left over from a previous binding
                holder.binding.categoriesTags.removeAllTags()
                // Clears child views and schedules a redraw, which postInvalidate allows from any
                // thread. Tags from a previously bound trainer are gone before new ones are set.
                holder.binding.categoriesTags.removeAllViews()
                holder.binding.categoriesTags.postInvalidate()

                // With no category text the tag view stays empty, because of the clear above.
                if (trainerInfo.categsText != null) {

                    holder.binding.categoriesTags
                        .setTags(textFormatter.toTags(trainerInfo.categsText))
                }

                holder.binding.messageLayout.setOnClickListener(ScheduleClickListener(this, 1))


                // Hides all six contact layouts first. The checks below then show only those with
                // a non-blank field, so a recycled row never shows links from the previous
                // trainer.
                arrayOf<View>(
                    holder.binding.facebookLayout,
                    holder.binding.instagramLayout,
                    holder.binding.websiteLayout,
                    holder.binding.phoneLayout,
                    holder.binding.youtubeLayout,
                    holder.binding.tiktokLayout
                ).forEach { it.visibility = View.GONE }

                // Each contact layout becomes visible, and gets its click handler, only when its
                // field is neither null nor blank.
                if (!trainerInfo.phone.isNullOrBlank()) {
                    holder.binding.phoneLayout.visibility = View.VISIBLE
                    holder.binding.phoneLayout.setOnClickListener(
                        PhoneClickListener(
                            this,
                            1
                        )
                    )
                }

                if (!trainerInfo.website.isNullOrBlank()) {
                    holder.binding.websiteLayout.visibility = View.VISIBLE
                    holder.binding.websiteLayout.setOnClickListener(
                        WebsiteClickListener(
                            this,
                            2
                        )
                    )
                }
                if (!trainerInfo.facebook.isNullOrBlank()) {
                    holder.binding.facebookLayout.visibility = View.VISIBLE
                    holder.binding.facebookLayout.setOnClickListener(
                        FacebookClickListener(
                            this,
                            2
                        )
                    )
                }
                if (!trainerInfo.instagram.isNullOrBlank()) {
                    holder.binding.instagramLayout.visibility = View.VISIBLE
                    holder.binding.instagramLayout.setOnClickListener(
                        InstagramClickListener(
                            this,
                            1
                        )
                    )
                }
                if (!trainerInfo.youtube.isNullOrBlank()) {
                    holder.binding.youtubeLayout.visibility = View.VISIBLE
                    holder.binding.youtubeLayout.setOnClickListener(
                        YoutubeClickListener(
                            this,
                            1
                        )
                    )
                }
                if (!trainerInfo.tiktok.isNullOrBlank()) {
                    holder.binding.tiktokLayout.visibility = View.VISIBLE
                    holder.binding.tiktokLayout.setOnClickListener(
                        WebsiteClickListener(
                            this,
                            0
                        )
                    )
                }

                holder.binding.scheduleButton
                    .setOnClickListener(FacebookClickListener(this, 0))
            }

        } else if (holder is TrainerInfoAdapter.PhoneHolder) {
            // The payload must be a non-null String; a null or another type makes the cast throw
            // while binding.
            val phone = items[position].second as String

            val l = holder
            l.binding.setPhone(phone)
            // ContextCompat.getColor resolves the color resource using the context's theme on
            // every API level; the icon is tinted on each bind.
            l.binding.phoneIcon.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.primary
                )
            )

            l.binding.container.setOnClickListener(InstagramClickListener(this, 0))
        } else if (holder is TrainerInfoAdapter.SendMessageHolder) {

            val p = holder
            // Same tinting as the phone row; this row reads no payload.
            p.binding.chatIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.primary))
            p.binding.container.setOnClickListener(YoutubeClickListener(this, 0))

        } else if (holder is TrainerInfoAdapter.SectionHeaderHolder) {
            val h = holder

            // The header ignores its payload and always shows the club_prices string.
            h.binding.setText(context.getString(R.string.club_prices))
        } else if (holder is TrainerInfoAdapter.RegionHolder) {

            val address = items[position].second as String

            val a = holder
            a.binding.setAddress(address)
            // The address goes through the binding's setter; the icon is tinted with the primary
            // color.
            a.binding.addressIconView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.primary))
        } else if (holder is TrainerInfoAdapter.PriceHolder) {
            // Builds a label of the form "<sessions> / <period>". With capacity 8 and lifetime 30,
            // the label is the sessions plural for 8, then " / ", then the lifetime30 string. A
            // capacity of 0 or less shows the unlim string in place of the count.
            val price = items[position].second as Price

            val n = holder
            val sb = StringBuilder()
            if (price.capacity > 0) {
                sb.append(
                    textFormatter.context.resources.getQuantityString(
                        R.plurals.sessions,
                        price.capacity, price.capacity
                    )
                )
            } else {
                sb.append(textFormatter.context.getString(R.string.unlim))
            }
            // When capacity is exactly 1, the period part is left out entirely. Capacity 1 gives
            // just the sessions plural for 1.
            if (price.capacity != 1) {
                sb.append(" / ")
                // lifetime is a number of days. Nearby counts share one label: 28 to 31 use
                // lifetime30, 90 to 93 use lifetime90, 180 to 186 use lifetime180, and 365 or 366
                // use lifetime365. A value such as 45 falls to the days plural, with 45 as both
                // quantity and argument, and 0 shows unlim.
                when (price.lifetime) {
                    0 -> sb.append(textFormatter.context.getString(R.string.unlim))
                    1 -> sb.append(textFormatter.context.getString(R.string.lifetime1))
                    7 -> sb.append(textFormatter.context.getString(R.string.lifetime7))
                    14 -> sb.append(textFormatter.context.getString(R.string.lifetime14))
                    28, 29, 30, 31 -> sb.append(
                        textFormatter.context.getString(
                            R.string.lifetime30
                        )
                    )
                    90, 91, 92, 93 -> sb.append(
                        textFormatter.context.getString(
                            R.string.lifetime90
                        )
                    )
                    180, 181, 182, 183, 184, 185, 186 -> sb.append(
                        textFormatter.context.getString(
                            R.string.lifetime180
                        )
                    )
                    365, 366 -> sb.append(textFormatter.context.getString(R.string.lifetime365))
                    else -> sb.append(
                        textFormatter.context.resources.getQuantityString(
                            R.plurals.days, price.lifetime, price.lifetime
                        )
                    )
                }
            }
            n.binding.nameView.text = sb.toString()
            // The price text is shown exactly as stored, with no formatting.
            n.binding.priceView.text = price.price
            // A blank or null payment field hides the pay icon and label and removes the click
            // listener, so a recycled row does not stay tappable.
            if (price.payment.isNullOrBlank()) {

                n.binding.payIconView.visibility = View.GONE
                n.binding.payLabelView.visibility = View.GONE
                n.binding.contentLayout.setOnClickListener(null)
            } else {
                n.binding.payIconView.visibility = View.VISIBLE
                n.binding.payIconView.setColorFilter(context.resources.getColor(R.color.accent))
                n.binding.payLabelView.visibility = View.VISIBLE
                // Only rows with payment info get a listener, and it carries this row's Price.
                n.binding.contentLayout.setOnClickListener(TrainerPriceClickListener(this, price, 1))
            }
        } else if (holder is TrainerInfoAdapter.DescriptionHolder) {
            // Description and program rows share one layout and binding type. Only the heading
            // differs: experience here, program below.
            val descr = items[position].second as String

            val c = holder
            c.binding.descrView.setText(R.string.experience)
            c.binding.setDescr(descr)
        } else if (holder is TrainerInfoAdapter.ProgramHolder) {
            val descr = items[position].second as String

            val o = holder
            o.binding.descrView.setText(R.string.program)
            o.binding.setDescr(descr)

        } else if (holder is TrainerInfoAdapter.CategoriesHolder) {
            val categs = items[position].second as String

            val cat = holder
            // Category text is turned into tags by textFormatter.toTags; this holder does not
            // clear old tags before setting new ones.
            cat.binding.categs.setTags(textFormatter.toTags(categs))
        } else if (holder is TrainerInfoAdapter.LanguagesHolder) {
            // The payload is a comma-separated list of language ids, resolved through
            // Langs.getById into localized labels.
            val langs = items[position].second as String

            val g = holder
            g.binding.iconView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.primary))
            val sb = StringBuilder()
            // run only limits the scope of the counter and the token list.
            run {
                var i = 0
                val tokens = langs.split(",")
                for (token in tokens) {
                    // The separator is added before every token after the first, whether or not
                    // that token's id resolves. For two ids that both resolve, the result is the
                    // two labels joined by ", ".
                    if (i++ > 0) {
                        sb.append(", ")
                    }
                    val lang = Langs.getById(token)
                    // An id that Langs does not know adds no label.
                    if (lang != null) {
                        sb.append(textFormatter.context.getString(lang.labelResId))
                    }
                }
            }
            g.binding.setInfo(sb.toString())
        } else if (holder is TrainerInfoAdapter.ScheduleHolder) {
            val d = holder
            // The schedule row reads no payload; only the button gets a listener.
            d.binding.actionButton.setOnClickListener(ScheduleClickListener(this, 0))
        } else if (holder is TrainerInfoAdapter.FacebookHolder) {
            val text = items[position].second as String

            val d = holder

            // Text goes through the binding's setter; the whole container is the click target.
            d.binding.setText(text)
            d.binding.containerLayout.setOnClickListener(PhoneClickListener(this, 0))
        } else if (holder is TrainerInfoAdapter.InstagramHolder) {
            val text = items[position].second as String

            val d = holder

            d.binding.setText(text)
            // Same pattern as the Facebook row, with a different binding class and listener code.
            d.binding.containerLayout.setOnClickListener(WebsiteClickListener(this, 1))
        } else if (holder is TrainerInfoAdapter.YoutubeHolder) {
            val text = items[position].second as String

            val d = holder

            // This binding exposes a label setter rather than a text setter, and its root layout
            // takes the click.
            d.binding.setLabel(text)
            d.binding.layoutRoot.setOnClickListener(FacebookClickListener(this, 1))

        } else if (holder is TrainerInfoAdapter.MetricsHolder) {

            // Missing values show as "-". The age is nullable and gets turned into text by string
            // concatenation, so 34 becomes "34". Height and weight are strings, and blank ones
            // also show "-".
            val data = items[position].second as MetricsData

            val h = holder
            h.binding.ageText.text = if (data.age == null) "-" else "" + data.age
            h.binding.heightText.text = if (data.height.isNullOrBlank()
            ) "-" else data.height
            h.binding.weightText.text = if (data.weight.isNullOrBlank()
            ) "-" else data.weight

        } else if (holder is TrainerInfoAdapter.ClubPhotosHolder) {
            // Unchecked generic cast: only List is checked, and each element is used as a photo
            // string by the nested adapter.
            val photos = items[position].second as List<String>

            // Like the trainer photo strip, it builds a new adapter and layout manager per bind,
            // but never scrolls.
            val adapter = ClassListAdapter(photos, imageLoader, listener)
            val horizontalLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            val m = holder
            m.binding.recyclerView.adapter = adapter
            m.binding.recyclerView.layoutManager = horizontalLayoutManager
            m.binding.recyclerView.setHasFixedSize(true)
        }


    }

    /**
     * Each branch gets a binding for its layout through b_2.h, casts it to the binding class the
     * matching holder expects, and wraps it with its root view. Types 5 and 13 use the same layout
     * but different holder classes, which is how onBindViewHolder tells description from program.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 is the name-and-avatar row, bound from a Pair payload.
            0 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_name, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as AvatarBindingBase
                NameHolder(binding, binding.root)
            }
            // Type 17 is the full profile row with photos, bound from a PersonalTrainerInfo.
            17 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_name_photos, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as TrainerProfileBinding
                PhotosHolder(binding, binding.root)
            }
            // Type 3 is the phone row, bound from a String payload.
            3 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_phone, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ClubInfoPhoneBinding
                PhoneHolder(binding, binding.root)
            }
            // Type 15 is the send-message row; its payload is not read.
            15 -> {
                val biding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_send_message, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ClubInfoBindingBase2
                SendMessageHolder(biding, biding.root)
            }
            // Type 16 is the prices section header; its text is fixed at bind time.
            16 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_dashboard_section_header, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as StringBindingBase
                SectionHeaderHolder(binding, binding.root)
            }
            14 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_region, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ClubInfoAddressBindingBase
                RegionHolder(binding, binding.root)
            }
            // Type 4 is a price row, bound from a Price payload.
            4 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_price, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as PtPriceBaseBinding
                PriceHolder(binding, binding.root)
            }
            5 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_descr, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as PtDescrBindingBase
                DescriptionHolder(binding, binding.root)
            }
            13 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_descr, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as PtDescrBindingBase
                ProgramHolder(binding, binding.root)
            }
            // Type 6 is the categories row, bound from a comma-style category string via toTags.
            6 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_categs, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as CategoryTagsBaseBinding
                CategoriesHolder(binding, binding.root)
            }
            // Type 7 is the languages row, bound from a comma-separated id string.
            7 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_langs, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ClubInfoBindingBase
                LanguagesHolder(binding, binding.root)
            }
            // Type 9 is the metrics row, bound from a MetricsData payload.
            9 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_pt_info_metrics, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as PtInfoStatsBindingBase
                MetricsHolder(binding, binding.root)
            }
            10 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_facebook, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as TextValueBinding
                FacebookHolder(binding, binding.root)
            }
            11 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_instagram, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ContainerTextBinding
                InstagramHolder(binding, binding.root)
            }
            12 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_youtube, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as LabeledBaseBinding
                YoutubeHolder(binding, binding.root)
            }
            // Type 8 is the club photo strip, bound from a List<String> payload.
            8 -> {
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_photos, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as RecyclerBaseBinding
                ClubPhotosHolder(binding, binding.root)
            }
            else -> {
                // every other view type shows the schedule button
                val binding = androidx.recyclerview.widget.b_2.h(
                    parent, R.layout.view_club_info_view_schedule, parent,
                    "inflate(\n               \u2026  false\n                )"
                ) as ActionButtonBinding
                ScheduleHolder(binding, binding.root)
            }
        }
    }

    /**
     * One row per pair in items, in list order.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each holder only keeps its typed binding. After onBindViewHolder's is-check, Kotlin
     * smart-casts the holder, so the branch can reach its views without a further cast.
     */
    class NameHolder(val binding: AvatarBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class PhotosHolder(val binding: TrainerProfileBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class PhoneHolder(val binding: ClubInfoPhoneBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class ScheduleHolder(val binding: ActionButtonBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class SendMessageHolder(val binding: ClubInfoBindingBase2, v: View) :
        RecyclerView.ViewHolder(v)

    class SectionHeaderHolder(val binding: StringBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class RegionHolder(val binding: ClubInfoAddressBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class PriceHolder(val binding: PtPriceBaseBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class DescriptionHolder(val binding: PtDescrBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    /**
     * Shares its binding type with DescriptionHolder; only the separate class keeps the two rows
     * apart in onBindViewHolder.
     */
    class ProgramHolder(val binding: PtDescrBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class CategoriesHolder(val binding: CategoryTagsBaseBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class LanguagesHolder(val binding: ClubInfoBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class MetricsHolder(val binding: PtInfoStatsBindingBase, v: View) :
        RecyclerView.ViewHolder(v)

    class FacebookHolder(val binding: TextValueBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class InstagramHolder(val binding: ContainerTextBinding, v: View) :
        RecyclerView.ViewHolder(v)

    class YoutubeHolder(val binding: LabeledBaseBinding, v: View) :
        RecyclerView.ViewHolder(v)

    /**
     * Holds a binding whose recyclerView receives a new adapter and layout manager on every bind.
     */
    class ClubPhotosHolder(val binding: RecyclerBaseBinding, v: View) :
        RecyclerView.ViewHolder(v)

    /**
     * Callbacks implemented by the code hosting the adapter. The adapter keeps it in listener and
     * passes it to each nested ClassListAdapter it creates.
     */
    interface InfoListener {
        fun onScheduleClick()

        fun onPriceClick(price: Price)

        fun onPhoneClick()

        fun onSendMessageClick()

        fun onPhotosClick()

        fun onCategoryClick(category: String)

        fun onFacebookClick()

        fun onInstagramClick()

        fun onYoutubeClick()

        fun onWebsiteClick()

        fun onTiktokClick()
    }

}
