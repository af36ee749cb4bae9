/*
 * Result.Failure wraps a Throwable so that a stored result value can carry an exception.
 * exceptionOrNull returns that Throwable when given a Failure, and null for any other object,
 * including a plain success value.
 */
package app.util3;

import app.dispatch.JsonStrings;

import java.io.Serializable;

import ads.mediation.client.KotlinIntrinsics;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        @Override
        public final String toString() {
            // Prints as Failure( followed by the exception and a closing parenthesis.
            return JsonStrings.newBuilder("Failure(").append(this.exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Result.Failure && KotlinIntrinsics.areEqual(this.exception, ((Result.Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            // Relies on the constructor, which checks exception for null before storing it.
            return this.exception.hashCode();
        }

        public Failure(Throwable exception) {
            KotlinIntrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }
}
