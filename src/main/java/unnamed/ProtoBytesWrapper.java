/*
 * Key builder over a shaded protobuf byte value: clone copies through cloneBuilder, getBytes
 * returns the inherited bytes field, and mergeFrom reads the whole array.
 */
package unnamed;

public final class ProtoBytesWrapper extends KeyBuilder implements ProtoWrapperContract {

	public ProtoBytesWrapper(com.google.crypto.tink.shaded.protobuf.f fVar) {
		super(fVar);
	}

	@Override
	public final Object clone() {
		return cloneBuilder();
	}

	@Override
	public final com.google.crypto.tink.shaded.protobuf.f getBytes() {
		return this.bytes;
	}

    @Override
    public final KeyBuilder mergeFrom(byte[] bArr) {
		mergeFromRange(bArr, 0, bArr.length);
		return this;
    }
}
