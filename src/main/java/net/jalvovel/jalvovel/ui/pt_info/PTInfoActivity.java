/*
 * Shows a trainer's details (a PersonalTrainerInfo) in a pull-to-refresh RecyclerView and turns
 * taps on its rows into actions: web links, a phone call, a map, a photo viewer, a schedule screen
 * or chat. The trainer id comes from the "ptId" extra, which Companion.createIntent sets, and
 * onCreate closes the screen at once when that id is blank. onResume and a swipe refresh both ask
 * PTInfoViewModel to load that id, and ResultObserver observes ptInfoLiveData. The tap callbacks
 * read the trainerInfo field at the moment of the tap. The loggedIn flag is recomputed on each
 * resume from the token repository and decides whether a tap opens chat or a login dialog.
 */
package net.jalvovel.jalvovel.ui.pt_info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ResultObserver;

import app.databinding.RecyclerRefreshBinding;

import app.dialog.SpacingItemDecoration;

import app.di.ViewModelFactory;

import helper.ActivityHelper;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.Price;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;

import info.TrainerInfoAdapter;
import info.PTInfoViewModel;

import text.StringSplitter;
import text.StringUtils;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.FormatUtil;

/**
 * Taps on rows come in through TrainerInfoAdapter.InfoListener, and swipe gestures come in through
 * onRefresh.
 */
public final class PTInfoActivity extends AppCompatActivity implements TrainerInfoAdapter.InfoListener, SwipeRefreshLayout.OnRefreshListener {
    public String ptId;
    public ViewModelFactory viewModelFactory;
    public PTInfoViewModel viewModel;
    public Picasso imageLoader;
    public AppUtils appUtil;
    public FormatUtil formatUtil;
    public DialogUtil dialogUtil;
    public RecyclerRefreshBinding binding;
    public boolean firstLoad = true;
    // Whether a signed-in user is present; chat is only opened when it is
    public boolean loggedIn;
    public static final Companion Companion = new Companion();
    /**
     * Starts as null. Each link callback reads it on every tap and does nothing while it or the
     * needed value is null. The exceptions are onYoutubeClick and onFacebookClick, which open
     * their screens anyway with a null or empty name.
     */
    @Nullable
    public PersonalTrainerInfo trainerInfo;

