package app.invite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p_2;

import net.jalvovel.jalvovel.data.CheckInviteResponse;

import app.repository.MeRepository;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/**
 * Exposes the invite-check result. The first state holds null where a CheckInviteResponse would
 * go.
 */
public final class InviteCheckViewModel extends ViewModel {

    public final MeRepository meRepo;
    public final p_2<StatefulData<CheckInviteResponse>> inviteCheckResult;

    public InviteCheckViewModel(MeRepository meRepo) {
        super();
        KotlinIntrinsics.checkNotNullParameter(meRepo, "meRepo");
        this.meRepo = meRepo;
        this.inviteCheckResult = new p_2<>();
        this.inviteCheckResult.i(new StatefulData<>(0, null, -1));
    }
}
