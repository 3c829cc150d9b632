/*
 * Carries three optional fields, id, state and info, under tags 1 to 3. The Builder's build()
 * passes them through the positional constructor and then calls setBuilder. equals and hashCode
 * both use all three fields in tag order, with the hash cached in the inherited field.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MServiceOrderVerifyInfo extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_INFO = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Message.Datatype.INT32)
	public Integer state;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String info;

	/**
	 * Stores the arguments as given: nulls stay null and do not take the DEFAULT_ values.
	 */
	public MServiceOrderVerifyInfo(String id, Integer state, String info) {
		super();
		this.id = id;
		this.state = state;
		this.info = info;
	}

	public MServiceOrderVerifyInfo() {
		super();
	}

	public static final class Builder extends Message.Builder<MServiceOrderVerifyInfo> {

		private static final long serialVersionUID = 1L;

		public String id;
		public Integer state;
		public String info;

		public Builder() {
			super();
		}

		public Builder(MServiceOrderVerifyInfo message) {

			super(message);
			if (message == null)
				return;

			this.id = message.id;
			this.state = message.state;
			this.info = message.info;
		}

		@Override
		public MServiceOrderVerifyInfo build() {
			return new MServiceOrderVerifyInfo(this);
		}
	}

	private MServiceOrderVerifyInfo(Builder builder) {

		this(builder.id, builder.state, builder.info);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MServiceOrderVerifyInfo))
				return false;
			else {
				MServiceOrderVerifyInfo m = (MServiceOrderVerifyInfo) o;
				if (!equals(id, m.id) || !equals(state, m.state) || !equals(info, m.info)) {
					return false;
				}
			}

		return true;
	}

	@Override
	public int hashCode() {

		int result = hashCode;

		if (result == 0) {

			// A null field counts as 0, and each step multiplies by 37. With id and info null and
			// state 1, the result goes from 0 to 0*37+1 = 1, then to 1*37+0 = 37.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37 + (info != null ? info.hashCode() : 0);

			hashCode = result;
		}

		return result;
	}
}
