package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.Price;

/**
 * Prices are inserted, read and deleted in groups that share a ptId.
 */
public interface PriceDao {
    void insertPrices(List<Price> prices);

    void deletePrices(String ptId);

    List<Price> getPrices(String ptId);
}
