/*
 * Holds a MeRepository and a LiveData of invite-check results. The LiveData is seeded in the
 * constructor, so observers get a value before any check runs.
 */
package app.invite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import net.jalvovel.jalvovel.data.CheckInviteResponse;

import app.repository.MeRepository;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

public final class InviteCheckViewModel extends ViewModel {

    public final MeRepository meRepo;
    public final MutableLiveData<StatefulData<CheckInviteResponse>> inviteCheckResult;

    public InviteCheckViewModel(MeRepository meRepo) {
        super();
        KotlinIntrinsics.checkNotNullParameter(meRepo, "meRepo");
        this.meRepo = meRepo;
        this.inviteCheckResult = new MutableLiveData<>();
        // The starting state StatefulData(0, null, -1) carries no response, and a new observer
        // receives it on subscribe.
        this.inviteCheckResult.setValue(new StatefulData<>(0, null, -1));
    }
}
