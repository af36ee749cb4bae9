package coursehistory;

import androidx.lifecycle.p_2;
import androidx.lifecycle.y_2;

import java.util.List;

import net.jalvovel.jalvovel.entity.Course;

import app.repository.CourseHistoryCache;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/** The course history. */
public final class CourseHistoryViewModel extends y_2 {
    public final CourseHistoryCache cache;
    public final p_2<StatefulData<List<Course>>> history = new p_2<>();

    public CourseHistoryViewModel(CourseHistoryCache cache) {
        KotlinIntrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }
}
