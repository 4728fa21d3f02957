/*
 * Base for collection serializers that work through a typed ArrayBuilder instead of boxed
 * elements. Writing asks collectionSize, opens a collection with the shared ArrayDescriptor, hands
 * the new writer and the size to writeContents and then ends it; reading delegates to merge, and
 * extractValue finishes a builder with build. The element-wise iterateElements and insertElement
 * always throw IllegalStateException, so subclasses must implement writeContents and append
 * through their builder.
 */
package unnamed;

import java.util.Iterator;

public abstract class ContentAdapter extends CollectionAdapter {
    public final ArrayDescriptor adapter;

    @Override // unnamed.CollectionAdapter
    public final TypeDescriptor getDescriptor() {
        return this.adapter;
    }

    public abstract Object newBuilder();

    /**
     * The descriptor is made once here from elementSerializer.c() and reused by getDescriptor and
     * every writeValue call.
     */
    public ContentAdapter(n20 elementSerializer) {
        super(elementSerializer);
        this.adapter = new ArrayDescriptor(elementSerializer.c());
    }

    @Override // unnamed.CollectionAdapter
    public final Object newEmpty() {
        // An empty value is a fresh newBuilder result passed through toBuilder.
        return toBuilder(newBuilder());
    }

    @Override // unnamed.CollectionAdapter
    public final Object readFrom(FileIo fileIo) {
        return merge(fileIo);
    }

    public abstract void writeContents(ValueWriter valueWriter, Object obj, int i);

    @Override // unnamed.CollectionAdapter
    public final void writeValue(ValueWriter valueWriter, Object obj) {
        // The size is taken before the collection begins and passed to writeContents; the
        // collection is ended after its contents.
        int size = collectionSize(obj);
        ValueWriter collection = valueWriter.beginCollection(this.adapter);
        writeContents(collection, obj, size);
        collection.endStructure(this.adapter);
    }

    @Override // unnamed.CollectionAdapter
    public final Iterator iterateElements(Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append("This method lead to boxing and must not be used, use writeContents instead");
        throw new IllegalStateException(sb.toString());
    }

    @Override // unnamed.CollectionAdapter
    public final int sizeOf(Object obj) {
        // Both sizeOf and extractValue expect an ArrayBuilder; any other object throws
        // ClassCastException.
        ArrayBuilder arrayBuilder = (ArrayBuilder) obj;
        return arrayBuilder.size();
    }

    @Override // unnamed.CollectionAdapter
    public final Object extractValue(Object obj) {
        ArrayBuilder arrayBuilder = (ArrayBuilder) obj;
        return arrayBuilder.build();
    }

    @Override // unnamed.CollectionAdapter
    public final void insertElement(int i, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder();
        sb.append("This method lead to boxing and must not be used, use Builder.append instead");
        throw new IllegalStateException(sb.toString());
    }
}
