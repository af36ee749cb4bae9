/*
 * Builds the account tab from the fragment_main_more layout and wires each row's click to a
 * listener that is given this fragment. Dagger fills the token manager, dialog helper and app
 * utility when the fragment attaches, so onCreateView can rely on them. The visits row checks the
 * cached token itself: a null token means a guest, who gets showLoginDialog, while a signed-in
 * user gets the visits history screen.
 */
package account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.MoreMenuBinding;
import app.filters.ClickHandler;
import app.repository.TokenManager;
import app.util.AppUtils;
import app.util.CancelClickListener;
import app.util.DialogUtil;

import dagger.android.support.AndroidSupportInjection;

import dashboard2.ClickActionListener;
import dashboard2.ClickDispatcher;
import dashboard2.PtEnrolDialogListener;

import javax.inject.Inject;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.about.AboutActivity;
import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity;

import ui.clicks.ActionClickListener;
import ui.clicks.ButtonClickListener;
import ui.clicks.ScreenClickListener;

/**
 * The account tab: rows that open the profile, conversations, trainer updates, passes, visits and
 * course history, notification settings and the about screen. Every row but "about" needs a
 * signed-in user; for a guest it asks to sign in instead.
 */
public final class AccountFragment extends Fragment {

    public static final AccountFragmentCompanion ACCOUNT_COMPANION = new AccountFragmentCompanion();

    public static final class AccountFragmentCompanion {
    }

    @Inject
    public TokenManager tokenManager;

    @Inject
    public DialogUtil navigation;

    @Inject
    public AppUtils appUtil;

    public MoreMenuBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before the fragment
        // goes on through its lifecycle to onCreateView, whose listeners read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_more, container, false);
        // Each listener class gets this fragment and a number; which screen a row opens, and any
        // sign-in check, is decided inside those classes.
        binding.fourthLayout.setOnClickListener(new ClickActionListener(this, 5));
        binding.secondLayout.setOnClickListener(new ClickDispatcher(this, 2));
        binding.sixthLayout.setOnClickListener(new ClickHandler(this, 3));
        binding.seventhLayout.setOnClickListener(new ActionClickListener(this, 3));
        binding.thirdLayout.setOnClickListener(new ScreenClickListener(this, ScreenClickListener.ACTION_COURSE_HISTORY_FRAGMENT));
        binding.getRoot().findViewById(R.id.more_visits_log).setOnClickListener(v -> {
            if (tokenManager.getCachedToken() == null) {
                showLoginDialog();
            } else {
                startActivity(new Intent(requireContext(), VisitsHistoryActivity.class));
            }
        });
        binding.fifthLayout.setOnClickListener(new ButtonClickListener(this, 5));
        // About opens with no token check, so guests reach it too.
        binding.firstLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), AboutActivity.class)));
        return binding.getRoot();
    }

    /** Asks a guest to sign in; the positive button opens the login screen. */
    public void showLoginDialog() {
        Context context = getContext();
        // getContext returns null when the fragment isn't attached to a host; the dialog is then
        // skipped rather than built without a context.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = navigation.createAlertBuilder(context);
        builder.setTitle(R.string.login_required);
        builder.setPositiveButton(R.string.login_btn, new PtEnrolDialogListener(this, context, 1));
        builder.setNegativeButton(R.string.cancel, new CancelClickListener());
        builder.create().show();
    }
}
