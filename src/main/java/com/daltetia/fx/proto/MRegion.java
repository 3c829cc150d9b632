/*
 * Carries a region code, name and store count as a Wire protobuf message, built either through the
 * three-argument constructor or through Builder, whose build() hands its fields to the private
 * constructor. equals compares all three fields, and hashCode combines them and caches the result.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

// 经营门店数量
public final class MRegion extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_CODE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_STORENUM = 0;

	@ProtoField(tag = 1, type = STRING)
	public String code;

	@ProtoField(tag = 2, type = STRING)
	public String name;

	@ProtoField(tag = 3, type = INT32)
	public Integer storeNum;

	private MRegion(Builder builder) {
		this(builder.code, builder.name, builder.storeNum);
		// Java requires the this(...) call to come first, so the builder is passed on only after
		// the fields are set.
		setBuilder(builder);
	}

	public MRegion(String code, String name, Integer storeNum) {
		this.code = code;
		this.name = name;
		this.storeNum = storeNum;
	}

	public MRegion() {
	}

	public static final class Builder extends Message.Builder<MRegion> {

		private static final long serialVersionUID = 1L;

		public String code;
		public String name;
		public Integer storeNum;

		public Builder() {
		}

		public Builder(MRegion message) {
			super(message);
			if (message == null)
				return;
			this.code = message.code;
			this.name = message.name;
			this.storeNum = message.storeNum;
		}

		@Override
		public MRegion build() {
			return new MRegion(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRegion))
			return false;
		MRegion o = (MRegion) obj;
		return equals(this.code, o.code) && equals(this.name, o.name)
				&& equals(this.storeNum, o.storeNum);
	}

	/**
	 * Once a value is cached it is not refreshed if a public field is later reassigned.
	 */
	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (code != null ? code.hashCode() : 0);
			hashCode = hashCode * 37 + (name != null ? name.hashCode() : 0);
			// Example: code and name null with storeNum 5 gives 0, then 0*37+0, then 0*37+5, so
			// the hash is 5.
			hashCode = hashCode * 37
					+ (storeNum != null ? storeNum.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
