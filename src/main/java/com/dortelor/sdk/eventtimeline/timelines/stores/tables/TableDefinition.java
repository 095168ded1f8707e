/*
 * Describes a SQL table and renders its create statement. A Builder collects the name, column
 * definitions, constraints and index strings; build() checks them and the TableDefinition takes
 * the Builder's lists as its fields. toSql() writes the name, then the columns, then any
 * constraints inside one pair of parentheses, while indexes stay out of that statement and are
 * only returned by getIndexes().
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.tables;

import android.annotation.SuppressLint;

import com.dortelor.sdk.SdkException;
import com.dortelor.sdk.util.S;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TableDefinition {
    private final String tableName;
    private final List<String> columns;
    private final List<String> constraints;
    private final List<String> indexes;

    /**
     * Keeps the Builder's list objects themselves, so later changes to those lists show up in this
     * definition.
     */
    public TableDefinition(Builder builder) {
        this.tableName = builder.name;
        this.columns = builder.columns;
        this.constraints = builder.constraints;
        this.indexes = builder.indexes;
    }

    public List<String> getIndexes() {
        return this.indexes;
    }

    public String toSql() {
        StringBuilder query = new StringBuilder("create table ");
        query.append(this.tableName).append(" (");
        query.append(S.a(this.columns, ", "));
        // The separating comma is added only with constraints, giving "create table t
        // (<columns>,<constraints>);" or, with none, "create table t (<columns>);".
        if (!this.constraints.isEmpty()) {
            query.append(",").append(S.a(this.constraints, ", "));
        }
        query.append(");");
        return query.toString();
    }

    public static final class Builder {
        private String name;
        private List<String> columns = new ArrayList();
        private List<String> constraints = new ArrayList();
        private List<String> indexes = new ArrayList();

        public Builder() {
            this.name = null;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setColumns(List<String> columns) {
            this.columns = columns;
            return this;
        }

        public Builder setIndexes(List<String> indexes) {
            this.indexes = indexes;
            return this;
        }

        public Builder setConstraints(List<String> constraints) {
            this.constraints = constraints;
            return this;
        }

        @SuppressLint({"ThrowingMethodWithNoThrowsInName", "UncaughtException"})
        public TableDefinition build() {
            // The name is checked before the columns, so a table lacking both reports the missing
            // name; constraints and indexes may be empty.
            if (this.name == null) {
                throw new SdkException("Table has no name. Make sure abstract method Table.getName() is implemented.");
            } else if (this.columns.isEmpty()) {
                throw new SdkException(String.format(Locale.US, "Table (%s) has no columns", this.name));
            } else {
                TableDefinition table = new TableDefinition(this);
                return table;
            }
        }
    }

}
