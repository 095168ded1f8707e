/*
 * Maps a sub-structure that lives at a fixed offset inside a parent payload. Each overridden add
 * method adds this.offset to the given offset before delegating. getData returns the parent's
 * array, so anything reading the buffer through this object gets the parent's bytes at absolute
 * positions. addCalled records that one of these add methods has run.
 */
package com.jallatec.techwincam.cameraapi.ipc.data;

public class FragmentIpcData extends BaseIpcData {

    /**
     * With offset 100, for example, addInt(5) yields a pointer at byte 105.
     */
    public final int offset;

    public BaseIpcData parentData;

    public boolean addCalled;

    public FragmentIpcData(int size, int offset) {
        super(size);
        this.offset = offset;
        // Throws if an add method has already run on this object by the time this line is reached.
        if (addCalled) throw new IllegalStateException("You must not call any add methods in field initializers, as the offset will not be set. Move the add calls to the constructor.");
    }

    public FragmentIpcData(BaseIpcData parentData, int offset) {
        // The object's own buffer is empty; bytes come from parentData, which has to be set before
        // any pointer reads or writes.
        super(0);
        this.offset = offset;
        this.parentData = parentData;
        if (addCalled) throw new IllegalStateException("You must not call any add methods in field initializers, as the offset will not be set. Move the add calls to the constructor.");
    }

    @Override
    public byte[] getData() {
        return parentData.getData();
    }


    @Override
    public BytePointer addByte(int offset) {
        addCalled = true;
        return super.addByte(this.offset + offset);
    }

    @Override
    public BytePointer addByte(int offset, byte value) {
        addCalled = true;
        return super.addByte(this.offset + offset, value);
    }

    @Override
    public IntegerPointer addInt(int offset) {
        addCalled = true;
        return super.addInt(this.offset + offset);
    }

    @Override
    public IntegerPointer addInt(int offset, int value) {
        addCalled = true;
        return super.addInt(this.offset + offset, value);
    }

    @Override
    public BooleanPointer addBoolean(int offset) {
        addCalled = true;
        return super.addBoolean(this.offset + offset);
    }

    @Override
    public ByteArrayPointer addByteArray(int offset, int length) {
        addCalled = true;
        return super.addByteArray(this.offset + offset, length);
    }

    @Override
    public StringPointer addString(int offset, int length) {
        addCalled = true;
        return super.addString(this.offset + offset, length);
    }
}
