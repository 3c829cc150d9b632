/*
 * Holds a repeated list of MCity messages (tag 1) and one int32 level (tag 2) as a Wire protobuf
 * message. It is built either with the public constructor or by filling the nested Builder and
 * calling build, which goes through the private constructor. Equality and hashing cover both
 * fields, and the hash is cached once computed.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MCityList extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same immutableCopyOf(null) call as the list field initializer, so an unset list and
	 * this default come from one source.
	 */
	public static final List<MCity> DEFAULT_LIST = immutableCopyOf(null);
	public static final Integer DEFAULT_LEVEL = 0;

	@ProtoField(label = Label.REPEATED, messageType = MCity.class, tag = 1)
	public List<MCity> list = immutableCopyOf(null);

	@ProtoField(tag = 2, type = Datatype.INT32)
	public Integer level;

	public MCityList() {
	}

	public MCityList(List<MCity> list, Integer level) {
		// Stores the immutableCopyOf result rather than the caller's list reference.
		this.list = immutableCopyOf(list);
		this.level = level;
	}

	private MCityList(Builder builder) {
		this(builder.list, builder.level);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MCityList))
			return false;
		MCityList o = (MCityList) obj;
		return equals(list, o.list) && equals(level, o.level);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the hash as not yet computed, so a result that folds to 0 is worked out again
		// on every call.
		if (result == 0) {
			// A null list counts as 1 here, unlike null scalars, which count as 0; e.g. a list
			// hash of 10 and a level of 2 give 10*37+2 = 372.
			result = list != null ? list.hashCode() : 1;
			result = result * 37 + (level != null ? level.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<MCityList> {

		private static final long serialVersionUID = 1L;

		public List<MCity> list;
		public Integer level;

		public Builder() {
		}

		public Builder(MCityList message) {
			super(message);
			if (message == null)
				return;
			// The list goes through copyOf, while level is assigned directly.
			this.list = copyOf(message.list);
			this.level = message.level;
		}

		@Override
		public MCityList build() {
			return new MCityList(this);
		}
	}

}
