/*
 * Field-addressed reader: each typed read takes a DataField or DataContext together with an int
 * index, unlike ValueDecoder's argument-free reads. readObject and readMessage also take an
 * adapter and an existing value.
 */
package stream;

import adapters.CellStyleSwitchMaps;
import adapters.NotifyMeClickListener;

import contexts.DataContext;

import fields.DataField;

import schemas.Schema;

public interface ValueReader {

    /**
     * The returned ValueDecoder leads back to sequential reading, mirroring
     * ValueDecoder.beginNested, which returns a ValueReader.
     */
    ValueDecoder nestedReader(DataField dataField, int index);
    void reset();

    boolean readBoolean(DataField dataField, int index);

    byte readByte(DataField dataField, int index);

    Object readObject(DataContext context, int index, CellStyleSwitchMaps adapter, Object value);

    void skip(DataContext context);

    Schema getSchema();

    char readChar(DataField dataField, int index);

    int readEnumValue(DataContext context, int index);

    float readFloat(DataField dataField, int index);

    double readDouble(DataField dataField, int index);

    String readString(DataContext context, int index);

    short readShort(DataField dataField, int index);

    int readSize(DataContext context);

    long readLong(DataField dataField, int index);

    Object readMessage(DataContext context, int index, NotifyMeClickListener adapter, Object value);
}
