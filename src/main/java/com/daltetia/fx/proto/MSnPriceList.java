/*
 * Wraps a repeated list of MSnPrice entries under tag 1 as a Wire message. Every constructor path,
 * Builder.build included, assigns the list through immutableCopyOf.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * 索引价格列表
 */
public final class MSnPriceList extends Message
{
	@ProtoField(tag=1, messageType=MSnPrice.class, label=Message.Label.REPEATED)
	public List<MSnPrice> snPrice;

	public static final List<MSnPrice> DEFAULT_SNPRICE = immutableCopyOf(null);

	private static final long serialVersionUID = 1L;

	public MSnPriceList()
	{
		super();
		this.snPrice = immutableCopyOf(null);
	}

	public MSnPriceList(List<MSnPrice> snPrice)
	{
		super();
		this.snPrice = immutableCopyOf(snPrice);
	}

	private MSnPriceList(Builder builder)
	{
		this(builder.snPrice);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other)
	{
		if(other == this) {
			return true;
		}
		if(!(other instanceof MSnPriceList)) {
			return false;
		}

		MSnPriceList that = (MSnPriceList)other;

		return (equals(this.snPrice, that.snPrice));
	}

	@Override
	public int hashCode()
	{
		int hash = hashCode;

		if(hash == 0) {
			// A null list contributes 1 rather than 0, and with one field the result is just that
			// contribution, since 0*37 + snPrice_hash = snPrice_hash.
			int snPrice_hash = snPrice != null ? snPrice.hashCode() : 1;
			hash = 0;
			hash = hash * 37 + snPrice_hash;
			hashCode = hash;
		}

		return hash;
	}

	public static final class Builder extends Message.Builder<MSnPriceList>
	{
		public List<MSnPrice> snPrice;

		private static final long serialVersionUID = 1L;

		public Builder()
		{
			super();
		}

		public Builder(MSnPriceList message)
		{
			super(message);
			if(message != null) {
				// The list is passed through copyOf instead of being assigned like a scalar field.
				this.snPrice = copyOf(message.snPrice);
			}
		}

		public MSnPriceList build()
		{
			return new MSnPriceList(this);
		}

	}
}
