// Stand-in for Apollo Android 2's com.apollographql.apollo.api.ScalarTypeAdapters (the custom scalar
// adapter registry). The build uses the Apollo 4 runtime, which has no such class, and the two
// generations can't share one class path; the project only passes this type through.
package com.apollographql.apollo.api;

public final class ScalarTypeAdapters {
}
