package com.dortelor.sdk.util.database;

import androidx.annotation.NonNull;

import com.dortelor.sdk.util.ArrayUtils;
import com.dortelor.sdk.util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class to help construct Sqlite WHERE clauses.
 */
public class WhereClause {
    /**
     * Arguments in the order their "?" placeholders appear in mCondition; every append adds its
     * args at the end, so the two stay aligned.
     */
    private final ArrayList mArgs;
    private String mCondition;

    /**
     * Enumeration for the operator to use when adding an additional condition to an existing
     * {@link WhereClause}.
     */
    public enum Operator {
        /**
         * Only the first condition of a clause is joined with no separator, because the operator
         * is skipped while mCondition is empty.
         */
        NONE(""),
        AND(" AND "),
        OR(" OR ");

        String mValue;

        Operator(String value) {
            mValue = value;
        }
    }

    /**
     * Builds "column op ?" for one column and appends it to the clause with the stored operator.
     * The column name goes straight into the SQL text; only the value is bound as an argument.
     */
    public static class ColumnCondition {
        private final String columnName;
        private final Operator operator;
        private final WhereClause clause;

        public ColumnCondition(String columnName, Operator operator, WhereClause clause) {
            this.columnName = columnName;
            this.operator = operator;
            this.clause = clause;
        }

        public <T> WhereClause equalTo(T arg) {
            String toAdd = columnName + " = ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause notEqualTo(T arg) {
            String toAdd = columnName + " != ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause greaterThan(T arg) {
            String toAdd = columnName + " > ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause greaterOrEqual(T arg) {
            String toAdd = columnName + " >= ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause lessThan(T arg) {
            String toAdd = columnName + " < ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause lessOrEqual(T arg) {
            String toAdd = columnName + " <= ?";
            appendClause(clause, operator, toAdd, Collections.singletonList(arg));
            return clause;
        }

        public <T> WhereClause inList(List<T> list) {
            // One placeholder per list element, so the elements are bound in list order.
            String toAdd = columnName + " IN (" + Strings.repeat("?", ", ", list.size()) + ")";
            appendClause(clause, operator, toAdd, list);
            return clause;
        }

        public <T> WhereClause notInList(List<T> list) {
            String toAdd = columnName + " NOT IN (" + Strings.repeat("?", ", ", list.size()) + ")";
            appendClause(clause, operator, toAdd, list);
            return clause;
        }
    }

    /**
     * Add an AND operator to this where clause.
     * @param columnName the column name to add a condition to
     * @return a helper object to append the condition to this {@link WhereClause}
     */
    public ColumnCondition and(String columnName) {
        // Conditions are joined left to right without extra grouping, so SQL precedence applies.
        // Example: none("x").equalTo(1).or("y").equalTo(2).and("z").equalTo(3) gives "(x = ?) OR
        // (y = ?) AND (z = ?)", which reads as x OR (y AND z). Use andClause/orClause to group.
        return new ColumnCondition(columnName, Operator.AND, this);
    }

    /**
     * Add an OR operator to this where clause.
     * @param columnName the column name to add a condition to
     * @return a helper object to append the condition to this {@link WhereClause}
     */
    public ColumnCondition or(String columnName) {
        return new ColumnCondition(columnName, Operator.OR, this);
    }

    /**
     * Start a clause without an operator, only to be used as the first condition.
     * @param columnName the column name to add a condition to
     * @return a helper object to construct the {@link WhereClause}
     */
    public static ColumnCondition none(String columnName) {
        // Starts from an empty condition, so the first appended condition gets no leading
        // operator.
        return new ColumnCondition(columnName, Operator.NONE, new WhereClause("", Collections.emptyList()));
    }

    /**
     * Create a WhereClause from a single condition string without arguments.
     *
     * @param condition the condition to start this WhereClause with
     * @return a new WhereClause with the given condition
     */
    public static WhereClause of(String condition) {
        return new WhereClause(condition, Collections.emptyList());
    }

    /**
     * Create a WhereClause from a single condition string and argument.
     *
     * Example:
     * {@code WhereClause where = ofCondition("column1 = ?", "some arg").and(...).or(...)}
     *
     * @param condition the condition to start this WhereClause with
     * @param arg the argument that will be passed to a SQL statement
     * @param <T> the type of the argument
     * @return a new WhereClause with the given condition and argument
     */
    public static <T> WhereClause ofCondition(String condition, T arg) {
        return new WhereClause(condition, Collections.singletonList(arg));
    }

    /**
     * Create a WhereClause from a single condition string and list of arguments.
     *
     * Example:
     * {@code WhereClause where = ofAll("column1 IN (?, ?, ?)", Arrays.asList("arg1", "arg2", "arg3"))
     *     .and(...)
     *     .or(...)}
     *
     * @param condition the condition to start this WhereClause with
     * @param args the argument list that will be passed to a SQL statement
     * @param <T> the type of the argument
     * @return a new WhereClause with the given condition and list of arguments
     */
    public static <T> WhereClause ofAll(String condition, List<T> args) {
        return new WhereClause(condition, args);
    }

