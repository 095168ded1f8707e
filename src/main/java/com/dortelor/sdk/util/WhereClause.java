package com.dortelor.sdk.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for SQLite where clauses, built by chaining multiple parts.
 */
public class WhereClause {

    /**
     * mValue is the exact text placed between two parts. NONE adds nothing.
     */
    public enum Operator {
        NONE(""),
        AND(" AND "),
        OR(" OR ");

        String mValue;

        Operator(String sym) {
            mValue = sym;
        }
    }

    /**
     * Creates the where clause for a given column.
     *
     * @param column the column name
     * @return the where clause
     */
    public static ColumnCondition where(@NonNull String column) {
        // The clause starts empty, so the first part gets no operator, whatever its Operator is.
        return new ColumnCondition(column, Operator.NONE, new WhereClause("", Collections.emptyList()));
    }

    /**
     * Creates a where clause from the provided condition and argument.
     *
     * @param condition the where clause, not including the WHERE key word
     * @param <T>       the argument type
     * @return the where clause
     */
    public static <T> WhereClause fromArg(String condition, T arg) {
        return new WhereClause(condition, Collections.singletonList(arg));
    }

    /**
     * Creates a where clause from the provided condition and arguments.
     *
     * @param condition the where clause, not including the WHERE key word
     * @param args      the list of arguments
     * @param <T>       the arguments type
     * @return the where clause
     */
    public static <T> WhereClause fromArgs(String condition, List<T> args) {
        return new WhereClause(condition, args);
    }

    /**
     * Parses the whereCondition as the 'left' part of your where clause (using and).
     *
     * @param whereCondition the where condition
     * @return a column condition
     */
    public ColumnCondition andColumn(@NonNull String whereCondition) {
        return new ColumnCondition(whereCondition, Operator.AND, this);
    }

    /**
     * Parses the whereCondition as the 'left' part of your where clause (using or).
     *
     * @param whereCondition the where condition
     * @return a column condition
     */
    public ColumnCondition orColumn(@NonNull String whereCondition) {
        return new ColumnCondition(whereCondition, Operator.OR, this);
    }

    /**
     * Holds a column and a pending operator until a comparison method appends the finished
     * condition to the clause it was made from.
     */
    public static class ColumnCondition {
        private final String column;
        private final Operator operator;
        private final WhereClause clause;

        public ColumnCondition(String column, Operator operator, WhereClause clause) {
            this.column = column;
            this.operator = operator;
            this.clause = clause;
        }

        /**
         * Checks whether or not the column's value is in the given collection.
         *
         * @param collection the collection to check in
         * @param <T>        the argument type
         * @return the where clause
         */
        public <T> WhereClause inList(@NonNull List<T> collection) {
            // One "?" per element, so the number of placeholders matches the arguments appended in
            // list order.
            String condition = column + " IN (" + SqlPlaceholders.placeholders("?", ", ", collection.size()) + ")";
            appendTo(clause, operator, condition, collection);
            // The same clause is returned after being changed in place, not a copy.
            return clause;
        }

        /**
         * Checks whether or not the column's value is not in the given collection.
         *
         * @param collection the collection to check in
         * @param <T>        the argument type
         * @return the where clause
         */
        public <T> WhereClause notInList(@NonNull List<T> collection) {
            String condition = column + " NOT IN (" + SqlPlaceholders.placeholders("?", ", ", collection.size()) + ")";
            appendTo(clause, operator, condition, collection);
            return clause;
        }

        /**
         * Checks whether or not the columns's value is equal to the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause equalTo(@NonNull T arg) {
            // Only the value goes through a "?" placeholder. The column text goes into the
            // condition as given.
            String condition = new StringBuilder().append(column).append(" = ?").toString();

            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }

        /**
         * Checks whether or not the columns's value is not equal to the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause notEqualTo(@NonNull T arg) {
            String condition = new StringBuilder().append(column).append(" != ?").toString();

            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }

        /**
         * Checks whether or not the columns's value is less than the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause lessThan(@NonNull T arg) {
            String condition = new StringBuilder().append(column).append(" < ?").toString();
            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }

        /**
         * Checks whether or not the columns's value is less than or equal to the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause lessOrEqual(@NonNull T arg) {
            String condition = new StringBuilder().append(column).append(" <= ?").toString();

            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }

        /**
         * Checks whether or not the columns's value is greater than the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause greaterThan(@NonNull T arg) {
            String condition = new StringBuilder().append(column).append(" > ?").toString();

            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }

        /**
         * Checks whether or not the columns's value is greater than or equal to the given argument.
         *
         * @param arg the argument to compare with
         * @param <T> the argument type
         * @return the where clause
         */
        public <T> WhereClause greaterOrEqual(@NonNull T arg) {
            String condition = new StringBuilder().append(column).append(" >= ?").toString();
            appendTo(clause, operator, condition, Collections.singletonList(arg));
            return clause;
        }
    }

    private String condition;
    private final ArrayList args;

    /**
     * Default constructor. Simply creates the where clause instance. Keep in mind this is a no-op clause as its
     * condition is an empty string.
     */
    public WhereClause() {
        this.condition = "";
        this.args = new ArrayList();
    }

