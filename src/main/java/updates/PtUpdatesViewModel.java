/*
 * Holds the trainer-updates screen state: the repository that serves the updates, the loaded list
 * in updatesData, and the result of marking updates read. errorData is the very same LiveData
 * object as markReadResult, not a copy, so a value set on either one reaches the observers of
 * both.
 */
package updates;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.PtUpdate;

import app.repository.PtUpdateRepository;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/**
 * Trainer updates: the list, and the result of marking them read (the screen watches it as
 * errorData).
 */
public final class PtUpdatesViewModel extends ViewModel {
    public final PtUpdateRepository repository;
    public final MutableLiveData<StatefulData<List<PtUpdate>>> updatesData = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> markReadResult = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<Boolean>> errorData = markReadResult;

    public PtUpdatesViewModel(PtUpdateRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
