package com.dortelor.core.model.datasync;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransportTag extends GeneratedMessageLite<TransportTag, TransportTag.Builder> implements Attribute {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final TransportTag DEFAULT_INSTANCE;
    private static volatile Parser<TransportTag> PARSER;
    private String name_ = "";
    private String value_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TransportTag, Builder> implements Attribute {
        public Builder() {
            super(TransportTag.DEFAULT_INSTANCE);
        }

        public Builder setName2(String value) {
            copyOnWrite();
            ((TransportTag) this.instance).setName(value);
            return this;
        }

        @Override // com.dortelor.core.model.datasync.Attribute
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.dortelor.core.model.datasync.Attribute
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder clearName2() {
            copyOnWrite();
            ((TransportTag) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes2(ByteString value) {
            copyOnWrite();
            ((TransportTag) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setValue2(String value) {
            copyOnWrite();
            ((TransportTag) this.instance).setValue(value);
            return this;
        }

        @Override // com.dortelor.core.model.datasync.Attribute
        public String getValue() {
            return this.instance.getValue();
        }

        @Override // com.dortelor.core.model.datasync.Attribute
        public ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        public Builder clearValue2() {
            copyOnWrite();
            ((TransportTag) this.instance).clearValue();
            return this;
        }

        public Builder setValueBytes2(ByteString value) {
            copyOnWrite();
            ((TransportTag) this.instance).setValueBytes(value);
            return this;
        }
    }

    private TransportTag() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransportTag();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TransportTag> parser = PARSER;
                if (parser == null) {
                    synchronized (TransportTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    @Override // com.dortelor.core.model.datasync.Attribute
    public String getName() {
        return this.name_;
    }

    @Override // com.dortelor.core.model.datasync.Attribute
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    @Override // com.dortelor.core.model.datasync.Attribute
    public String getValue() {
        return this.value_;
    }

    @Override // com.dortelor.core.model.datasync.Attribute
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public static TransportTag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TransportTag> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TransportTag defaultInstance = new TransportTag();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TransportTag.class, defaultInstance);
    }

    public static TransportTag parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransportTag parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransportTag parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransportTag parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransportTag parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransportTag parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransportTag parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransportTag parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransportTag parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TransportTag parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TransportTag parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransportTag parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TransportTag prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
