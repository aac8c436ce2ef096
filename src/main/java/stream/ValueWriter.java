/*
 * Field-addressed writer that mirrors ValueReader: most typed writes take a DataField and an index
 * before the value. nestedWriter returns a ValueEncoder for sequential writes into one field, and
 * ValueEncoder.endNested and beginField return to this interface.
 */
package stream;

import adapters.NotifyMeClickListener;
import adapters.ProductOptionSelectListener;

import contexts.DataContext;

import fields.DataField;

public interface ValueWriter {

    void writeBoolean(DataField dataField, int index, boolean value);

    ValueEncoder nestedWriter(DataField dataField, int index);

    void writeByte(DataField dataField, int index, byte value);

    boolean hasField(DataContext context);

    void writeShort(DataField dataField, int index, short value);

    void writeDouble(DataField dataField, int index, double value);

    void writeField(int index, int wireType, DataContext context);

    void writeFloat(DataField dataField, int index, float value);

    void endStruct(DataContext context);

    void writeLong(DataField dataField, int index, long value);

    /**
     * Argument order differs from the other writes here: the index comes first and the context
     * last.
     */
    void writeString(int index, String str, DataContext context);

    void writeChar(DataField dataField, int index, char value);

    void writeObject(DataContext context, int index, ProductOptionSelectListener adapter, Object value);

    void writeMessage(DataContext context, int index, NotifyMeClickListener adapter, Object value);
}
