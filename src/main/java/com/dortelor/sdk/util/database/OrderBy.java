/*
 * Builds the body of a SQL ORDER BY clause from column and direction pairs, kept in insertion
 * order; by starts the list, and addOrder appends a pair and returns the same instance for
 * chaining.
 */
package com.dortelor.sdk.util.database;

import android.util.Pair;

import java.util.ArrayList;

public class OrderBy {

    public static final String ASC = "ASC";

    public static final String DESC = "DESC";

    private final ArrayList<Pair<String, String>> orders = new ArrayList<>();

    public static OrderBy by(String columnName, String ascDesc) {
        return new OrderBy(columnName, ascDesc);
    }

    private OrderBy(String columnName, String ascDesc) {
        orders.add(new Pair<>(columnName, ascDesc));
    }

    public OrderBy addOrder(String columnName, String ascDesc) {
        orders.add(new Pair<>(columnName, ascDesc));
        return this;
    }

    public String toSql() {
        final StringBuilder builder = new StringBuilder();

        for (Pair<String, String> order : orders) {
            // The separator goes before every pair but the first, so by("a", ASC).addOrder("b",
            // DESC) renders as "a ASC, b DESC", without the ORDER BY keyword.
            if (builder.length() > 0) {
                builder.append(", ");
            }

            builder.append(order.first);
            builder.append(" ");
            builder.append(order.second);
        }

        return builder.toString();
    }
}
