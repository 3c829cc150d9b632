/*
 * Pairs a money string (tag 1) with a repeated list of MMoney records (tag 2) as a Wire message.
 * The constructors store the list through Wire's immutableCopyOf, so a message's list cannot be
 * edited in place. Builder holds its own list for editing, and build converts it back through the
 * same constructor. equals and hashCode use both fields, and the hash is cached after its first
 * non-zero result.
 */
package com.daltetia.cy.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMoneyList extends Message {

	public static final List<MMoney> DEFAULT_LIST = immutableCopyOf(null);
	public static final String DEFAULT_MONEY = "";

	private static final long serialVersionUID = 1L;

	/**
	 * The field starts as an empty immutable list, so the empty constructor does not leave it
	 * null.
	 */
	@ProtoField(tag = 2, label = Message.Label.REPEATED, messageType = MMoney.class)
	public List<MMoney> list = immutableCopyOf(null);

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String money;

	public MMoneyList(String money, List<MMoney> list) {
		this.money = money;
		// A caller's later changes to the list it passed in do not reach this message, because
		// immutableCopyOf stores a copy.
		this.list = immutableCopyOf(list);
	}

	public MMoneyList() {
		super();
	}

	private MMoneyList(Builder builder) {
		this(builder.money, builder.list);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MMoneyList> {

		private static final long serialVersionUID = 1L;

		public List<MMoney> list;

		public String money;

		public Builder() {
		}

		public Builder(MMoneyList message) {
			super(message);
			if (message == null)
				return;
			this.money = message.money;
			// copyOf gives the builder a separate list, so adding entries there leaves the
			// message's unmodifiable list untouched.
			this.list = copyOf(message.list);
		}

		@Override
		public MMoneyList build() {
			return new MMoneyList(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MMoneyList))
			return false;
		MMoneyList o = (MMoneyList) obj;
		return equals(money, o.money) && equals(list, o.list);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = money != null ? money.hashCode() : 0;
			// A null list counts as 1, not 0. An empty list also hashes to 1, so a null money with
			// an empty list gives 0*37 + 1 = 1.
			result = result * 37 + (list != null ? list.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}
}