    /**
     * Each link callback carries the name under which the adapter's click classes
     * (info.*ClickListener) call it for that view: the Facebook row calls onPhoneClick, the phone
     * row onInstagramClick, Instagram onWebsiteClick, the website onTiktokClick, TikTok
     * onPhotosClick, "send message" onFacebookClick, "schedule" onYoutubeClick and YouTube
     * onScheduleClick.
     */
    @Override
    public final void onPhoneClick() {
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            // A null Facebook value makes the tap do nothing; otherwise the value is opened as a
            // URL.
            @Nullable String facebook = info.getFacebook();
            if (facebook != null) {
                this.getAppUtil().openUrl(facebook);
            }
        }
    }

    @Override
    public final void onPriceClick(@NonNull Price price) {
        // blank is true for a null payment or one made only of whitespace, such as "  ", and in
        // that case the tap does nothing.
        boolean blank;
        String payment = price.getPayment();
        if (payment != null && !StringUtils.isBlank(payment)) {
            blank = false;
        } else {
            blank = true;
        }

        if (!blank) {
            AppUtils appUtil = this.getAppUtil();
            String paymentUrl = price.getPayment();
            Intrinsics.checkNotNull(paymentUrl);
            appUtil.openUrl(paymentUrl);
            appUtil = this.getAppUtil();
            String source = "pt";
            // The "pt" event is logged only after the payment URL has been handed to openUrl.
            appUtil.logEvent(source);
        }
    }

    @Override
    public final void onInstagramClick() {
        // Dials the trainer's phone number through callPhone; a null trainerInfo or null phone
        // makes the tap do nothing.
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        @Nullable String phone = null;
        if (info != null) {
            phone = info.getPhone();
        }

        if (phone != null) {
            this.getAppUtil().callPhone(phone);
        }

    }

    @Override
    public final void onSendMessageClick() {
        // Needs both coordinates. If either lat or lon is null, nothing opens and no error is
        // shown.
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            @Nullable Number latValue = info.getLat();
            if (latValue != null) {
                double lat = latValue.doubleValue();
                info = this.trainerInfo;
                if (info != null) {
                    @Nullable Number lonValue = info.getLon();
                    if (lonValue != null) {
                        double lon = lonValue.doubleValue();
                        AppUtils appUtil = this.getAppUtil();
                        // For lat 52.5 and lon 13.4 the URI becomes maps?q=loc:52.5,13.4.
                        StringBuilder mapsUrl = new StringBuilder("http://maps.google.com/maps?q=loc:");
                        mapsUrl.append(lat).append(",").append(lon);
                        Uri uri = Uri.parse(mapsUrl.toString());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Limiting the intent to the maps package means startActivity throws when
                        // that app is missing; the catch turns this into a long toast instead of a
                        // crash.
                        intent.setPackage("com.google.android.apps.maps");

                        try {
                            this.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(appUtil.context, net.jalvovel.jalvovel.R.string.open_maps_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onWebsiteClick() {
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            // Opens the Instagram value as a URL, and only when it is non-null.
            @Nullable String instagram = info.getInstagram();
            if (instagram != null) {
                this.getAppUtil().openUrl(instagram);
            }
        }

    }

    @Override
    public final void onCategoryClick(@Nullable String photo) {
        // Puts the profile picture first, followed by the gallery entries in order. Duplicates are
        // kept, and PTPhotosActivity later looks up the tapped photo in this list.
        ArrayList photos = new ArrayList();
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        String value;
        if (info != null) {
            value = info.getPic();
            if (value != null) {
                photos.add(value);
            }
        }

        info = this.trainerInfo;
        if (info != null) {
            value = info.getPhotos();
            if (value != null) {
                String[] delimiters = new String[]{","};
                // Splits the comma-joined photos string and drops blank pieces; for example,
                // "b.jpg,,c.jpg" adds b.jpg and c.jpg. Pieces are added as they are, without
                // trimming.
                for (String element : (List<String>) StringSplitter.split(value, delimiters, 0, 6)) {
                    if (!StringUtils.isBlank(element)) {
                        photos.add(element);
                    }
                }
            }
        }

        String name;
        // With neither a picture nor any photos, no viewer is opened. An empty list would only
        // make PTPhotosActivity show an error and close.
        if (photos.size() > 0) {
            info = this.trainerInfo;
            if (info == null || (name = info.getName()) == null) {
                name = "";
            }
            // The photo argument becomes selectedPhoto and may be null; the viewer then stays on
            // the first page.
            this.startActivity((new Intent(this, PTPhotosActivity.class)).putExtra("name", name).putExtra("photos", photos).putExtra("selectedPhoto", photo));
        }

    }

    @Override
    public final void onYoutubeClick() {
        // Opens the schedule screen even when trainerInfo is null; in that case the ptName and
        // ptTz extras are null.
        String ptId = this.getPtId();
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        @Nullable String timezone = null;
        @Nullable String name;
        if (info == null) {
            name = null;
        } else {
            name = info.getName();
        }

        info = this.trainerInfo;
        if (info != null) {
            timezone = info.getTimezone();
        }

        Intent intent = new Intent(this, PTScheduleActivity.class);
        intent.putExtra("ptId", ptId);
        intent.putExtra("ptName", name);
        intent.putExtra("ptTz", timezone);
        this.startActivity(intent);
    }

    @Override
    public final void onFacebookClick() {
        // loggedIn reflects the last onResume, so logging in elsewhere takes effect once this
        // screen resumes.
        if (this.loggedIn) {
            String ptId = this.getPtId();
            @Nullable PersonalTrainerInfo info = this.trainerInfo;
            String name;
            if (info == null || (name = info.getName()) == null) {
                name = "";
            }
            this.startActivity((new Intent(this, ChatActivity.class)).putExtra("ptId", ptId).putExtra("ptName", name));
        } else {
            DialogUtil dialogUtil = this.dialogUtil;
            if (dialogUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                dialogUtil = null;
            }

            // Throws UninitializedPropertyAccessException if dialogUtil has not been set when a
            // logged-out user taps.
            dialogUtil.showLoginDialog(this);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.install(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ViewDataBinding binding = DataBindingUtil.setContentView(this, net.jalvovel.jalvovel.R.layout.activity_pt_info);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_pt_info)");
        this.binding = (RecyclerRefreshBinding) binding;
        // A missing extra becomes "", so the blank check below covers both a missing id and an
        // empty one.
        String extraPtId = this.getIntent().getStringExtra("ptId");
        if (extraPtId == null) {
            extraPtId = "";
        }

        this.ptId = extraPtId;
        if (StringUtils.isBlank(this.getPtId())) {
            Toast.makeText(this, net.jalvovel.jalvovel.R.string.error_load, Toast.LENGTH_LONG).show();
            // The return is needed because the view model and list are never set up on this path.
            // Android goes from a finish() in onCreate straight to onDestroy, so onResume never
            // calls getViewModel here.
            this.finish();
            return;
        }

        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            factory = null;
        }

        PTInfoViewModel viewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(PTInfoViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactor\u2026nfoViewModel::class.java)");
        this.viewModel = viewModel;
        // ResultObserver receives this activity and the number 9, and observes the trainer-info
        // results.
        this.getViewModel().ptInfoLiveData.observe(this, new ResultObserver(this, 9));
        RecyclerView recycler = this.getBinding().recyclerView;
        // Adds spacing of half the content_spacing dimension between the list rows.
        recycler.addItemDecoration(new SpacingItemDecoration(this.getResources().getDimensionPixelSize(net.jalvovel.jalvovel.R.dimen.content_spacing_half)));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not drawn in
        // reverse.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) (new LinearLayoutManager(this, 1, false));
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        this.getBinding().swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads with false on every resume; a swipe refresh in onRefresh passes true for the
        // same id.
        this.getViewModel().loadPtInfo(this.getPtId(), false);
        // Logged in means the token repository holds a non-null value at the moment of resuming.
        this.loggedIn = this.getViewModel().tokenRepository.getValue() != null;
    }

    @Override
    public final void onScheduleClick() {
        // Opens the YouTube value as a URL, and only when it is non-null.
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            @Nullable String youtube = info.getYoutube();
            if (youtube != null) {
                this.getAppUtil().openUrl(youtube);
            }
        }

    }

    @Override
    public final void onTiktokClick() {
        // Opens the website value as a URL, and only when it is non-null.
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            @Nullable String website = info.getWebsite();
            if (website != null) {
                this.getAppUtil().openUrl(website);
            }
        }

    }

    @Override
    public final void onPhotosClick() {
        // Opens the TikTok value as a URL, and only when it is non-null.
        @Nullable PersonalTrainerInfo info = this.trainerInfo;
        if (info != null) {
            @Nullable String tiktok = info.getTiktok();
            if (tiktok != null) {
                this.getAppUtil().openUrl(tiktok);
            }
        }

    }

    /**
     * Every link callback goes through this getter, so a tap while appUtil is unset throws
     * UninitializedPropertyAccessException.
     */
    public final AppUtils getAppUtil() {
        AppUtils appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            return null;
        } else {
            return appUtil;
        }
    }

    public final RecyclerRefreshBinding getBinding() {
        RecyclerRefreshBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        } else {
            return binding;
        }
    }

    /**
     * onCreate assigns ptId before any other read, and a blank id closes the screen, so later
     * reads return a non-blank id.
     */
    public final String getPtId() {
        String ptId = this.ptId;
        if (ptId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ptId");
            return null;
        } else {
            return ptId;
        }
    }

    public final PTInfoViewModel getViewModel() {
        PTInfoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            return null;
        } else {
            return viewModel;
        }
    }

    @Override
    public final void onRefresh() {
        // Runs when the user swipes the list down, and loads the same id with true instead of
        // onResume's false.
        this.getViewModel().loadPtInfo(this.getPtId(), true);
    }

    /** Companion.createIntent, for Kotlin callers. */
    @NonNull
    public static Intent newIntent(@Nullable Context context, @NonNull String ptId) {
        // Passes the context straight through; ptId must be non-null and becomes the "ptId" extra
        // that onCreate requires.
        return Companion.createIntent(context, ptId);
    }

    public static final class Companion {
        @NonNull
        public final Intent createIntent(@Nullable Context context, @NonNull String ptId) {
            // A null ptId is rejected with an exception here, before any Intent is built.
            Intrinsics.checkNotNullParameter(ptId, "ptId");
            return new Intent(context, PTInfoActivity.class)
                    .putExtra("ptId", ptId);
        }
    }
}
