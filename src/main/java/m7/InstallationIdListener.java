package m7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.repository.MeRepository;

/**
 * Completion of the Firebase installation-id task (kind 1): with the id in hand, asks for the
 * device's push token and hands both to the profile repository, which registers the device with
 * the server unless it already did for this pair. A failed task registers nothing.
 */
public final class InstallationIdListener implements OnCompleteListener<String> {
    public final MeRepository meRepo;
    public final int kind;

    public InstallationIdListener(MeRepository meRepo, int kind) {
        this.meRepo = meRepo;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Stops on failure: getResult would throw on a failed task.
        if (!task.isSuccessful()) {
            return;
        }
        String id = task.getResult();
        // The token is asked for only once the id is known, since registration needs both.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            // A failed token task registers nothing, and nothing retries here.
            if (tokenTask.isSuccessful()) {
                meRepo.registerDevice(id, tokenTask.getResult());
            }
        });
    }
}
