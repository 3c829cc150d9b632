/*
 * Holds four string values under tags 1 to 4 as a Wire message. Instances come from the
 * four-argument constructor, from the no-argument constructor with fields assigned later, or from
 * the nested Builder, which routes through the same constructor and then calls setBuilder. equals
 * and the cached hashCode use all four fields.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MOfflinePayment extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The constructors never read these defaults, so an unset field is null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_TITLE = "";
	public static final String DEFAULT_COST = "";
	public static final String DEFAULT_COSTTIME = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String title;

	@ProtoField(tag = 3, type = STRING)
	public String cost;

	@ProtoField(tag = 4, type = STRING)
	public String costTime;

	public MOfflinePayment(String id, String title, String cost, String costTime) {

		this.id = id;
		this.title = title;
		this.cost = cost;
		this.costTime = costTime;

	}

	/**
	 * Delegation keeps the builder path and the direct path assigning fields identically, and
	 * setBuilder runs only after the fields are set.
	 */
	private MOfflinePayment(Builder builder) {
		this(builder.id, builder.title, builder.cost, builder.costTime);
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<MOfflinePayment> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String title;
		public String cost;
		public String costTime;

		public Builder() {
			super();
		}

		public Builder(MOfflinePayment message) {
			super(message);
			// A null source message leaves all four builder fields null.
			if (message == null)
				return;
			this.id = message.id;
			this.title = message.title;
			this.cost = message.cost;
			this.costTime = message.costTime;
		}

		@Override
		public MOfflinePayment build() {
			return new MOfflinePayment(this);
		}
	}

	public MOfflinePayment() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MOfflinePayment))
			return false;
		MOfflinePayment o = (MOfflinePayment) obj;
		return equals(id, o.id) && equals(title, o.title)
				&& equals(cost, o.cost) && equals(costTime, o.costTime);
	}

	@Override
	public int hashCode() {
		// Example: only cost = "5" (hash 53) gives 0, 0, 53 and then 53 × 37 = 1961. The cache
		// treats 0 as not yet computed, and it does not track later field changes.
		int result = hashCode;
		if (result == 0) {
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (cost != null ? cost.hashCode() : 0);
			result = result * 37 + (costTime != null ? costTime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
