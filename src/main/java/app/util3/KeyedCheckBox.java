/*
 * Immutable serializable pair of two values with value equality. equals compares both components
 * with KotlinIntrinsics.areEqual. hashCode combines them as 31 times the first hash plus the
 * second, using 0 for null.
 */
package app.util3;

import java.io.Serializable;

import ads.mediation.client.KotlinIntrinsics;

public final class KeyedCheckBox<A, B> implements Serializable {
    public final A first;
    public final B second;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyedCheckBox) {
                if (KotlinIntrinsics.areEqual(this.first, ((KeyedCheckBox) other).first) && KotlinIntrinsics.areEqual(this.second, ((KeyedCheckBox)other).second)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int hash;
        hash = this.first != null ? this.first.hashCode() : 0;
        // Example: a first hash of 2 and a second hash of 5 give 2*31+5 = 67, while (null, null)
        // gives 0.
        result = hash * 31;
        hash = this.second != null ? this.second.hashCode() : 0;
        return result + hash;
    }

    @Override
    public final String toString() {
        // Prints as (first, second); for example, 1 and a give (1, a).
        return "(" + this.first + ", " + this.second + ")";
    }

    public KeyedCheckBox(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
