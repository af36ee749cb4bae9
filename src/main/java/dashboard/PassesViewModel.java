/*
 * Holds the passes-history repository and the LiveData a screen observes for the loaded list of
 * user passes. Nothing in this class writes to that LiveData.
 */
package dashboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.UserPass;

import app.repository.PassesRepository;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/** The passes history. */
public final class PassesViewModel extends ViewModel {
    public final PassesRepository repository;
    /**
     * Starts with no value, so observers get nothing until a caller posts a StatefulData.
     */
    public final MutableLiveData<StatefulData<List<UserPass>>> passes = new MutableLiveData<>();

    public PassesViewModel(PassesRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
