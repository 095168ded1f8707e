/*
 * Holds a raw byte buffer for an IPC payload and hands out typed pointers (byte, boolean, int,
 * string, byte array). Each pointer records an offset, a length and this object as its owner. The
 * overloads that take a value also write it into the buffer at once. Equality and hash code
 * compare the buffer contents.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

import java.util.Arrays;

public class BaseIpcData {

    public BaseIpcData(byte[] data) {
        this.data = data;
    }

    public BaseIpcData(int size) {
        data = new byte[size];
    }

    /**
     * Public and replaceable through setData; getByte, getInt, equals and hashCode read this field
     * directly rather than through getData().
     */
    public byte[] data;

    public BytePointer addByte(int offset)
    {
        return new BytePointer(offset, 1, this);
    }

    public IntegerPointer addInt(int offset)
    {
        return new IntegerPointer(offset, 4, this);
    }

    public StringPointer addString(int offset, int length)
    {
        return new StringPointer(offset, length, this);
    }

    public StringPointer addString(int offset, int length, String content) {
        StringPointer pointer = new StringPointer(offset, length, this);
        pointer.set(content);
        return pointer;
    }

    public BytePointer addByte(int offset, byte value)
    {
        BytePointer pointer = new BytePointer(offset, 1, this);
        pointer.set(value);
        return pointer;
    }

    public IntegerPointer addInt(int offset, int value)
    {
        IntegerPointer integer = new IntegerPointer(offset, 4, this);
        integer.set(value);
        return integer;
    }

    public BooleanPointer addBoolean(int offset)
    {
        return new BooleanPointer(offset, 1, this);
    }

    public ByteArrayPointer addByteArray(int offset, int length)
    {
        return new ByteArrayPointer(offset, length, this);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getByte(int offset) {
        return data[offset];
    }

    /**
     * Decodes 4 bytes from offset as little-endian; the offset must leave 4 bytes before the end
     * of the array or the read throws.
     */
    public int getInt(int offset) {
        return IntegerPointer.readAt(offset, data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so two different payload types with identical bytes are
        // not equal.
        if (o == null || getClass() != o.getClass()) return false;
        BaseIpcData baseIpcData = (BaseIpcData) o;
        return Arrays.equals(data, baseIpcData.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
