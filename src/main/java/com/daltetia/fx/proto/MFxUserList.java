/*
 * Defines a protobuf message holding an optional total count and a repeated list of MFxUser
 * entries, which Wire reads and writes by tag number. Both the two-argument constructor and
 * Builder.build pass the list through immutableCopyOf. hashCode caches its result in the inherited
 * hashCode field.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MFxUserList extends Message {

	private static final long serialVersionUID = 1L;

	public static final Integer DEFAULT_TOTALCNT = Integer.valueOf(0);

	public static final List<MFxUser> DEFAULT_JUNIOR = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Datatype.INT32)
	public Integer totalCnt;

	@ProtoField(tag = 2, label = Label.REPEATED, messageType = MFxUser.class)
	public List<MFxUser> junior = immutableCopyOf(null);

	public MFxUserList() {
	}

	public MFxUserList(Integer totalCnt, List<MFxUser> junior) {
		this.totalCnt = totalCnt;
		// A null argument becomes Wire's empty list here, so junior is not null right after this
		// constructor.
		this.junior = immutableCopyOf(junior);
	}

	private MFxUserList(Builder builder) {
		this(builder.totalCnt, builder.junior);
		// setBuilder lets the Wire base class take over what the builder holds beyond these two
		// fields, such as unknown fields kept from decoding.
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MFxUserList> {
		private static final long serialVersionUID = 1L;
		public Integer totalCnt;
		public List<MFxUser> junior;

		public Builder() {
		}

		public Builder(MFxUserList message) {
			super(message);
			if (message != null) {
				this.totalCnt = message.totalCnt;
				this.junior = MFxUserList.copyOf(message.junior);
			}
		}

		@Override
		public MFxUserList build() {
			return new MFxUserList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MFxUserList))
			return false;
		MFxUserList o = (MFxUserList) obj;
		return equals(totalCnt, o.totalCnt) && equals(junior, o.junior);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (totalCnt != null ? totalCnt.hashCode() : 0);
			// Example: totalCnt 5 with an empty junior list gives 5 * 37 + 1 = 186. A null list
			// and an empty list both contribute 1.
			result = result * 37 + (junior != null ? junior.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
}
