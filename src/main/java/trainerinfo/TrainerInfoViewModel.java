package trainerinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p_2;

import app.repository.StatefulData;
import app.repository.TrainerInfoRepository;
import net.jalvovel.jalvovel.entity.TrainerInfo;

/**
 * The club trainer info screen's state: the trainer, loaded through the repository's loader.
 */
public final class TrainerInfoViewModel extends ViewModel {
    public final TrainerInfoRepository repository;
    public final p_2<StatefulData<TrainerInfo>> data = new p_2<>();

    public TrainerInfoViewModel(TrainerInfoRepository repository) {
        this.repository = repository;
    }
}
