/*
 * Holds one winner record with id, nickname, phone and hit time, all as protobuf strings, in a
 * Wire message. Builder either copies these four fields from an existing message or collects them
 * for build(), and equals and hashCode cover all four.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MRobWinner extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No constructor applies these defaults, so unset fields stay null rather than empty.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NICKNAME = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_HITTIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String nickName;

	@ProtoField(tag = 3, type = STRING)
	public String phone;

	@ProtoField(tag = 4, type = STRING)
	public String hitTime;

	private MRobWinner(Builder builder) {
		this(builder.id, builder.nickName, builder.phone, builder.hitTime);
		setBuilder(builder);
	}

	public MRobWinner(String id, String nickName, String phone, String hitTime) {
		this.id = id;
		this.nickName = nickName;
		this.phone = phone;
		this.hitTime = hitTime;
	}

	public MRobWinner() {
	}

	public static final class Builder extends Message.Builder<MRobWinner> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String nickName;
		public String phone;
		public String hitTime;

		public Builder() {
		}

		public Builder(MRobWinner message) {
			// super(message) runs before the null check, so the base builder receives the argument
			// even when it is null.
			super(message);
			if (message == null)
				return;
			this.id = message.id;
			this.nickName = message.nickName;
			this.phone = message.phone;
			this.hitTime = message.hitTime;
		}

		@Override
		public MRobWinner build() {
			return new MRobWinner(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MRobWinner))
			return false;
		MRobWinner o = (MRobWinner) obj;
		// The && chain stops at the first differing field, and the instanceof test also rejects
		// null.
		return equals(this.id, o.id) && equals(this.nickName, o.nickName)
				&& equals(this.phone, o.phone)
				&& equals(this.hitTime, o.hitTime);
	}

	@Override
	public int hashCode() {
		// Example: all four fields null yields 0, which cannot be told apart from not cached, so
		// the computation repeats on each call.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (id != null ? id.hashCode() : 0);
			hashCode = hashCode * 37
					+ (nickName != null ? nickName.hashCode() : 0);
			hashCode = hashCode * 37 + (phone != null ? phone.hashCode() : 0);
			hashCode = hashCode * 37
					+ (hitTime != null ? hitTime.hashCode() : 0);

			this.hashCode = hashCode;
		}
		return hashCode;
	}
}
