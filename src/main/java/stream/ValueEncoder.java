/*
 * Sequential write-side counterpart of ValueDecoder. It has one writer per primitive and string,
 * writeSize and writeHeader for framing, and startNested, beginField, endNested and endMessage for
 * entering and leaving nested structures, plus flush.
 */
package stream;

import adapters.ProductOptionSelectListener;

import contexts.DataContext;

import schemas.Schema;

public interface ValueEncoder {


    ValueEncoder startNested(DataContext context);

    void writeStringValue(String str);

    void writeShortValue(short value);

    void writeLongValue(long value);

    void writeDoubleValue(double value);

    ValueWriter endNested(DataContext context);

    void writeFloatValue(float value);

    ValueWriter beginField(DataContext context);

    void writeByteValue(byte value);

    void writeSize(int value);

    void writeCharValue(char value);

    void writeBooleanValue(boolean value);

    void writeObjectValue(ProductOptionSelectListener adapter, Object value);

    Schema getSchema();

    void endMessage();
    void writeHeader(DataContext context, int value);
    void flush();
}
