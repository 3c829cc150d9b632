/*
 * Carries an index price entry as a Wire protobuf message with eight tagged fields: two int32
 * values and six strings, the price among them. Instances are made directly or through Builder.
 * Builder's copy constructor reads every field of an existing message, and its build goes through
 * the private constructor. equals and hashCode cover all eight fields, and the hash is stored
 * after its first nonzero computation.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 索引价格
 */
public final class MSnPrice extends Message
{
	@ProtoField(tag=1, type=Datatype.STRING)
	public String id;
	@ProtoField(tag=2, type=Datatype.INT32)
	public Integer type;
	@ProtoField(tag=3, type=Datatype.STRING)
	public String gid;
	@ProtoField(tag=4, type=Datatype.STRING)
	public String price;
	@ProtoField(tag=5, type=Datatype.INT32)
	public Integer total;
	@ProtoField(tag=6, type=Datatype.STRING)
	public String sns;
	@ProtoField(tag=7, type=Datatype.STRING)
	public String category;
	@ProtoField(tag=8, type=Datatype.STRING)
	public String snsTitle;

	/**
	 * None of these defaults is applied by the constructors, so unset fields stay null.
	 */
	public static final String DEFAULT_ID = "";
	public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
	public static final String DEFAULT_GID = "";
	public static final String DEFAULT_PRICE = "";
	public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
	public static final String DEFAULT_SNS = "";
	public static final String DEFAULT_CATEGORY = "";
	public static final String DEFAULT_SNSTITLE = "";

	private static final long serialVersionUID = 1L;

	public MSnPrice()
	{
		super();
	}

	public MSnPrice(String id, Integer type, String gid, String price, Integer total, String sns, String category, String snsTitle)
	{
		super();
		this.id = id;
		this.type = type;
		this.gid = gid;
		this.price = price;
		this.total = total;
		this.sns = sns;
		this.category = category;
		this.snsTitle = snsTitle;
	}

	private MSnPrice(Builder builder)
	{
		// Builder fields are forwarded by position; swapping two same-typed arguments, such as gid
		// and price, would silently exchange their values.
		this(builder.id,builder.type,builder.gid,builder.price,builder.total,builder.sns,builder.category,builder.snsTitle);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		// A null or non-MSnPrice argument fails the instanceof check below and returns false;
		// otherwise && stops at the first differing field.
		if(other == this) {
			return true;
		}
		if(!(other instanceof MSnPrice)) {
			return false;
		}

		MSnPrice that = (MSnPrice)other;

		return (equals(this.id, that.id))
			&& (equals(this.type, that.type))
			&& (equals(this.gid, that.gid))
			&& (equals(this.price, that.price))
			&& (equals(this.total, that.total))
			&& (equals(this.sns, that.sns))
			&& (equals(this.category, that.category))
			&& (equals(this.snsTitle, that.snsTitle));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		// Each field's hash is taken first, with 0 for null, then folded left to right as hash*37
		// + next, so field order changes the result; the stored value assumes the public fields
		// are not reassigned afterwards.
		if(hash == 0) {
			int id_hash = id != null ? id.hashCode() : 0;
			int type_hash = type != null ? type.hashCode() : 0;
			int gid_hash = gid != null ? gid.hashCode() : 0;
			int price_hash = price != null ? price.hashCode() : 0;
			int total_hash = total != null ? total.hashCode() : 0;
			int sns_hash = sns != null ? sns.hashCode() : 0;
			int category_hash = category != null ? category.hashCode() : 0;
			int snsTitle_hash = snsTitle != null ? snsTitle.hashCode() : 0;

			hash = 0;

			hash = hash * 37 + id_hash;
			hash = hash * 37 + type_hash;
			hash = hash * 37 + gid_hash;
			hash = hash * 37 + price_hash;
			hash = hash * 37 + total_hash;
			hash = hash * 37 + sns_hash;
			hash = hash * 37 + category_hash;
			hash = hash * 37 + snsTitle_hash;

			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MSnPrice>
	{

		public String id;
		public Integer type;
		public String gid;
		public String price;
		public Integer total;
		public String sns;
		public String category;
		public String snsTitle;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MSnPrice message)
		{
			super(message);
			// A null message leaves every builder field null.
			if(message != null) {
				this.id = message.id;
				this.type = message.type;
				this.gid = message.gid;
				this.price = message.price;
				this.total = message.total;
				this.sns = message.sns;
				this.category = message.category;
				this.snsTitle = message.snsTitle;
			}
		}

		public MSnPrice build()
		{
			return new MSnPrice(this);
		}

	}
}
