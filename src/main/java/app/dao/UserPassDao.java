/*
 * Declares bulk insert, reading all, and deleting all user passes.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.UserPass;

public interface UserPassDao {
    public void insert(List<UserPass> passes);

    public List<UserPass> getAll();

    public void deleteAll();
}
