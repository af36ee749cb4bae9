/*
 * Lists the user's conversations. onCreate injects, binds the layout and observes the
 * ChatViewModel's chats LiveData, and each update goes to showChats, which rebuilds the adapter
 * and drives the refresh spinner. Loading is requested with false on every onResume and with true
 * on each pull-to-refresh. Tapping a chat opens ChatActivity with the trainer's id and name.
 */
package net.jalvovel.jalvovel.ui.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Chat;

import app.chat.list.ChatListAdapter;
import app.chat.list.ChatViewModel;
import app.databinding.RecyclerRefreshBindingBase;
import app.di.ViewModelFactory;
import app.dialog.SpacingItemDecoration;
import app.dispatch.ViewActionRunnable;
import app.repository.StatefulData;
import app.util.FormatUtil;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The user's conversations with trainers, newest first, with pull to refresh; a tap opens the chat.
 */
public final class ConversationsActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, ChatListAdapter.ChatClickListener {

    public static final Companion Companion = new Companion();

    public ViewModelFactory viewModelFactory;
    /** The format utility (the injector sets it under this name). */
    public FormatUtil appUtil;
    public ChatViewModel viewModel;
    public RecyclerRefreshBindingBase binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so viewModelFactory and appUtil are set when
        // the view model and adapters are built.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversations);
        // The provider reuses the view model kept in this activity's store, so loaded chats
        // survive a rotation.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(ChatViewModel.class);
        // With this activity as owner, updates arrive only while it is started, and the observer
        // is dropped when it is destroyed.
        viewModel.chatsLiveData.observe(this, new Observer<StatefulData<List<Chat>>>() {
            @Override
            public void onChanged(StatefulData<List<Chat>> update) {
                showChats(update);
            }
        });
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.content_spacing_half)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.loadChats(false);
    }

    @Override
    public final void onRefresh() {
        viewModel.loadChats(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onChatClick(Chat chat) {
        // Uses the trainer id when the chat carries one and falls back to the chat's own id
        // otherwise.
        String ptId = chat.getPtId() != null ? chat.getPtId() : chat.getId();
        startActivity(ChatActivity.ChatLauncher.createIntent(this, ptId, chat.getName()));
    }

    /** A new list replaces the adapter (an empty one shows the empty row); state 1 spins, 2 is a load error. */
    public final void showChats(StatefulData<List<Chat>> update) {
        List<Chat> chats = update.data;
        // Null data leaves the current adapter in place, so a loading update without data keeps
        // the old rows visible.
        if (chats != null) {
            // The list is a copy, so sorting never reorders the view model's own list.
            List<Chat> list = new ArrayList<>();
            if (chats.isEmpty()) {
                list.add(null);
            } else {
                list.addAll(chats);
                Collections.sort(list, new ChatTimeComparator());
            }
            binding.recyclerView.setAdapter(new ChatListAdapter(this, list, appUtil, this));
        }
        if (update.state == 1) {
            binding.refreshLayout.post(new ViewActionRunnable(this, 3));
        } else {
            // Any state other than 1 stops the spinner after 200 ms; that includes state 2, which
            // also shows the error toast.
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.setRefreshing(false);
                }
            }, 200L);
        }
        if (update.state == 2) {
            Toast.makeText(this, R.string.error_load, Toast.LENGTH_LONG).show();
        }
    }

    /** Newest conversation first. */
    public static final class ChatTimeComparator implements Comparator<Chat> {
        @Override
        public final int compare(Chat c1, Chat c2) {
            // The arguments are swapped to put the newest first. For tmst 100 and 200,
            // compare(100-chat, 200-chat) is Long.compare(200, 100) = 1, so the older chat sorts
            // after the newer one.
            return Long.compare(c2.getTmst(), c1.getTmst());
        }
    }

    public static final class Companion {
    }
}
