package trainerinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.StatefulData;
import app.repository.TrainerInfoRepository;
import net.jalvovel.jalvovel.entity.TrainerInfo;

/**
 * The club trainer info screen's state: the trainer, loaded through the repository's loader.
 */
public final class TrainerInfoViewModel extends ViewModel {
    public final TrainerInfoRepository repository;
    /**
     * Starts with no value, so observers get nothing until the loader posts its first state.
     */
    public final MutableLiveData<StatefulData<TrainerInfo>> data = new MutableLiveData<>();

    public TrainerInfoViewModel(TrainerInfoRepository repository) {
        this.repository = repository;
    }
}
