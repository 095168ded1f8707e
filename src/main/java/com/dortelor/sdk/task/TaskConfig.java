/*
 * Carries a task's scheduling settings as public final fields, set once through TaskConfigBuilder
 * and copied from it in the private constructor. The builder starts every field at its Java
 * default except the name, which starts empty, and each setter returns the builder so calls chain.
 * TaskManager reads delayMillis before the first run and intervalMillis between runs.
 */
package com.dortelor.sdk.task;

/**
 * When and under which conditions the TaskManager runs a task.
 */
public final class TaskConfig {

    public final String name;
    public final int priority;
    /**
     * Zero or less makes TaskManager drop the task after a run that needs no retry; a positive
     * value reruns it that many milliseconds after each finish.
     */
    public final long intervalMillis;
    /**
     * Wait before the first run after scheduling; zero posts the first run straight away.
     */
    public final long delayMillis;
    public final int requirement;
    public final boolean requiresNetwork;
    public final int networkType;

    private TaskConfig(TaskConfigBuilder builder) {
        this.name = builder.name;
        this.priority = builder.priority;
        this.intervalMillis = builder.intervalMillis;
        this.delayMillis = builder.delayMillis;
        this.requirement = builder.requirement;
        this.requiresNetwork = builder.requiresNetwork;
        this.networkType = builder.networkType;
    }

    public static final class TaskConfigBuilder {
        private String name = "";
        private int priority;
        private long intervalMillis;
        private long delayMillis;
        private int requirement;
        private boolean requiresNetwork;
        private int networkType;

        public TaskConfigBuilder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * setName and setTag both just call name, so all three write one field and the last call
         * wins.
         */
        public TaskConfigBuilder setName(String name) {
            return name(name);
        }

        public TaskConfigBuilder setTag(String tag) {
            return name(tag);
        }

        public TaskConfigBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public TaskConfigBuilder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        /**
         * Same as setIntervalMillis.
         */
        public TaskConfigBuilder setInterval(long intervalMillis) {
            return setIntervalMillis(intervalMillis);
        }

        public TaskConfigBuilder setDelay(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public TaskConfigBuilder setRequirement(int requirement) {
            this.requirement = requirement;
            return this;
        }

        public TaskConfigBuilder setRequiresNetwork(boolean requiresNetwork) {
            this.requiresNetwork = requiresNetwork;
            return this;
        }

        public TaskConfigBuilder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public TaskConfig build() {
            return new TaskConfig(this);
        }
    }
}