    /**
     * Constructor.
     *
     * @param condition the where clause string, not including the 'where' keyword
     * @param args      the arguments for the clause
     */
    public <T> WhereClause(@NonNull String condition, List<T> args) {
        // A non-blank condition is put in parentheses so later AND/OR parts cannot split it. For
        // example, "a = ? OR b = ?" becomes "(a = ? OR b = ?)". A blank condition becomes "", so
        // isEmpty() is true. The args are copied into a new list, so later appends leave the
        // caller's list unchanged.
        this.condition = condition.trim().length() > 0 ? "(" + condition + ")" : "";
        this.args = new ArrayList(args);
    }

    /**
     * Returns a where clause instance based on the given condition. This means that the condition will be used
     * as 'left' part in you where clause.
     *
     * @param condition the where condition
     * @return the where clause
     */
    public static WhereClause fromCondition(@NonNull String condition) {
        return new WhereClause(condition, Collections.emptyList());
    }

    /**
     * Appends the given where clause as a new 'left' part in your where clause (using and)
     *
     * @param clause the where clause
     */
    public WhereClause andClause(@NonNull WhereClause clause) {
        // The other clause's condition is already in parentheses and gets another pair, as in "((b
        // = ?))". The other clause itself is not changed.
        if (!clause.isEmpty()) {
            append(Operator.AND, clause.condition, clause.args);
        }
        return this;
    }

    /**
     * Appends the given values as a new 'left' part in your where clause.
     *
     * @param whereCondition the where condition. Do not include the 'where' keyword.
     * @param arg            the argument
     * @param <T>            the argument type
     */
    public <T> WhereClause andCondition(@NonNull String whereCondition, T arg) {
        append(Operator.AND, whereCondition, Collections.singletonList(arg));
        return this;
    }

    /**
     * Appends the given arguments as a new 'left' part in your where clause.
     *
     * @param whereCondition the where condition. Do not include the 'where' keyword.
     * @param args           the arguments
     * @param <T>            the argument type
     */
    public <T> WhereClause andConditions(@NonNull String whereCondition, List<T> args) {
        append(Operator.AND, whereCondition, args);
        return this;
    }

    /**
     * Appends the given where clause as a new 'left' part in your where clause (using or)
     *
     * @param clause the where clause
     */
    public WhereClause orClause(@NonNull WhereClause clause) {
        if (!clause.isEmpty()) {
            append(Operator.OR, clause.condition, clause.args);
        }
        return this;
    }

    /**
     * Appends the given values as a new 'left' part in your where clause.
     *
     * @param whereCondition the where condition. Do not include the 'where' keyword.
     * @param arg            the argument
     * @param <T>            the argument type
     */
    public <T> WhereClause orCondition(@NonNull String whereCondition, T arg) {
        append(Operator.OR, whereCondition, Collections.singletonList(arg));
        return this;
    }

    /**
     * Appends the given arguments as a new 'left' part in your where clause.
     *
     * @param whereCondition the where condition. Do not include the 'where' keyword.
     * @param args           the arguments
     * @param <T>            the argument type
     */
    public <T> WhereClause orConditions(@NonNull String whereCondition, List<T> args) {
        append(Operator.OR, whereCondition, args);
        return this;
    }

    /**
     * Returns the where condition, not including the 'where' keyword.
     *
     * @return the where condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * Returns the where clause argument array.
     *
     * @return the arguments array
     */
    public String[] getArgs() {
        // The array keeps insertion order, which is the order of the "?" placeholders in the
        // condition.
        return ArgumentUtils.toArray(args);
    }

    /**
     * Indicates whether or not this where clause is empty.
     *
     * @return <code>true</code> if it's empty&period; <code>false</code> otherwise
     */
    public boolean isEmpty() {
        // The condition is trimmed first, so whitespace alone counts as empty.
        return condition.trim().isEmpty();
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

        if (!condition.equals(that.condition)) {
            return false;
        }
        // Both the text and the argument order must match. Clauses built from the same parts in a
        // different order are not equal.
        return args.equals(that.args);
    }

    @Override
    public int hashCode() {
        int result = condition.hashCode();
        // The hash uses the same fields as equals. Because append changes both, a clause that is
        // still being built changes its hash.
        result = 31 * result + args.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "WhereClause{" + "mCondition='" + condition + '\'' + ", mArgs=" + args + '}';
    }

    private void append(@NonNull Operator operator, @NonNull String condition, List args) {
        // The operator is only inserted when text already exists. The operator of the first part
        // is therefore dropped.
        this.condition += this.condition.length() > 0 ? operator.mValue : "";
        // Each part is wrapped in its own parentheses, but earlier parts are not regrouped. "(a =
        // ?)" followed by orCondition("b = ?") and then andCondition("c = ?") gives "(a = ?) OR (b
        // = ?) AND (c = ?)", which SQL precedence evaluates as a OR (b AND c).
        this.condition = new StringBuilder().append(this.condition).append("(").append(condition).append(")").toString();
        // Arguments are appended in the same order as their condition text, so positional binding
        // lines up.
        this.args.addAll(args);
    }

    /**
     * ColumnCondition goes through this static method to reach the private append.
     */
    public static void appendTo(@NonNull WhereClause clause, @NonNull Operator operator, @NonNull String condition,
                                List args) {
        clause.append(operator, condition, args);
    }
}
