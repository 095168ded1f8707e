package com.dortelor.core.model.datasync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PhoneUsageEvent extends GeneratedMessageLite<PhoneUsageEvent, PhoneUsageEvent.Builder> implements StaySegment {
    public static final int END_FIELD_NUMBER = 2;
    public static final int START_FIELD_NUMBER = 1;
    public static final int WAYPOINTS_FIELD_NUMBER = 3;
    private static final PhoneUsageEvent DEFAULT_INSTANCE;
    private static volatile Parser<PhoneUsageEvent> PARSER;
    private int bitField0_;
    private DateTime end_;
    private DateTime start_;
    private Internal.ProtobufList<Waypoint> waypoints_ = GeneratedMessageLite.emptyProtobufList();

    private PhoneUsageEvent() {
    }

    private void addAllWaypoints(Iterable<? extends Waypoint> values) {
        ensureWaypointsIsMutable();
        AbstractMessageLite.addAll(values, this.waypoints_);
    }

    private void addWaypoints(Waypoint value) {
        value.getClass();
        ensureWaypointsIsMutable();
        this.waypoints_.add(value);
    }

    private void addWaypoints(int index, Waypoint value) {
        value.getClass();
        ensureWaypointsIsMutable();
        this.waypoints_.add(index, value);
    }

    private void clearEnd() {
        this.end_ = null;
        this.bitField0_ &= -3;
    }

    private void clearStart() {
        this.start_ = null;
        this.bitField0_ &= -2;
    }

    private void clearWaypoints() {
        this.waypoints_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureWaypointsIsMutable() {
        Internal.ProtobufList<Waypoint> tmp = this.waypoints_;
        if (!tmp.isModifiable()) {
            this.waypoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static PhoneUsageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEnd(DateTime value) {
        value.getClass();
        DateTime dateTime = this.end_;
        if (dateTime == null || dateTime == DateTime.getDefaultInstance()) {
            this.end_ = value;
        } else {
            this.end_ = (DateTime) ((DateTime.Builder) DateTime.newBuilder(this.end_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeStart(DateTime value) {
        value.getClass();
        DateTime dateTime = this.start_;
        if (dateTime == null || dateTime == DateTime.getDefaultInstance()) {
            this.start_ = value;
        } else {
            this.start_ = (DateTime) ((DateTime.Builder) DateTime.newBuilder(this.start_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PhoneUsageEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PhoneUsageEvent parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneUsageEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneUsageEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneUsageEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneUsageEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneUsageEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneUsageEvent parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneUsageEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneUsageEvent parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneUsageEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneUsageEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneUsageEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneUsageEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PhoneUsageEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeWaypoints(int index) {
        ensureWaypointsIsMutable();
        this.waypoints_.remove(index);
    }

    private void setEnd(DateTime value) {
        value.getClass();
        this.end_ = value;
        this.bitField0_ |= 2;
    }

    private void setStart(DateTime value) {
        value.getClass();
        this.start_ = value;
        this.bitField0_ |= 1;
    }

    private void setWaypoints(int index, Waypoint value) {
        value.getClass();
        ensureWaypointsIsMutable();
        this.waypoints_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PhoneUsageEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "start_", "end_", "waypoints_", Waypoint.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PhoneUsageEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (PhoneUsageEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public DateTime getEnd() {
        DateTime dateTime = this.end_;
        return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
    }

    @Override
    public DateTime getStart() {
        DateTime dateTime = this.start_;
        return dateTime == null ? DateTime.getDefaultInstance() : dateTime;
    }

    @Override
    public Waypoint getWaypoints(int index) {
        return (Waypoint) this.waypoints_.get(index);
    }

    @Override
    public int getWaypointsCount() {
        return this.waypoints_.size();
    }

    @Override
    public List<Waypoint> getWaypointsList() {
        return this.waypoints_;
    }

    public WaypointOrBuilder getWaypointsOrBuilder(int index) {
        return (WaypointOrBuilder) this.waypoints_.get(index);
    }

    public List<? extends WaypointOrBuilder> getWaypointsOrBuilderList() {
        return this.waypoints_;
    }

    @Override
    public boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        PhoneUsageEvent defaultInstance = new PhoneUsageEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PhoneUsageEvent.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhoneUsageEvent, Builder> implements StaySegment {
        public Builder() {
            super(PhoneUsageEvent.DEFAULT_INSTANCE);
        }

        @Override
        public DateTime getStart() {
            return this.instance.getStart();
        }

        public Builder setStart(DateTime value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setStart(value);
            return this;
        }

        public Builder setStart(DateTime.Builder builderForValue) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setStart(builderForValue.build());
            return this;
        }

        public Builder mergeStart(DateTime value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).mergeStart(value);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).clearStart();
            return this;
        }

        @Override
        public DateTime getEnd() {
            return this.instance.getEnd();
        }

        public Builder setEnd(DateTime value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setEnd(value);
            return this;
        }

        public Builder setEnd(DateTime.Builder builderForValue) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setEnd(builderForValue.build());
            return this;
        }

        public Builder mergeEnd(DateTime value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).mergeEnd(value);
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).clearEnd();
            return this;
        }

        @Override
        public List<Waypoint> getWaypointsList() {
            return Collections.unmodifiableList(((PhoneUsageEvent) this.instance).getWaypointsList());
        }

        @Override
        public int getWaypointsCount() {
            return this.instance.getWaypointsCount();
        }

        @Override
        public Waypoint getWaypoints(int index) {
            return this.instance.getWaypoints(index);
        }

        public Builder setWaypoints(int index, Waypoint value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setWaypoints(index, value);
            return this;
        }

        public Builder setWaypoints(int index, Waypoint.Builder builderForValue) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).setWaypoints(index, builderForValue.build());
            return this;
        }

        public Builder addWaypoints(Waypoint value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).addWaypoints(value);
            return this;
        }

        public Builder addWaypoints(int index, Waypoint value) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).addWaypoints(index, value);
            return this;
        }

        public Builder addWaypoints(Waypoint.Builder builderForValue) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).addWaypoints(builderForValue.build());
            return this;
        }

        public Builder addWaypoints(int index, Waypoint.Builder builderForValue) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).addWaypoints(index, builderForValue.build());
            return this;
        }

        public Builder addAllWaypoints(Iterable<? extends Waypoint> values) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).addAllWaypoints(values);
            return this;
        }

        public Builder clearWaypoints() {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).clearWaypoints();
            return this;
        }

        public Builder removeWaypoints(int index) {
            copyOnWrite();
            ((PhoneUsageEvent) this.instance).removeWaypoints(index);
            return this;
        }

        @Override
        public boolean hasEnd() {
            return this.instance.hasEnd();
        }

        @Override
        public boolean hasStart() {
            return this.instance.hasStart();
        }
    }
}
