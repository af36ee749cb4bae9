/*
 * Shows the chat with one pt, named by the "ptId" extra, loading messages through ChatViewModel
 * and adding incoming ones that arrive as a local broadcast from the messaging service. The
 * lifecycle sets the order: onStart creates the message sound, onResume loads messages, marks them
 * read and registers the receiver, onPause unregisters it, and onStop frees the sound and marks
 * messages read again. Messages shown live in the messages list that the adapter draws, so
 * addMessage needs adapter to be assigned first.
 */
package net.jalvovel.jalvovel.ui.chat

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.ChatAdapter
import app.chat.list.ChatViewModel
import app.databinding.ChatBinding
import app.di.ViewModelFactory
import app.dialog.SpacingItemDecoration
import app.dispatch.ActivityObserver
import app.dispatch.CallbackDispatcher
import app.observers.IndexedObserver
import app.util.DialogUtil
import app.util.FormatUtil
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.entity.ChatMessage
import ui.clicks.ActionClickListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ChatActivity : AppCompatActivity() {

    companion object ChatLauncher {
        /** The name the dashboard reads the companion under. */
        @JvmField val launcher = this

        /**
         * The extra keys must match the ones onCreate reads.
         */
        fun createIntent(context: Context, ptId: String, ptName: String): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("ptId", ptId)
            intent.putExtra("ptName", ptName)
            return intent
        }
    }

    lateinit var binding: ChatBinding

    @Inject lateinit var repo: FormatUtil
    @Inject lateinit var helper: DialogUtil
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ChatViewModel
    private lateinit var ptId: String

    lateinit var ptName: String
    lateinit var adapter: ChatAdapter

    var messages: MutableList<ChatMessage> = mutableListOf()
    val pageSize = 100

    var player: MediaPlayer? = null

    @JvmField var lastMessage: ChatMessage? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before anything
        // restored by the framework uses them.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra becomes an empty string instead of null.
        ptId = intent.getStringExtra("ptId") ?: ""
        ptName = intent.getStringExtra("ptName") ?: ""
        title = "${getString(R.string.chat)} - $ptName"
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ChatViewModel::class.java)

        // This runs on every create, including after rotation, when the provider returns the same
        // ChatViewModel kept in viewModelStore.
        getViewModel().reset()
        getViewModel().getMessagesLiveDat().observe(this, IndexedObserver(this, 2))
        getViewModel().getCountLiveDat().observe(this, CallbackDispatcher(this, 5))
        getViewModel().getUnreadMessagesPostedLiveDat().observe(this, ActivityObserver(this, 1))

        binding.chatRecyclerView.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.content_spacing_half)))
        val linearLayoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps a short list at the bottom next to the input, with the
        // newest message in view.
        linearLayoutManager.stackFromEnd = true
        binding.chatRecyclerView.layoutManager = linearLayoutManager

        binding.chatSend.setOnClickListener(ActionClickListener(this, 1))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // This is paired with the registration in onResume; broadcasts sent while paused are not
        // delivered here, so their system notifications stay.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(messageReceiver)
    }

    override fun onResume() {
        super.onResume()
        loadMessages(false)
        getViewModel().markMessagesAsRead(getPtId())
        // register Broadcast Receiver to get messages
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(messageReceiver, IntentFilter("NEW_MESSAGE_FROM_PT"))
    }

    override fun onStart() {
        super.onStart()
        // MediaPlayer.create returns null on failure, and the player is null again after onStop,
        // so every use goes through ?.
        player = MediaPlayer.create(this, R.raw.msg)
    }

    override fun onStop() {
        super.onStop()
        player?.release()
        player = null
        getViewModel().markMessagesAsRead(getPtId())
    }

    fun addMessage(text: String, isFromMe: Boolean): ChatMessage {
        // The timestamp is in seconds: 12,345,678 ms becomes 12,345.
        val tmst = System.currentTimeMillis()/1000
        val msg = ChatMessage(-10, tmst, getPtId(), isFromMe, text)
        messages.add(msg)
        val position = messages.size - 1
        // The new message sits at the last index, and the list scrolls there so it is visible.
        adapter.notifyItemInserted(position)
        binding.chatRecyclerView.scrollToPosition(position)
        return msg
    }

    fun getPtId(): String {
        return ptId
    }

    fun loadMessages(byPushNotification: Boolean) {
        // Every load asks the view model for this chat with a page size of 100.
        getViewModel().loadMessages(getPtId(), pageSize)
    }

    fun getViewModel(): ChatViewModel {
        return viewModel
    }

    val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val ptId = intent?.getStringExtra("ptId")
            // Broadcasts for other chats are ignored, which leaves their system notifications in
            // place.
            if (getPtId() == ptId && intent != null) {
                val msgText = intent.getStringExtra("msgText")
                msgText?.let {
                    addMessage(it, false)
                }
                player?.start()
                loadMessages(true)
                getViewModel().markMessagesAsRead(getPtId())
                // The default of 0 applies only if the extra is missing; the service always sets
                // it.
                val notificationId = intent.getIntExtra("notificationId", 0)
                val mNotifyMgr = applicationContext
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The message is already shown here, so its system notification is cancelled.
                mNotifyMgr.cancel(notificationId)
            }
        }
    }

    /**
     * Orders by timestamp; messages of the same timestamp compare as equal, so they keep their
     * order.
     */
    class MessageTimeComparator : Comparator<ChatMessage> {
        /**
         * The order is ascending by tmst: tmst 5 against 9 gives a negative result, so 5 comes
         * first.
         */
        override fun compare(s1: ChatMessage, s2: ChatMessage): Int
                = s1.tmst.compareTo(s2.tmst)
    }

}
