package sorting;

import java.util.Comparator;

import net.jalvovel.jalvovel.entity.Price;

/**
 * The trainer profile's price order (kind 2, the only kind built): fewer sessions first, with
 * unlimited ones (capacity 0) last, then the shorter lifetime first.
 */
public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Price a = (Price) first;
        Price b = (Price) second;
        // Capacity 0 or less means unlimited and maps to MAX_VALUE so it sorts after every real
        // count, e.g. 10, 20, then 0.
        int capacityA = a.getCapacity() > 0 ? a.getCapacity() : Integer.MAX_VALUE;
        int capacityB = b.getCapacity() > 0 ? b.getCapacity() : Integer.MAX_VALUE;
        if (capacityA != capacityB) {
            return Integer.compare(capacityA, capacityB);
        }
        // A tie on capacity, including two unlimited prices, is settled by lifetime.
        return Integer.compare(a.getLifetime(), b.getLifetime());
    }
}
