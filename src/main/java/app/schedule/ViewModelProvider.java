package app.schedule;

import app.repository.CourseHistoryCache;
import app.repository.TrainerInfoRepository;

import coursehistory.CourseHistoryViewModel;
import trainerinfo.TrainerInfoViewModel;

/**
 * Builds a view model from one repository provider: id 0 the course history view model, any other
 * id the trainer info view model.
 */
public final class ViewModelProvider implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider repositoryProvider;

    public ViewModelProvider(javax.inject.Provider repositoryProvider, int id) {
        this.id = id;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Only 0 is matched: every other id, including negative or unlisted ones, builds the
        // trainer info view model.
        switch (id) {
            case 0:
                return new CourseHistoryViewModel((CourseHistoryCache) repositoryProvider.get());
            default:
                // The provider must then yield a TrainerInfoRepository, or this cast throws
                // ClassCastException at get time.
                return new TrainerInfoViewModel((TrainerInfoRepository) repositoryProvider.get());
        }
    }
}
