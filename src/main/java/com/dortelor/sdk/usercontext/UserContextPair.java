/*
 * Holds two non-null user contexts, which UserContextCreator uses as previous and current, and
 * compares pairs by value. equals needs the exact same class and then checks first, then second.
 * hashCode uses 31 times first's hash plus second's hash, so pairs that are equal also hash alike.
 */
package com.dortelor.sdk.usercontext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.usercontext.api.UserContext;

public class UserContextPair {

    @NonNull
    private final UserContext first;
    @NonNull
    private final UserContext second;

    public UserContextPair(@NonNull UserContext first, @NonNull UserContext second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public UserContext getFirst() {
        return first;
    }

    @NonNull
    public UserContext getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserContextPair userContextPair = (UserContextPair) o;

        if (!first.equals(userContextPair.first)) return false;
        return second.equals(userContextPair.second);

    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }

    /**
     * Copies each side through UserContext.copy and returns null if either copy is null, so
     * callers must check the result before using it.
     */
    @Nullable
    public UserContextPair copy() {
        UserContext newFirst = this.first.copy();
        UserContext newSecond = this.second.copy();

        if (newFirst != null && newSecond != null) {
            return new UserContextPair(newFirst, newSecond);
        }

        return null;
    }
}
