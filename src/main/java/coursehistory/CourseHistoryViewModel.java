package coursehistory;

import androidx.lifecycle.p_2;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.Course;

import app.repository.CourseHistoryCache;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/** The course history. */
public final class CourseHistoryViewModel extends ViewModel {
    public final CourseHistoryCache cache;
    public final p_2<StatefulData<List<Course>>> history = new p_2<>();

    public CourseHistoryViewModel(CourseHistoryCache cache) {
        KotlinIntrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }
}
