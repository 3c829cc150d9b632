/*
 * Carries three optional strings, time, sales and income, under tags 1 to 3. Values come from the
 * positional constructor or from Builder, whose build() forwards them and calls setBuilder. equals
 * and hashCode both use all three fields in that order.
 */
package com.galtelix.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MStoreProfit extends Message {

	private static final long serialVersionUID = 1L;

	public static final String DEFAULT_TIME = "";
	public static final String DEFAULT_SALES = "";
	public static final String DEFAULT_INCOME = "";

	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public String time;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public String sales;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public String income;

	/**
	 * No parsing or defaults: whatever strings are passed, null included, become the field values.
	 */
	public MStoreProfit(String time, String sales, String income) {
		super();
		this.time = time;
		this.sales = sales;
		this.income = income;
	}

	public MStoreProfit() {
		super();
	}

	public static final class Builder extends Message.Builder<MStoreProfit> {

		private static final long serialVersionUID = 1L;

		public String time;
		public String sales;
		public String income;

		public Builder() {
			super();
		}

		public Builder(MStoreProfit m) {

			super(m);
			if (m == null)
				return;

			this.time = m.time;
			this.sales = m.sales;
			this.income = m.income;
		}

		@Override
		public MStoreProfit build() {
			return new MStoreProfit(this);
		}
	}

	private MStoreProfit(Builder builder) {

		this(builder.time, builder.sales, builder.income);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {

		if (this != o)
			if (!(o instanceof MStoreProfit))
				return false;
			else {
				MStoreProfit m = (MStoreProfit) o;
				if (!equals(time, m.time) || !equals(sales, m.sales) || !equals(income, m.income)) {
					return false;
				}
			}

		return true;
	}

	@Override
	public int hashCode() {
		int result = hashCode;

		if (result == 0) {

			// The hash is kept in the inherited field only once it is non-zero, so all three
			// fields null gives 0 and is recomputed on every call. A null field adds 0, and each
			// step multiplies by 37.
			result = time != null ? time.hashCode() : 0;
			result = result * 37 + (sales != null ? sales.hashCode() : 0);
			result = result * 37 + (income != null ? income.hashCode() : 0);
			hashCode = result;
		}

		return result;
	}
}
