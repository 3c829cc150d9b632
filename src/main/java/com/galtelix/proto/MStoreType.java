/*
 * Wire message pairing a STRING code (tag 1) with a STRING typeName (tag 2), and used as the
 * element type of MStoreTypeList. Both constructors and the Builder pass values through unchanged,
 * so an unset field stays null rather than taking DEFAULT_CODE or DEFAULT_TYPENAME.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreType extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
    public static final String DEFAULT_TYPENAME = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String code;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String typeName;

    public MStoreType(String code, String typeName) {
        this.code = code;
        this.typeName = typeName;
    }

    public MStoreType() {
    }

    /**
     * Builder fields pass by position, code then typeName, and setBuilder comes after because
     * this(...) must be first.
     */
    private MStoreType(MStoreType.Builder builder) {
        this(builder.code, builder.typeName);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MStoreType)) return false;
        MStoreType o = (MStoreType)other;
        return equals(code, o.code) && equals(typeName, o.typeName);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (code != null) ? code.hashCode() : 0;
            // For example, code "a" with typeName null gives 97 * 37 + 0 = 3589; with both fields
            // null the hash is 0, which stays uncached and is recomputed on every call.
            result = result * 37 + (typeName != null ? typeName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MStoreType> {

		private static final long serialVersionUID = 1L;

		public String code;
        public String typeName;

        public Builder() {
        }

        public Builder(MStoreType message) {
            super(message);
            // A null message leaves both fields null after super(message) has run.
            if (message == null) return;
            this.code = message.code;
            this.typeName = message.typeName;
        }

        @Override
        public MStoreType build() {
            return new MStoreType(this);
        }
    }
}
