/*
 * Sequential read-side interface: typed readers for primitives and strings, readTag, isAtEnd and
 * skipValue for walking entries, and beginMessage and beginNested for descending into nested data.
 */
package stream;

import adapters.CellStyleSwitchMaps;

import contexts.DataContext;

public interface ValueDecoder {


    boolean readBooleanValue();

    byte readByteValue();

    short readShortValue();

    int readTag();

    float readFloatValue();

    int readSizeValue(DataContext context);

    char readCharValue();

    void skipValue();

    double readDoubleValue();

    ValueDecoder beginMessage(DataContext context);

    String readStringValue();

    Object readObjectValue(CellStyleSwitchMaps adapter);

    long readLongValue();

    boolean isAtEnd();

    ValueReader beginNested(DataContext context);
}
