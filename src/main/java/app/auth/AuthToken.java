/*
 * Wraps a single string token as a value object: equals compares the two strings with
 * Objects.equal, and hashCode hashes a one-element array holding the same string, so equal tokens
 * hash alike.
 */
package app.auth;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AuthToken)) {
            return false;
        } else {
            return Objects.equal(this.value, ((AuthToken)other).value);
        }
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.value).toString();
    }

    public AuthToken(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.value};
        // Arrays.hashCode of one element gives 31 plus the value's hash, or 31 when value is null.
        return Arrays.hashCode(values);
    }
}
