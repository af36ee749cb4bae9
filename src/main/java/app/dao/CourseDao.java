/*
 * Contract for clearing, bulk-inserting and listing every stored Course row.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.Course;

public interface CourseDao {
    void deleteAll();

    void insertAll(List<Course> list);

    List<Course> getAll();
}