    /**
     * Add a condition to this WhereClause with an AND operator
     * @param condition the SQL where condition to add
     * @param arg the arg to pass to the query
     * @param <T> the type of the arg
     * @return this WhereClause with the new condition appended
     */
    public <T> WhereClause andCondition(String condition, T arg) {
        appendClause(Operator.AND, condition, Collections.singletonList(arg));
        return this;
    }

    /**
     * Add several conditions to this WhereClause with an AND operator
     * @param condition the SQL where condition to add
     * @param args the list of args to pass to the query
     * @param <T> the type of the args
     * @return this WhereClause with the new condition appended
     */
    public <T> WhereClause andAll(String condition, List<T> args) {
        appendClause(Operator.AND, condition, args);
        return this;
    }

    /**
     * Add a condition to this WhereClause with an OR operator
     * @param condition the SQL where condition to add
     * @param arg the arg to pass to the query
     * @param <T> the type of the arg
     * @return this WhereClause with the new condition appended
     */
    public <T> WhereClause orCondition(String condition, T arg) {
        appendClause(Operator.OR, condition, Collections.singletonList(arg));
        return this;
    }

    /**
     * Add several conditions to this WhereClause with an OR operator
     * @param condition the SQL where condition to add
     * @param args the list of args to pass to the query
     * @param <T> the type of the args
     * @return this WhereClause with the new condition appended
     */
    public <T> WhereClause orAll(String condition, List<T> args) {
        appendClause(Operator.OR, condition, args);
        return this;
    }

    /**
     * Add an additional where clause to this one with an AND operator
     * @param other the other {@link WhereClause}
     * @return this WhereClause with the new condition appended
     */
    public WhereClause andClause(WhereClause other) {
        // The other clause's whole text is wrapped again, so its own AND/OR stay grouped. Example:
        // AND-ing "(a = ?) OR (b = ?)" yields "... AND ((a = ?) OR (b = ?))". Its args follow this
        // clause's args, matching placeholder order.
        if (!other.isEmpty()) {
            appendClause(Operator.AND, other.mCondition, other.mArgs);
        }
        return this;
    }

    /**
     * Add an additional where clause to this one with an OR operator
     * @param other the other {@link WhereClause}
     * @return this WhereClause with the new condition appended
     */
    public WhereClause orClause(WhereClause other) {
        if (!other.isEmpty()) {
            appendClause(Operator.OR, other.mCondition, other.mArgs);
        }
        return this;
    }

    /**
     * Returns the SQL where condition.
     */
    public String getCondition() {
        return mCondition;
    }

    /**
     * Returns the arguments to be passed into the SQL statement.
     */
    public String[] getArgs() {
        // Every argument is returned as a string, in placeholder order.
        return ArrayUtils.toStringArray(mArgs);
    }

    /**
     * True only for a clause made from a blank condition, or from none() before anything is
     * appended. The no-argument constructor is never empty.
     */
    public boolean isEmpty() {
        return mCondition.trim().isEmpty();
    }

    public WhereClause() {
        // An always-true condition, so this clause matches every row and later conditions are
        // joined to it with their operator.
        mCondition = "(1 == 1)";
        mArgs = new ArrayList<>();
    }

    public <T> WhereClause(String condition, List<T> args) {
        // Non-blank input is parenthesised, so a later operator applies to all of it. Example: "a
        // = ? OR b = ?" becomes "(a = ? OR b = ?)". Blank input stays "" so the next append adds
        // no operator.
        if (condition.trim().length() > 0) {
            mCondition = "(" + condition + ")";
        } else {
            mCondition = "";
        }
        // Copied because callers pass immutable singleton or empty lists that appends could not
        // extend. The copy also keeps later appends out of the caller's list.
        mArgs = new ArrayList<>(args);
    }

    private void appendClause(Operator operator, String toAdd, List args) {
        // The operator is added only when something is already there. Example: "" plus AND "b = ?"
        // gives "(b = ?)", while "(a = ?)" gives "(a = ?) AND (b = ?)".
        mCondition += (mCondition.length() > 0 ? operator.mValue : "");
        mCondition += "(" + toAdd + ")";
        mArgs.addAll(args);
    }

    public static void appendClause(WhereClause clause, Operator operator, String condition,
                                    List args) {
        clause.appendClause(operator, condition, args);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WhereClause that = (WhereClause) o;

        // Compares the literal text and arguments, so clauses with the same meaning but different
        // grouping are not equal.
        if (!mCondition.equals(that.mCondition)) {
            return false;
        }
        return mArgs.equals(that.mArgs);

    }

    @Override
    public int hashCode() {
        int result = mCondition.hashCode();
        result = 31 * result + mArgs.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "WhereClause{" +
                "mCondition='" + mCondition + '\'' +
                ", mArgs=" + mArgs +
                '}';
    }
}
