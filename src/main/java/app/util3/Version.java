/*
 * Value object for a version whose ordering, equality and hash all use the code field alone, while
 * toString prints major.minor.patch. The no-argument constructor fixes all four numbers, and
 * CURRENT holds one such instance.
 */
package app.util3;

import ads.mediation.client.KotlinIntrinsics;

public final class Version implements Comparable {
    public final int major;
    public static final Version CURRENT = new Version();
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        this.major = 1;
        this.minor = 5;
        this.patch = 31;
        this.code = 66847;
    }

    @Override
    public final int compareTo(Object other) {
        Version version = (Version)other;
        KotlinIntrinsics.checkNotNullParameter(version, "other");
        // The sign of the difference gives the ordering, and equal codes give 0. The major, minor
        // and patch fields play no part in the comparison.
        return this.code - version.code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            int ownCode = this.code;
            // Any non-Version argument becomes null here, so equals returns false for it.
            Version version = (Version)(!(other instanceof Version) ? null : other);
            if (version != null) {
                boolean same = ownCode == version.code;
                return same;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // With the constructor's values, this yields 1.5.31.
        String result = builder.append(this.major).append(".").append(this.minor).append(".").append(this.patch).toString();
        return result;
    }
}
