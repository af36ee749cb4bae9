package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.MyPT;

/**
 * The user's own trainers.
 */
public interface MyPtDao {
    void insert(MyPT pt);

    List<MyPT> getAll();

    void clear();
}
