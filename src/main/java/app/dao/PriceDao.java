package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.Price;

/**
 * Prices are inserted, read and deleted in groups that share an mId.
 */
public interface PriceDao {
    void insertAll(List<Price> prices);

    void deleteByMId(String mId);

    List<Price> getByMId(String mId);
}
